/*
 * Holds a drawable with its source, transform, optional cache key and key, and its enabled and
 * visible flags as read-only fields, and compares instances field by field.
 */
package app.drawable.state

import android.graphics.drawable.Drawable

import app.memory.CacheKey
import app.transform.Transform

class DrawableState(
    val drawable: Drawable,
    val source: StateSource,
    val transform: Transform,
    val cacheKey: CacheKey?,
    val key: String?,
    val enabled: Boolean,
    val visible: Boolean
) : DrawableStateBase() {
    public override fun source(): StateSource {
        return this.source
    }

    /**
     * The transform is compared by identity while every other field uses equals. hashCode stays
     * consistent with this, because identical transforms share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableState &&
            drawable == other.drawable &&
            source == other.source &&
            transform === other.transform &&
            cacheKey == other.cacheKey &&
            key == other.key &&
            enabled == other.enabled &&
            visible == other.visible
    }

    /**
     * Combines all seven fields with the 31 multiplier, and a null key or cache key contributes 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + transform.hashCode()
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }
}
