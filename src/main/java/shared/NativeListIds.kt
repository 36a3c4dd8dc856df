package shared

/** The native ad units the onboarding preloads for the screens after it. */
object NativeListIds {
    val listIds = listOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
}
