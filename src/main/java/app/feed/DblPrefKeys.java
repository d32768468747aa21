/*
 * Holds preference-key prefixes that count save-password prompts in the device-based login, one
 * prefix per flow, plus a total across flows.
 */
package app.feed;

/** The device-based login's counters of save-password prompts, per flow; each is extended by the user id. */
public final class DblPrefKeys {
    public static final PrefKey INTERSTITIAL_NUX_COUNTER = new PrefKey("dbl/counter/interstitial_nux/");
    public static final PrefKey ACCOUNT_RECOVERY_COUNTER = new PrefKey("dbl/counter/account_recovery/");
    public static final PrefKey OPENID_COUNTER = new PrefKey("dbl/counter/openid/");
    public static final PrefKey ACCOUNT_SWITCHER_COUNTER = new PrefKey("dbl/counter/account_switcher/");
    public static final PrefKey DBL_AT_REG_COUNTER = new PrefKey("dbl/counter/dbl_at_reg/");
    public static final PrefKey LOGOUT_DIALOG_COUNTER = new PrefKey("dbl/counter/logout_dialog/");
    public static final PrefKey SWITCH_USER_COUNTER = new PrefKey("dbl/counter/switch_user/");
    /**
     * Every prefix ends in a slash, which separates it from the user id each key is extended by,
     * so each account gets its own counter.
     */
    public static final PrefKey TOTAL_COUNTER = new PrefKey("dbl/counter/total/");

    private DblPrefKeys() {}
}
