package com.soldalin.camera.attimes.bean

/** Request of the hairstyle change: the photo and the hairstyle "0" to "3". */
data class ChangeHairstyleBean(var imageBase64: String = "", var hairType: String = "")
