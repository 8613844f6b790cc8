package com.soldalin.camera.attimes.bean

/** What the user sends as feedback. */
data class SPFeedbackBean(val content: String)
