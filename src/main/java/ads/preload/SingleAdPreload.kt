/*
 * Preloads ads for one id. load adds buffer to the pending count, sets loading, and launches
 * buffer coroutines in scope, each handing this preload to loadSingleAd.
 */
package ads.preload

import android.app.Activity
import kotlinx.coroutines.launch

class SingleAdPreload(val param: SingleNativeAdPreloadParam) : AdPreload() {

    override fun load(activity: Activity, buffer: Int) {
        log("requestAd: adId:${param.idAd} - layoutId:${param.layoutId} - buffer:$buffer")
        pending.addAndGet(buffer)
        loading.set(true)
        if (pending.get() == 0) callback(AdFlowState.Loading)
        repeat(buffer) {
            scope.launch {
                activity.loadSingleAd(
                    this@SingleAdPreload
                )
            }
        }
    }
}
