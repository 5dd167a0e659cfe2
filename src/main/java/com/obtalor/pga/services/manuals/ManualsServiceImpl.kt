/*
 * Wraps the manuals API call in a cold flow that emits loading, then either success with the
 * returned manuals list or an error.
 */
package com.obtalor.pga.services.manuals

import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.model.ManualResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ManualsServiceImpl(
    private val manualsApi: ManualsApi
) : ManualsService {

    /**
     * Nothing runs until collection; flowOn puts the API call and emissions on the IO dispatcher,
     * and catch turns any exception into a final error emission after loading.
     */
    override suspend fun getManuals(): Flow<Resource<List<ManualResource>>> {
        return flow {
            emit(Resource.loading())

            val response = manualsApi.getManuals()
            emit(Resource.success(response.manuals))

        }.catch { e ->
            e.printStackTrace()
            emit(Resource.error(""))
        }.flowOn(Dispatchers.IO)

    }

}
