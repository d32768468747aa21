/*
 * Enumerates feed action kinds, each carrying its lowercase string form returned by getAction.
 */
package app.feed;

public enum ActionType {
    ACTION_CLICK("click"),
    ACTION_LOAD("load"),
    ACTION_HIDE("hide");

    public String action;
    private ActionType(final String action) {
        this.action = action;
    }
    public String getAction() {
        return action;
    }
}
