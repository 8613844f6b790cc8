/*
 * Passes the update check's request to the remote data source and returns its answer unchanged.
 */
package app.ai.core.data.repository

import app.repository.datasource.WmRemoteDataSource
import com.soldalin.camera.attimes.bean.SPUpdateRequest

class WmMainRepository(private val dataSource: WmRemoteDataSource) {
    suspend fun checkUpdate(body: SPUpdateRequest) = dataSource.getUpdateStatu(body)
}
