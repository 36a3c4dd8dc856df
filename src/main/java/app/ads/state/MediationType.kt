package app.ads.state

/** The network whose native layout is used. */
enum class MediationType { FACEBOOK }
