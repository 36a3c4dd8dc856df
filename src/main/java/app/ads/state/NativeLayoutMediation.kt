/*
 * Pairs a native ad layout resource with a mediation type, Facebook by default.
 */
package app.ads.state

data class NativeLayoutMediation(
    val mediationType: MediationType = MediationType.FACEBOOK,
    val layoutId: Int
)
