package com.soldalin.camera.attimes.bean

/** Request of the face fusion: both compressed photos, Base64-encoded. */
data class PortraitFusionBean(var imageBase64: String = "", var imageBase64One: String = "")
