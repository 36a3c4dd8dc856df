/*
 * Declares a single fetch that takes a continuation and returns its result as Object.
 */
package app.render;

public interface Fetcher {
    Object fetch(uh.d_2 continuation);
}
