/*
 * A placeholder camera frame with no data. Every getter returns null, zero, false, -1 or an empty
 * array, except getRotation, which returns the int given to the constructor.
 */
package app.feed;

import android.util.Pair;

public final class EmptyCameraFrame implements CameraFrame {
    /**
     * Set once by the constructor and returned only by getRotation, while getTimestamp ignores it
     * and returns 0.
     */
    public final int timestamp;

    public EmptyCameraFrame(int i) {
        this.timestamp = i;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final int getFormat() {
        // A frame without data reports -1 as its format.
        return -1;
    }

    @Override
    public final long getTimestamp() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final boolean isFlashOn() {
        return false;
    }

    @Override
    public final float[] getTransform() {
        // Returns a fresh zero-length array rather than null, so callers can read its length.
        return new float[0];
    }

    @Override
    public final Pair getFocalLength() {
        return null;
    }

    @Override
    public final float getAperture() {
        return 0.0f;
    }

    @Override
    public final long getExposureTime() {
        return 0;
    }

    @Override
    public final long getFrameDuration() {
        return 0;
    }

    @Override
    public final CameraFramePlane[] getPlanes() {
        return null;
    }

    @Override
    public final int getRotation() {
        return this.timestamp;
    }
}
