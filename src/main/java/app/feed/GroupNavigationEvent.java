/*
 * Two group navigation event kinds, each exposing its lowercase string through getValue for
 * StringValued callers.
 */
package app.feed;

public enum GroupNavigationEvent implements StringValued {
    NAVIGATION("navigation"),
    CLICK("click");
    
    public final String mValue;

    private GroupNavigationEvent(String str) {
        this.mValue = str;
    }

    public String getValue() {
        return this.mValue;
    }
}
