/*
 * Wraps a TopicsManager so that a topics request comes back as a ListenableFuture. create picks
 * the manager from the ad services or extension version the device reports. fetchTopics runs
 * manager.getTopics with MainDispatcherHolder.dispatcher and adapts the result through
 * FutureAdapter.
 */
package topics2

import android.content.Context
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.measurement.internal.d2_2
import compat.BackCompatManager
import concurrent.ListenableFuture
import dispatch.MainDispatcherHolder
import factories.ManagerFactory
import futures.FutureAdapter
import runtime.Dispatchers
import topics.TopicsManager
import topics.TopicsManagerImpl
import topics.TopicsRequest
import util.ResultUtils

class TopicsClient(val manager: TopicsManager) {

    fun fetchTopics(request: TopicsRequest): ListenableFuture<*> {
        val defaultDispatcher = Dispatchers.defaultDispatcher

        return FutureAdapter.asListenableFuture(
            l5_2.b(d2_2.a(MainDispatcherHolder.dispatcher)) { manager.getTopics(request) }
        )
    }

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            var manager: TopicsManager? = null
            when {
                // The checks go from the highest version down and the first match wins: ad
                // services version 12 picks argument 2, versions 5 to 10 pick 4, and version 4
                // picks 3.
                ResultUtils.adServicesVersion() >= 11 -> manager = TopicsManagerImpl(context, 2)
                ResultUtils.adServicesVersion() >= 5 -> manager = TopicsManagerImpl(context, 4)
                ResultUtils.adServicesVersion() == 4 -> manager = TopicsManagerImpl(context, 3)
                // Extension versions are checked only when the ad services version is below 4:
                // version 11 and up uses factory argument 1, and versions 9 and 10 use argument 2.
                ResultUtils.extensionVersion() >= 11 -> {
                    manager = BackCompatManager.getManager(context, "TopicsManager", ManagerFactory(context, 1)) as TopicsManager?
                }
                ResultUtils.extensionVersion() >= 9 -> {
                    manager = BackCompatManager.getManager(context, "TopicsManager", ManagerFactory(context, 2)) as TopicsManager?
                }
            }

            // Returns null when no check matches or the back-compat lookup gives null, so callers
            // must handle a missing client.
            return manager?.let(::TopicsClient)
        }
    }
}
