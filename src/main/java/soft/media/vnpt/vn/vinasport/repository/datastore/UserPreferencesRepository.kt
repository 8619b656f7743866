package soft.media.vnpt.vn.vinasport.repository.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException
import kotlin.reflect.KClass

class UserPreferencesRepository(val context: Context) {
    /**
     * Singleton instance, this not supposed to have multiple instance of per file
     * */
    companion object {
        /**
         * Volatile so the unlocked first read sees an instance fully published by another thread.
         */
        @Volatile
        private var INSTANCE: UserPreferencesRepository? = null
        private const val USER_PREFERENCES_NAME = "user_preferences"

        /**
         * Help with the access to class instance
         * Thread-safe
         * */
        fun getInstance(context: Context): UserPreferencesRepository {
            // Double-checked locking. Only the first caller constructs the instance, and contexts
            // passed later are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserPreferencesRepository(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Each repository instance gets its own delegate, so keeping one instance keeps a single
     * DataStore open on this file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = USER_PREFERENCES_NAME)

    /**
     * Get saved [Preferences] data
     * @param keyParam [String]
     * @return Flow of the value stored under [keyParam]
     */
    fun <Y : Any> getSavedPrefs(keyParam: String, dataType: KClass<Y>): Flow<Any?> {
        // An IOException is logged and read as empty preferences, so the value emitted is null.
        // Other errors are rethrown to the collector.
        val preferencesFlow = context.dataStore.data.catch {
            if (it is IOException) {
                Log.d("xxx", it.toString())
                emit(emptyPreferences())
            } else {
                throw  it
            }
        }
        // Int and Long are looked up under their own keys, every other type under a string key.
        // A missing key emits null.
        return preferencesFlow.map { preferences ->
            when (dataType) {
                String::class -> preferences[stringPreferencesKey(keyParam)]
                Int::class -> preferences[intPreferencesKey(keyParam)]
                Long::class -> preferences[longPreferencesKey(keyParam)]
                else -> preferences[stringPreferencesKey(keyParam)]
            }
        }
    }

    /**
     * Add prefs
     * @param keyParam [String]
     */
    suspend fun putDataIntoPrefs(keyParam: String, value: Any) {
        // The edit runs as one transaction and returns only after the write is persisted.
        context.dataStore.edit { preferences ->
            when (value) {
                is String -> preferences[stringPreferencesKey(keyParam)] =
                    value.toString()
                is Int -> preferences[intPreferencesKey(keyParam)] = value
                is Long -> preferences[longPreferencesKey(keyParam)] = value
                else -> preferences[stringPreferencesKey(keyParam)] =
                    value.toString()
            }
        }
    }

    /**
     * Removes an entry from the store using keyParam
     * @param keyParam key of the entry to remove
     */
    suspend fun <Y : Any> removePrefs(
        keyParam: String,
        dataType: KClass<Y>,
        receiver: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        context.dataStore.edit { preferences ->
            val key =
                if (dataType == String::class) {
                    stringPreferencesKey(keyParam)
                } else {
                    stringPreferencesKey(keyParam)
                }

            // The receiver is called only when the key existed. For a missing key it is never
            // invoked.
            if (preferences.contains(key)) {
                preferences.remove(key)
                receiver?.invoke(true)
            }
        }
    }

    suspend fun clearDataStore(
        receiver: () -> Unit
    ) {
        context.dataStore.edit { preferences ->
            preferences.clear()
            // This runs inside the transform, before the cleared data is written to disk.
            receiver.invoke()
        }
    }
}
