/*
 * Theme-related events, each keeping a lowercase string in value; for example,
 * EVENT_USER_CHANGE_THEME carries user_change_theme.
 */
package app.feed;

public enum ThemeEvent {
    EVENT_ENTER_THEME_SETTINGS("enter_theme_settings"),
    EVENT_EXIT_THEME_SETTINGS("exit_theme_settings"),
    EVENT_USER_CHANGE_THEME("user_change_theme"),
    EVENT_SYSTEM_THEME_CHANGE("system_theme_change"),
    EVENT_INITIAL_APP_START("initial_app_start");
    
    public final String value;

    private ThemeEvent(String str) {
        this.value = str;
    }
}
