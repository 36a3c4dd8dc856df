/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.ads3;

public abstract class AdSizeSwitchMap {
}
