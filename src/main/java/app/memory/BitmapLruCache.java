/*
 * Keeps bitmaps through weak references, grouped per CacheKey in a list ordered from largest size
 * to smallest, so an entry lasts only while its bitmap is reachable elsewhere. get returns the
 * first bitmap in the list that is still alive, and put inserts by size or replaces the same
 * bitmap. Both count calls in putCount, so every eleventh counted call sweeps out cleared
 * references. trimMemory also sweeps for levels of 10 and above except 20. The public methods are
 * synchronized on the cache.
 */
package app.memory;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BitmapLruCache implements SizeAwareImageCache {
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public int putCount;

    // drops entries whose bitmaps have been garbage collected
    public final void trimToSize() {
        // Resetting the counter restarts the eleven-call countdown used by get and put.
        this.putCount = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            ArrayList nodes = (ArrayList) it.next();
            // A list of zero or one node: the key goes when the list is empty or its only bitmap
            // is cleared.
            if (nodes.size() <= 1) {
                CacheNode first = (CacheNode) CollectionsKt.firstOrNull(nodes);
                Reference reference = null;
                Bitmap bitmap = (first == null || (reference = first.reference) == null) ? null : (Bitmap) reference.get();
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int count = nodes.size();
                int removed = 0;
                for (int step = 0; step < count; step++) {
                    // removed counts removals so far and shifts the index back: with [A,B,C] and A
                    // cleared, step 1 reads index 0, now B.
                    int index = step - removed;
                    if (((CacheNode) nodes.get(index)).reference.get() == null) {
                        nodes.remove(index);
                        removed++;
                    }
                }
                // A key whose every node was cleared is removed rather than kept with an empty
                // list.
                if (nodes.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override // app.memory.SizeAwareImageCache
    public final synchronized void trimMemory(int level) {
        if (level >= 10 && level != 20) {
            trimToSize();
        }
    }

    @Override // app.memory.SizeAwareImageCache
    public final synchronized CacheResult get(CacheKey key) {
        ArrayList nodes = (ArrayList) this.entries.get(key);
        // A key never stored returns early and is not counted in putCount.
        if (nodes == null) {
            return null;
        }
        int size = nodes.size();
        CacheResult cacheResult = null;
        int node = 0;
        while (true) {
             if (node >= size) {
                 break;
             }
             CacheNode cacheNode = (CacheNode) nodes.get(node);
             Bitmap bitmap = (Bitmap) cacheNode.reference.get();
             CacheResult cacheResult2 = bitmap != null ? new CacheResult(bitmap, cacheNode.extras) : null;
             if (cacheResult2 != null) {
                 cacheResult = cacheResult2;
                 break;
             }
             node++;
        }
        // Post-increment: the check sees the old value, so with putCount at 10 this call trims and
        // the count restarts at 0.
        if (this.putCount++ >= 10) {
            trimToSize();
        }
        return cacheResult;
    }

    @Override // app.memory.SizeAwareImageCache
    public final synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        LinkedHashMap linkedHashMap = this.entries;
        ArrayList<CacheNode> nodes = (ArrayList<CacheNode>) linkedHashMap.get(key);
        if (nodes == null) {
            nodes = new ArrayList<>();
            linkedHashMap.put(key, nodes);
        }
        int identityHashCode = System.identityHashCode(bitmap);
        CacheNode cacheNode = new CacheNode(identityHashCode, new WeakReference(bitmap), extras, size);
        int count = nodes.size();
        int index = 0;
        // entries stay ordered by size, largest first; the same bitmap replaces its old entry
        while (true) {
            if (index >= count) {
                nodes.add(cacheNode);
                break;
            }
            CacheNode existing = nodes.get(index);
            // Example: with sizes [300, 100], a new size 200 passes 300, stops at 100 and gives
            // [300, 200, 100]; an equal size goes before the existing node.
            if (size < existing.size) {
                index++;
            } else {
                // Identity hash plus reference equality marks the same bitmap object, whose node
                // is then replaced rather than duplicated.
                if (existing.identityHash == identityHashCode && existing.reference.get() == bitmap) {
                    nodes.set(index, cacheNode);
                } else {
                    nodes.add(index, cacheNode);
                }
                break;
            }
        }
        if (this.putCount++ >= 10) {
            trimToSize();
        }
    }
}
