package viewmodels

import app.listeners.CallbackDispatcher
import org.koin.dsl.module

val viewModelModule = module { CallbackDispatcher(17)(this) }
