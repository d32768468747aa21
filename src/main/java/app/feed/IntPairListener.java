/*
 * Single-method callback receiving a pair of int values.
 */
package app.feed;

public interface IntPairListener {
    void onDimensionsChanged(int width, int height);
}
