/*
 * Bundles a list of ad ids with one shared layout id.
 */
package ads.preload

data class NativeAdPreloadParamList(
    val listId : List<String>,
    val layoutId : Int
)
