package com.dorvonix.gd.flow

import android.app.Activity
import android.view.ViewGroup
import com.dorvonix.base.bean.XBean

/** Stand-in for the ad SDK's native ad: it shows nothing in its container. */
class XN(activity: Activity, container: ViewGroup, bean: XBean?, isReward: Boolean) {
    fun request() {
    }
}
