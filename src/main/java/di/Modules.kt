/*
 * Koin modules, each filled by invoking a CallbackDispatcher on itself.
 */
package di

import app.listeners.CallbackDispatcher
import org.koin.dsl.module

val appModule = module { CallbackDispatcher(16)(this) }

val dataModule = module { CallbackDispatcher(22)(this) }
