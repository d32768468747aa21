package app.feed;

public final class ScaledSizeProvider implements SizeProvider {
    public final ScaledSizeHost host;

    public ScaledSizeProvider(ScaledSizeHost scaledSizeHost) {
        this.host = scaledSizeHost;
    }

    @Override
    public final CameraSize getFrameSize(int i, int i2) {
        // The first value is quartered by a shift, so 1920 gives 480; the second passes through
        // unchanged.
        return new CameraSize(i >> 2, i2);
    }

    @Override
    public final CameraSize getScaledSize(int i, int i2, int i3) {
        CameraSize fitted = SizeUtils.scaleToFit(i3, i3, new CameraSize(i, i2));
        int height = fitted.height;
        // Round the height down to a multiple of 4 and scale the width by the same ratio.
        int alignedHeight = height - height % 4;
        // E.g. height 1082 becomes 1080, and width 1920 becomes 1916 after truncation.
        int scaledWidth = (int) (fitted.width * ((float) alignedHeight / height));
        return new CameraSize(alignedHeight, scaledWidth);
    }
}
