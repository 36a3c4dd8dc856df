/*
 * Sealed home-screen event type, with OpenBatteryInfo as an object case.
 */
package home.theme

sealed class HomeEvent

object OpenBatteryInfo : HomeEvent()
