/*
 * Lists the state transitions that DblEventLogger.logEvent switches on, each with a lowercase
 * name. The logger passes its own literal event names to newEvent and does not call getName(), so
 * changing a string here does not change what is logged.
 */
package app.feed;

public enum DblStateEvent implements DblEvent {
    DBL_NUX_SAVE_PLACEHOLDER("dbl_nux_save_placeholder"),
    DBL_SET_NONCE_STATE("dbl_set_nonce_state"),
    DBL_LOCALAUTH_SSO_REQUESTED("dbl_localauth_sso_requested"),
    DBL_SYNC_ACCOUNTS("dbl_sync_accounts"),
    DBL_NUX_DISMISS_FORWARD("dbl_nux_dismiss_forward"),
    DBL_NUX_DISMISS_BACKWARD("dbl_nux_dismiss_backward"),
    DBL_LOGIN_ANOTHER_CLICK("dbl_login_another_click"),
    DBL_REG_CLICK("dbl_reg_click"),
    DBL_USER_CHOOSER_DISPLAYED("dbl_user_chooser_displayed"),
    DBL_USER_CHOOSER_SELECTED_USER("dbl_user_chooser_selected_user"),
    DBL_SETTINGS_PASSCODE_ADD("dbl_settings_passcode_add"),
    DBL_SETTINGS_PASSCODE_REMOVE("dbl_settings_passcode_remove"),
    DBL_SETTINGS_PASSCODE_CHANGE("dbl_settings_passcode_change"),
    SESSION_INFO_FETCH_ATTEMPTED("session_info_fetch_attempted"),
    SESSION_INFO_RETRIEVED("session_info_retrieved"),
    SESSION_RESTORE_SUCCESS("session_restore_success"),
    SESSION_RESTORE_FAILURE("session_restore_failure");

    /**
     * Set once by the constructor and returned unchanged by getName().
     */
    public final String mName;

    private DblStateEvent(final String mName) {
        this.mName = mName;
    }

    public String getName() {
        return this.mName;
    }
}
