/*
 * Lists the surfaces a showreel can be shown on. Each constant carries the lowercase string that
 * getValue returns, for example PAGE_SURFACE gives "page_surface".
 */
package app.feed;

public enum ShowreelSurfaceType implements StringValued {
    FEED("feed"),
    GAMING("gaming"),
    PAGE_SURFACE("page_surface"),
    PROFILE("profile"),
    WATCH("watch");
    
    public final String mValue;

    private ShowreelSurfaceType(String str) {
        this.mValue = str;
    }

    @Override // app.feed.StringValued
    public String getValue() {
        return this.mValue;
    }
}
