/*
 * Sends the twice-encoded photo, wrapped in a LabelEditBean, to the view model's expression
 * request.
 */
package com.soldalin.camera.attimes.ui.camera

import com.soldalin.camera.attimes.bean.LabelEditBean

/** Expression edit (composition type 4). */
class SPExpressionActivity : SPAiImageActivity() {
    override fun request(imageBase64: String) {
        mViewModel.requestExpression(LabelEditBean(imageBase64))
    }
}
