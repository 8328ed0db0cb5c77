/*
 * Holds the DataStore preference key for the stored boolean flag named skippedPromoAdding.
 */
package com.dalrevik.utils.constants.dataStore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferencesKeys {
    val skippedPromoAdding: Preferences.Key<Boolean> = booleanPreferencesKey("skippedPromoAdding")
}
