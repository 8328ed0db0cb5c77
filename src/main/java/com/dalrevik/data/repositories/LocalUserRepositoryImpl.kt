package com.dalrevik.data.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.dalrevik.domain.repository.LocalUserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The user's local flags in the Preferences DataStore.
 */
class LocalUserRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStore: DataStore<Preferences>,
) : LocalUserRepository {

    private val promoAddingSkipped = booleanPreferencesKey("promo_adding_skipped")

    override suspend fun clearData() {
        withContext(ioDispatcher) { dataStore.edit { it.clear() } }
    }

    override suspend fun isPromoAddingSkipped(): Boolean =
        withContext(ioDispatcher) { dataStore.data.first()[promoAddingSkipped] ?: false }

    override suspend fun skipPromoAdding() {
        withContext(ioDispatcher) { dataStore.edit { it[promoAddingSkipped] = true } }
    }
}
