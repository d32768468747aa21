/*
 * Single-method interface mapping two float values to an int result.
 */
package app.feed;

public interface FloatPairMapper {
    int measureDistance(float x, float y);
}
