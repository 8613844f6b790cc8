package com.soldalin.camera.attimes.bean

/** A newer version of the app that the update check found. */
data class SPUpdateBean(val versionCode: Int)
