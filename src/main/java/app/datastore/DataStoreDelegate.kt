/*
 * Lazily creates one DataStore per delegate instance on the first property read, using
 * double-checked locking over the volatile INSTANCE so that concurrent first reads build it only
 * once.
 */
package app.datastore

import android.content.Context
import codeless.DataStoreFactory
import corruption.CorruptionHandler
import reflection.KProperty
import scopes.CoroutineScope
import store.DataStore

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: CorruptionHandler<Context>?,
    val produceMigrations: (Context) -> List<Any?>,
    val scope: CoroutineScope,
) {
    @Volatile
    var INSTANCE: DataStore<Context>? = null
    val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Context> {
        // Copying the volatile field into a local lets the fast path read it only once.
        val instance = INSTANCE
        if (instance != null) return instance
        synchronized(lock) {
            // Checked again under the lock because another thread may have set it after the first
            // check.
            if (INSTANCE == null) {
                val applicationContext = thisRef.applicationContext
                INSTANCE = DataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    LazyDataStoreAction(applicationContext, 0, this),
                )
            }
            return INSTANCE!!
        }
    }
}
