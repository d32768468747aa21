/*
 * Fields copied as they are by Watermark's constructor; unset floats stay 0.
 */
package X;

import android.net.Uri;

/** Builds a {@link Watermark}. */
public final class WatermarkBuilder {
    public Uri uri;
    public boolean enabled;
    public float left;
    public float top;
    public float right;
}
