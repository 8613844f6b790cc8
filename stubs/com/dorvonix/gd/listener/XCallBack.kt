package com.dorvonix.gd.listener

/** Stand-in for the ad SDK: what an ad reports while it plays and when it closes. */
interface XCallBack {
    fun onClose()

    fun onPlaying()
}
