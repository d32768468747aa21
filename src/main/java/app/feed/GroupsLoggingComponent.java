package app.feed;

/** The part of a group screen an event of the groups logger comes from; component is its logged name. */
public enum GroupsLoggingComponent {
    SELF_JOIN_DIALOG_JOIN_BUTTON("self_join_dialog_join_button");

    public final String component;

    GroupsLoggingComponent(String component) {
        this.component = component;
    }

    public String getComponent() {
        return component;
    }
}
