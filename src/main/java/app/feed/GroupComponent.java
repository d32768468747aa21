/*
 * Names group join controls and dialogs, each tied to a fixed snake_case string returned by
 * getComponent(), e.g. VOICE_SWITCHER_DIALOG gives "voice_switcher_dialog".
 */
package app.feed;

public enum GroupComponent {
    HEADER_JOIN_GROUP_BUTTON("header_join_group_button"),
    SELF_JOIN_DIALOG_JOIN_BUTTON("self_join_dialog_join_button"),
    VOICE_SWITCHER("voice_switcher"),
    VOICE_SWITCHER_DIALOG_JOIN_BUTTON("voice_switcher_dialog_join_button"),
    SELF_JOIN_DIALOG("self_join_dialog"),
    VOICE_SWITCHER_DIALOG("voice_switcher_dialog");

    public final String component;

    private GroupComponent(final String component) {
        this.component = component;
    }

    public String getComponent() {
        return this.component;
    }
}
