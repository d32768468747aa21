/*
 * Lists UI screens and prompts as UiEventMarker values, each exposing its fixed lowercase name
 * through getName().
 */
package app.feed;

public enum DblUiEvent implements UiEventMarker {
    DBL_SHOW_NUX("dbl_show_nux"),
    DBL_REJECT_NUX("dbl_reject_nux"),
    DBL_SHOW_ACCOUNTS("dbl_show_accounts"),
    DBL_SHOW_LOGGED_IN_SETTINGS("dbl_show_logged_in_settings"),
    DBL_SHOW_INPUT_PASSWORD("dbl_show_input_password"),
    DBL_PW_SAVE_PROMPT("dbl_pw_save_prompt");

    public final String mName;

    private DblUiEvent(final String mName) {
        this.mName = mName;
    }

    public String getName() {
        return this.mName;
    }
}
