/*
 * Threshold filter whose comparison passes zero and positive values. compareValue(0) and
 * compareValue(5) are true, and compareValue(-1) is false.
 */
package app.feed;

public final class NonNegativeChecker extends ThresholdFilter {
    @Override
    public final boolean compareValue(int i) {
        if (i >= 0) {
            return true;
        }
        return false;
    }

    public NonNegativeChecker(DeviceInfo deviceInfo, ThresholdComparator thresholdComparator) {
        super(deviceInfo, thresholdComparator);
    }
}
