package com.dalrevik.data.repositories.tariffs

import com.dalrevik.domain.apimodels.tariffs.Tariffs
import com.dalrevik.domain.models.tariffs.TariffEntity

/**
 * This interface specifies an interaction contract between the domain and data layer for tariffs.
 */
interface TariffsRepository {
    suspend fun getTariffsFromApiInEntityFormat(token: String, cityId: Int): List<TariffEntity>
    suspend fun getTariffsFromApi(token: String, cityId: Int): Tariffs?
    fun saveTariffsLocally(tariffs: Tariffs)
    /**
     * Entity variants always return a list, empty when there is no data; the raw variants return
     * the nullable Tariffs model.
     */
    fun getLocalTariffsInEntityFormat(): List<TariffEntity>
    fun getLocalTariffs(): Tariffs?
    fun deleteLocalTariffs()
}
