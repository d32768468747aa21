/*
 * Threshold filter whose comparison passes zero and negative values. compareValue(0) and
 * compareValue(-3) are true, and compareValue(1) is false.
 */
package app.feed;

public final class NonPositiveChecker extends ThresholdFilter {
    @Override
    public final boolean compareValue(int i) {
        if (i <= 0) {
            return true;
        }
        return false;
    }

    public NonPositiveChecker(DeviceInfo deviceInfo, ThresholdComparator thresholdComparator) {
        super(deviceInfo, thresholdComparator);
    }
}
