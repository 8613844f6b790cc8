package com.dorvonix.gd.video

import android.app.Activity
import com.dorvonix.base.bean.XBean
import com.dorvonix.gd.listener.XCallBack

/** Stand-in for the ad SDK's rewarded video: it plays nothing, reports playing, then closed. */
class XV(activity: Activity, bean: XBean?, isReward: Boolean, private val callBack: XCallBack) {
    fun request() {
        callBack.onPlaying()
        callBack.onClose()
    }
}
