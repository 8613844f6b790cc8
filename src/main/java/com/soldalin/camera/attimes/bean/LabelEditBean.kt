package com.soldalin.camera.attimes.bean

/** Request of the expression edit: the compressed photo, Base64-encoded. */
data class LabelEditBean(var imageBase64: String = "")
