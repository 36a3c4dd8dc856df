/*
 * Stateless class whose only constructor takes an unused, nullable DefaultConstructorMarker.
 */
package app.coroutines.internal

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorSentinel(marker: DefaultConstructorMarker?)
