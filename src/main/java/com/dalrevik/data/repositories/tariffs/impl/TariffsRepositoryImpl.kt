/*
 * Fetches a city's tariffs from the API in the language set by the locale resource and converts
 * them to TariffEntity objects through the mapper. It caches the full Tariffs response as JSON in
 * shared preferences under the "tariffs" key. The local read, map and delete methods all work on
 * that same key. Only the entity-format fetch writes the cache; getTariffsFromApi leaves it
 * untouched.
 */
package com.dalrevik.data.repositories.tariffs.impl

import android.content.Context

import com.dalrevik.R
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.tariffs.TariffsRepository
import com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper
import com.dalrevik.domain.apimodels.tariffs.Tariffs
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.tariffs.TariffEntity
import com.google.gson.Gson

class TariffsRepositoryImpl(
    private val api: KotlinNewApi,
    private val mapper: TariffsMapper,
    private val sharedPreferencesManager: SharedPreferencesManager,
    context: Context
) : TariffsRepository {

    /**
     * Read once at construction, so every request from this instance uses the same language value.
     */
    private var languageCode: String = context.getString(R.string.locale)

    override suspend fun getTariffsFromApiInEntityFormat(token: String, cityId: Int): List<TariffEntity> {
        val response = api.getTariffs(token = token, cityId = cityId, language = languageCode)
        val body = response?.body()
        // The cache is written only when data is non-empty, so an empty or failed response keeps
        // the earlier cache and returns an empty list.
        if (body?.data != null && body.data!!.isNotEmpty()) {
            val tariffs = mapper.tariffsListToTariffEntities(body.data!!)
            // Cache the fetched tariffs for offline use
            saveTariffsLocally(body)
            return tariffs
        } else {
            return ArrayList()
        }
    }

    override suspend fun getTariffsFromApi(token: String, cityId: Int): Tariffs? {
        val response = api.getTariffs(token = token, cityId = cityId, language = languageCode)
        return response?.body()
    }

    override fun deleteLocalTariffs() {
        // Clears the key that saveTariffsLocally writes, after which getLocalTariffsInEntityFormat
        // yields an empty list.
        sharedPreferencesManager.removeValue("tariffs")
    }

    override fun saveTariffsLocally(tariffs: Tariffs) {
        val gson = Gson()
        val json = gson.toJson(tariffs)

        // Replaces any earlier cached JSON in full.
        sharedPreferencesManager.updateString("tariffs", json)
    }

    override fun getLocalTariffsInEntityFormat(): List<TariffEntity> {
        val tariffs = getLocalTariffs()

        return if (tariffs?.data != null && tariffs.data!!.isNotEmpty()) {
            mapper.tariffsListToTariffEntities(tariffs.data!!)
        } else {
            ArrayList()
        }
    }

    override fun getLocalTariffs(): Tariffs? {
        val json = sharedPreferencesManager.getString("tariffs")
        val gson = Gson()
        // If the stored string is null, Gson returns null; malformed JSON makes Gson throw
        // instead.
        return gson.fromJson(json, Tariffs::class.java)
    }
}
