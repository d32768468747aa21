/*
 * Maps each group action source to the lowercase string returned by getActionSource(), e.g. GYSJ
 * gives "gysj".
 */
package app.feed;

public enum GroupActionSource {
    GROUP_JUMP_HEADER("group_jump_header"),
    UNIVERSAL_VOICE_SWITCHER("universal_voice_switcher"),
    GYSJ("gysj"),
    GROUPS_DISCOVER_TAB("groups_discover_tab");

    public final String actionSource;

    private GroupActionSource(final String actionSource) {
        this.actionSource = actionSource;
    }

    public String getActionSource() {
        return this.actionSource;
    }

}
