/*
 * Exposes one preferences DataStore, named DigitalCollectionDataStore, on any Context; the
 * delegate keeps a single instance per process, so callers share it.
 */
package app.collection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("DigitalCollectionDataStore")

object DataStoreProvider {
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
