/*
 * Wraps a Preferences DataStore in a singleton with typed boolean, int and string reads and writes
 * keyed by plain strings. init must run before any other call, because the store field is
 * lateinit. Reads block the calling thread until the first snapshot arrives, and return the given
 * default when the key is absent. The set methods block on the suspending save methods, which
 * coroutines can call directly.
 */
package app.collection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object PreferenceStore {
    /**
     * Assigned only by init, and any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataStore: DataStore<Preferences>

    /**
     * Removes every stored key of all types in one edit, and blocks until the edit completes.
     */
    fun clearAll() {
        runBlocking {
            dataStore.edit { p ->
                p.clear()
            }
        }
    }

    fun init(context: Context) {
        dataStore = DataStoreProvider.getDataStore(context)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        var value = false
        runBlocking{
            // Read only the first emitted snapshot of the preferences
            dataStore.data.first { s: Preferences ->
                value = s.get<Boolean>(booleanKey(key)) ?: default;
                // Returning true makes first stop at the first snapshot, so the assignment above
                // runs exactly once.
                true
            }
        }

        return value;
    }

    /**
     * No default is provided here, so callers must pass one: getInt("count", 5) returns 5 until
     * saveInt("count", 3) is stored, and 3 after that.
     */
    fun getInt(key: String, default: Int): Int {
        var value = 0
        runBlocking{
            // Read only the first emitted snapshot of the preferences
            dataStore.data.first { s: Preferences ->
                value = s.get<Int>(intKey(key)) ?: default;
                true
            }
        }

        return value;
    }

    fun getString(key: String, default: String = ""): String {
        var value = ""
        runBlocking{
            // Read only the first emitted snapshot of the preferences
            dataStore.data.first { s: Preferences ->
                value = s.get<String>(stringKey(key)) ?: default;
                true
            }
        }
        return value;
    }

    suspend fun saveBoolean(key: String, value: Boolean) {
        dataStore.edit { p ->
            p[booleanKey(key)] = value
        }
    }

    suspend fun saveInt(key: String, value: Int) {
        dataStore.edit { p ->
            p[intKey(key)] = value
        }
    }

    suspend fun saveString(key: String, value: String) {
        dataStore.edit { p ->
            p[stringKey(key)] = value
        }
    }

    /**
     * Blocks the caller until the edit completes, so a later get in the same thread sees the new
     * value.
     */
    fun setBoolean(key: String, value: Boolean) {
        runBlocking {
            saveBoolean(key, value)
        }
    }

    fun setInt(key: String, value: Int) {
        runBlocking {
            saveInt(key, value)
        }
    }

    fun setString(key: String, value: String) {
        runBlocking {
            saveString(key, value)
        }
    }
}
