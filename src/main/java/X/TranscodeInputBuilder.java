/*
 * Fields copied as they are by TranscodeInput's constructor; unset codecName and quality stay
 * null.
 */
package X;

import app.feed.Dimensions;

/** Builds a {@link TranscodeInput}. */
public final class TranscodeInputBuilder {
    public int flags;
    public String cameraId;
    public Dimensions size;
    public String codecName;
    public Integer quality;
}
