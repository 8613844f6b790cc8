package com.soldalin.camera.attimes.bean

/** Request of the one-image AI calls: the compressed photo, Base64-encoded. */
data class ImageBaseBean(var imageBase64: String = "")
