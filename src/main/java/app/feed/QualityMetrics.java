/*
 * A mutable media quality record whose fields all start non-null: the two Double fields are zero
 * and every string is empty.
 */
package app.feed;

public final class QualityMetrics {
    public Double duration;
    public Double bitrate;
    public String name = "";
    public String label = "";
    public String format;
    public String codec;
    public String source;

    public QualityMetrics() {
        Double valueOf = Double.valueOf(0.0d);
        this.duration = valueOf;
        this.bitrate = valueOf;
        this.format = "";
        this.codec = "";
        this.source = "";
    }
}
