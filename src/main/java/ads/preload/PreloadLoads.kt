package ads.preload

import ads.AdListenerAdapter
import ads.AdManager
import ads.PriorityAdListener
import android.app.Activity
import app.listeners.EventQueue
import app.listeners.ListenerForwarder

/** One native load for a single-unit preload; the answer goes to its queue. */
fun Activity.loadSingleAd(p: AdPreload) {
    // Throws ClassCastException unless p is a SingleAdPreload.
    val param = (p as SingleAdPreload).param
    AdManager.getInstance().loadNativeAd(this, param.idAd, param.layoutId, AdListenerAdapter(p, 3))
}

/** The high-floor unit first, then the normal one if it fails; a high-floor ad goes to the front of the queue. */
fun Activity.loadHighFloorAd(p: AdPreload) {
    // Both casts must hold: a MultiAdPreload whose param is the high-floor kind, else
    // ClassCastException.
    val param = (p as MultiAdPreload).param as NativeAdPreloadParamHighFloor
    val manager = AdManager.getInstance()
    val fallback = PriorityAdListener(manager, AdListenerAdapter(p, 3), this, param.idAdNormal, param.layoutId, 1)
    manager.loadNativeAd(this, param.idAdHighFloor, param.layoutId, fallback)
}

/** One native load over the preload's list of units, each tried in turn. */
fun Activity.loadListAd(p: AdPreload) {
    // Throws ClassCastException unless the param is the list kind.
    val param = (p as MultiAdPreload).param as NativeAdPreloadParamList
    AdManager.getInstance().loadNativeAdFromList(this, param.listId, param.layoutId, ListenerForwarder(AdListenerAdapter(p, 3), EventQueue()), false)
}
