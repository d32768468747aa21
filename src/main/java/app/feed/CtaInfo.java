package app.feed;

/** A call-to-action: its label and its kind. */
public class CtaInfo {
    public final String label;
    public final String type;

    public CtaInfo(String label, String type) {
        this.label = label;
        this.type = type;
    }
}
