/*
 * Contract for loading manuals: a suspend call that returns a Flow of Resource-wrapped
 * ManualResource lists.
 */
package com.obtalor.pga.services.manuals

import com.obtalor.pga.services.Resource
import com.obtalor.pga.services.model.ManualResource

import kotlinx.coroutines.flow.Flow

interface ManualsService {
    suspend fun getManuals(): Flow<Resource<List<ManualResource>>>
}
