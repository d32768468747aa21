/*
 * Returns frame sizes unchanged and scales a size to fit a square box whose side is the third
 * argument.
 */
package app.feed;

public final class FixedSizeProvider implements SizeProvider {
    public final FixedSizeHost host;

    public FixedSizeProvider(FixedSizeHost fixedSizeHost) {
        this.host = fixedSizeHost;
    }

    @Override
    public final CameraSize getFrameSize(int i, int i2) {
        return new CameraSize(i, i2);
    }

    @Override
    public final CameraSize getScaledSize(int i, int i2, int i3) {
        return SizeUtils.scaleToFit(i3, i3, new CameraSize(i, i2));
    }
}
