/*
 * Lists group-entity event kinds, each paired with the string getValue returns; XOUT maps to
 * "x-out", with a hyphen, unlike its constant name.
 */
package app.feed;

public enum GroupEntityEvent implements StringValued {
    IMPRESSION("impression"),
    MALL_VISIT("mall_visit"),
    VISIT("visit"),
    XOUT("x-out"),
    LONG_PRESS("long_press"),
    CLICK("click"),
    VPVD("vpvd"),
    REFRESH("refresh");
    
    public final String mValue;

    private GroupEntityEvent(String str) {
        this.mValue = str;
    }

    public String getValue() {
        return this.mValue;
    }
}
