/*
 * Lists profile surfaces as constants, each carrying a string equal to its own name, which
 * getValue exposes through StringValued.
 */
package app.feed;

public enum ProfileSurface implements StringValued {
    ADD_TO_PROFILE_PROMPT("ADD_TO_PROFILE_PROMPT"), CANDIDATE_PERCEPTION_SURVEY("CANDIDATE_PERCEPTION_SURVEY"), DATING_HOME("DATING_HOME"), DELETE_SURVEY("DELETE_SURVEY"), EVENTS_TAB("EVENTS_TAB"), GROUPS_TAB("GROUPS_TAB"), INTERACTION_NUDGE("INTERACTION_NUDGE"), INTERESTED_TAB("INTERESTED_TAB"), MESSAGE_TAB("MESSAGE_TAB"), NON_SELF_PROFILE("NON_SELF_PROFILE"), ONBOARDING("ONBOARDING"), PROFILE_WIZARD("PROFILE_WIZARD"), SECOND_LOOK("SECOND_LOOK"), SECRET_CRUSH("SECRET_CRUSH"), SELF_PROFILE("SELF_PROFILE"), SELF_PROFILE_EDIT("SELF_PROFILE_EDIT"), SETTINGS_TAB("SETTINGS_TAB"), STORIES_TRAY("STORIES_TRAY"), STORY_VIEWER("STORY_VIEWER");

    /**
     * valueOf matches on the constant name, while getValue returns this string, so the two must be
     * renamed together to stay the same.
     */
    public final String mValue;

    private ProfileSurface(String value) {
        this.mValue = value;
    }

    @Override
    public String getValue() {
        return this.mValue;
    }
}
