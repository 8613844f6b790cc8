package com.soldalin.camera.attimes.bean

/** Result of the template call: the image as Base64 text. */
data class SPTemplateImageBean(val image: String?)
