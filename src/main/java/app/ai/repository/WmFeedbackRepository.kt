/*
 * Hands the user's feedback to the remote data source and returns its result as is.
 */
package app.ai.repository

import app.repository.datasource.WmRemoteDataSource
import com.soldalin.camera.attimes.bean.SPFeedbackBean

class WmFeedbackRepository(private val dataSource: WmRemoteDataSource) {
    suspend fun sendFeedback(bean: SPFeedbackBean) = dataSource.feedback(bean)
}
