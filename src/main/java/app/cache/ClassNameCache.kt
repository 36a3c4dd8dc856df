package app.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val classNames = ConcurrentHashMap<KClass<*>, String>()

// JVM class name per KClass, computed once and cached.
val KClass<*>.className: String
  /**
   * Racy first lookups may each compute the name, which is harmless because every caller stores
   * the same value.
   */
  inline get() = classNames[this] ?: java.name.also { classNames[this] = it }
