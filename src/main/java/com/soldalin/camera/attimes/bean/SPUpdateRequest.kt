package com.soldalin.camera.attimes.bean

/** Update check: the version the app runs. */
data class SPUpdateRequest(val versionCode: Int)
