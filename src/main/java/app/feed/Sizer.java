/*
 * Supplies the base size for a name and the multiplier LazyIntCache applies per plugin name.
 */
package app.feed;

public interface Sizer {
    int getBaseSize(String name);
    int getMultiplier(String name);
}
