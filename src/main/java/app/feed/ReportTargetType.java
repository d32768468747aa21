package app.feed;

/**
 * Kinds of report target, each exposed through getValue as its lowercase string.
 */
public enum ReportTargetType implements StringValued {
    USER("user"),
    STORY("story"),
    COMMENT("comment"),
    OTHER("other");
    
    public final String mValue;

    private ReportTargetType(String str) {
        this.mValue = str;
    }

    public String getValue() {
        return this.mValue;
    }
}
