/*
 * Keeps the user's local flags in a Preferences DataStore and runs every read and write on the
 * injected dispatcher.
 */
package com.dalrevik.data.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.utils.constants.dataStore.PreferencesKeys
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

    /**
     * Removes every key, so isPromoAddingSkipped reads false again afterwards.
     */
    override suspend fun clearData() {
        withContext(ioDispatcher) { dataStore.edit { it.clear() } }
    }

    /**
     * first() takes one snapshot and does not keep collecting. A missing key counts as not
     * skipped.
     */
    override suspend fun isPromoAddingSkipped(): Boolean =
        withContext(ioDispatcher) { dataStore.data.first()[PreferencesKeys.skippedPromoAdding] ?: false }

    override suspend fun skipPromoAdding() {
        // edit writes the flag atomically. Calling this again leaves it true.
        withContext(ioDispatcher) { dataStore.edit { it[PreferencesKeys.skippedPromoAdding] = true } }
    }
}
