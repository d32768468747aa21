package app.feed;

public final class FloatComparison {
    // Two NaN values count as equal; otherwise values within 1e-5 are equal.
    public static boolean nearlyEqual(float a, float b) {
        boolean aIsNaN = Float.isNaN(a);
        if (!aIsNaN && !Float.isNaN(b)) {
            // The tolerance is absolute: 1.0f and 1.000005f compare equal, while 1.0f and 1.00002f
            // do not.
            if (Math.abs(b - a) < 1.0E-5f) {
                return true;
            }
        } else if (aIsNaN && Float.isNaN(b)) {
            return true;
        }
        return false;
    }
}
