package com.soldalin.camera.attimes.bean

/** Image result of the AI calls: the new image as Base64 text. */
data class SPHsImageBean(val image: String?)
