/*
 * Preloads native ads either for a normal and high-floor id pair or for a list of ids, depending
 * on which constructor is used. The constructor fixes kind, and both the log prefix and the loader
 * called from load branch on it.
 */
package ads.preload

import android.app.Activity
import kotlinx.coroutines.launch

class MultiAdPreload : AdPreload {

    val param: Any
    /**
     * Set to 0 by the high-floor constructor and 1 by the list one; any value other than 0 takes
     * the list branches.
     */
    private val kind: Int
    private val tag: String = "NativeAdPreload_HF"

    constructor(param: NativeAdPreloadParamHighFloor) {
        this.kind = 0
        this.param = param
    }

    constructor(param: NativeAdPreloadParamList) {
        this.kind = 1
        this.param = param
    }


    override fun getTagName(): String {
        return tag
    }

    override fun formatMessage(message: String): String {
        return when (kind) {
            0 -> "[INFO] [HF] $message"
            else -> "[INFO] [List] $message"
        }
    }

    override fun load(activity: Activity, buffer: Int) {
        when (kind) {
            0 -> {
                // This cast matches param because only the high-floor constructor sets kind to 0.
                val highFloorParam = param as NativeAdPreloadParamHighFloor
                log("requestAd: adIdNormal:${highFloorParam.idAdNormal} - adIdHighFloor:${highFloorParam.idAdHighFloor} - layoutId:${highFloorParam.layoutId} - buffer:$buffer")
                pending.addAndGet(buffer)
                loading.set(true)
                if (pending.get() == 0) callback(AdFlowState.Loading)
                // Launches buffer coroutines in scope, each passing this preload to
                // loadHighFloorAd; a buffer of 0 launches none but still sets loading.
                repeat(buffer) {
                    scope.launch {
                        activity.loadHighFloorAd(
                            this@MultiAdPreload
                        )
                    }
                }
            }
            else -> {
                val listParam = param as NativeAdPreloadParamList
                log("requestAd: list size: ${listParam.listId.size} - buffer: $buffer")
                pending.addAndGet(buffer)
                loading.set(true)
                if (pending.get() == 0) callback(AdFlowState.Loading)
                repeat(buffer) {
                    scope.launch {
                        activity.loadListAd(
                            this@MultiAdPreload
                        )
                    }
                }
            }
        }
    }
}
