/*
 * Lists group moderation action kinds, each paired with the fixed string that getValue returns for
 * StringValued callers.
 */
package app.feed;

public enum GroupModerationAction implements StringValued {
    /**
     * NONE and UNKNOWN are distinct constants with distinct strings, "none" and "unknown".
     */
    NONE("none"),
    APPLY_FILTER("apply_filter"),
    APPLY_SORT("apply_sort"),
    APPROVE("approve"),
    APPROVE_ALL("approve_all"),
    BLOCK("block"),
    DECLINE("decline"),
    DECLINE_ALL("decline_all"),
    DESELECT_ALL_POST("deselect_all_post"),
    DESELECT_POST("deselect_post"),
    /**
     * name() and getValue() differ here: OPEN_FILETER yields "open_filter", so string comparisons
     * must use getValue, not name().
     */
    OPEN_FILETER("open_filter"),
    OPEN_MENU("open_menu"),
    OPEN_SORT("open_sort"),
    REMOVE_FILTER("remove_filter"),
    SELECT_ALL_POST("select_all_post"),
    SELECT_POST("select_post"),
    SEND_MESSAGE("send_message"),
    VIEW_COMMENT("view_comment"),
    VIEW_PROFILE("view_profile"),
    UNKNOWN("unknown");
    
    public final String mValue;

    private GroupModerationAction(String str) {
        this.mValue = str;
    }

    public String getValue() {
        return this.mValue;
    }
}
