/*
 * Builds an eight-float radius array, two values per corner, with every value set to the radius
 * field except one corner's pair, which is set to zero. The type and audio arguments do not affect
 * the result.
 */
package app.feed;

import android.content.Context;

import java.util.Arrays;

public final class PerCornerRadii extends CornerRadiusCalculator {
    public PerCornerRadii(Context context) {
        super(context, true);
    }

    @Override
    public float[] computeRadii(boolean sent, Integer type, boolean audio) {
        final float[] radii = new float[8];
        Arrays.fill(radii, radius);
        // Squares off one corner (both of its radii); which one depends on the side
        final int radiusXIndex;
        final int radiusYIndex;
        // Example: sent true with rtl false, or sent false with rtl true, zeroes indices 4 and 5;
        // when both flags are equal, indices 6 and 7 are zeroed instead.
        if (sent != rtl) {
            radiusXIndex = 4;
            radiusYIndex = 5;
        } else {
            radiusXIndex = 6;
            radiusYIndex = 7;
        }
        radii[radiusYIndex] = 0;
        radii[radiusXIndex] = 0;
        return radii;
    }
}
