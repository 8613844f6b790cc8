package com.soldalin.camera.attimes.bean

/** Result of the selfie anime call: the anime image as Base64 text. */
data class SPComicCameraBean(val image: String?)
