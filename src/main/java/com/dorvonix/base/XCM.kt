package com.dorvonix.base

import com.dorvonix.base.bean.LuckRelevantEntry
import com.dorvonix.base.bean.XBean
import runtime.strings.codec.decoder.StringDecoder

/**
 * The ad SDK's configuration. Ads are on when the entry it holds lists ad positions and its
 * channel switch has hasTagApp 1; with no entry loaded they are off.
 */
object XCM {
    var luckRelevantEntry: LuckRelevantEntry? = null

    fun getIsShow(): Boolean = !luckRelevantEntry?.appLuck.isNullOrEmpty()

    fun isTagApp(): Boolean = luckRelevantEntry?.channelSwitch?.hasTagApp == 1

    fun findXBeanByPositionId(positionId: String): XBean? =
        luckRelevantEntry?.appLuck?.firstOrNull { it.positionId == positionId }

    fun decode(text: String): String = StringDecoder.decode(text)
}
