/*
 * Turns DblStateEvent values plus a Bundle of extras into structured analytics events. logEvent
 * reads every extra it might need up front, along with the last account saved in shared
 * preferences. It then switches on the event to choose an event name and the subset of fields to
 * attach. Each case wraps a new logger event in a USLEBaseShape0S0000000, and attaches fields and
 * calls A00() only when A0B() returns true; otherwise the event is dropped without error. The
 * three passcode cases also need an fbid, and toList is a separate helper that boxes a long array
 * into a list.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class DblEventLogger {
    /**
     * Source of the last-account value attached to most events; it is read again on every logEvent
     * call rather than cached.
     */
    public final FbSharedPreferences prefs;
    @LoggedInUser
    public final LazyProvider2 loggedInUserProvider;
    /**
     * Creates the per-call analytics event that each switch case wraps.
     */
    public final AnalyticsLogger6 logger;

    /**
     * All three collaborators are resolved once from the injector here, so logEvent never looks
     * them up itself.
     */
    public DblEventLogger(final InjectorContext injector) {
        this.prefs = SharedPrefsProvider2.get(injector);
        this.loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(injector);
        this.logger = AnalyticsClientModule.A02(injector);
    }

    /**
     * Boxes each element, in order, into a new ArrayList. A null array gives an empty list instead
     * of an exception, e.g. {3, 7} gives [3, 7] and null gives [].
     */
    public static List toList(final long[] list) {
        final ArrayList list2 = new ArrayList();
        for (int i = 0; list != null && i < list.length; ++i) {
            list2.add(list[i]);
        }
        return list2;
    }

    /**
     * Does nothing for a null event or for any DblEvent that is not a DblStateEvent. For a state
     * event the bundle must be non-null, because every extra is read from it before the switch.
     */
    public final void logEvent(final DblEvent event, final Bundle bundle) {
        if (event == null) {
            return;
        }
        if (event instanceof DblStateEvent) {
            final DblStateEvent state = (DblStateEvent) event;
            // Read with a null default, so events are still logged, carrying a null value, when no
            // account has been saved.
            final String lastAccount = this.prefs.B3F(PinPrefKeys.LAST_ACCOUNT, null);
            final String source = bundle.getString("source");
            // Bundle.getBoolean yields false for a missing key, so an absent has_pin or
            // is_placeholder is logged as "false", never as null.
            final Boolean hasPin = bundle.getBoolean("has_pin");
            final Boolean isPlaceholder = bundle.getBoolean("is_placeholder");
            final String nuxVersion = bundle.getString("nux_version");
            // Missing counts default to 0 through Bundle.getInt.
            final int numAccounts = bundle.getInt("num_accounts");
            final int numPinAccounts = bundle.getInt("num_pin_accounts");
            final int numIdentifierAccounts = bundle.getInt("num_identifer_accounts");
            final int numPasswordAccounts = bundle.getInt("num_password_accounts");
            Long fbid;
            // When the fbid extra is missing, fbid stays null. That suppresses the three passcode
            // events below and makes the chooser-selection event log a null fbid.
            if (bundle.getString("fbid") != null) {
                fbid = UserIdUtil.tryParseLong(bundle.getString("fbid"));
            } else {
                fbid = null;
            }
            final String stateName = bundle.getString("state");
            final String reason = bundle.getString("reason");
            final String accountType = bundle.getString("account_type");
            final String previousSessionUsername = bundle.getString("previous_session_username");
            // Each case builds its own event, so no fields carry over between cases, and each case
            // returns straight after whether or not A0B() allowed logging. Enum constants without
            // a case here, such as DBL_SYNC_ACCOUNTS, leave the switch and log nothing.
            switch (state) {
                case DBL_NUX_SAVE_PLACEHOLDER: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_nux_save_placeholder", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    // Fields are attached only inside this guard, so when A0B() is false the event
                    // is created but is neither filled nor passed to A00().
                    if (usle.A0B()) {
                        usle.A08("has_pin", Boolean.toString(hasPin));
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_SET_NONCE_STATE: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_set_nonce_state", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(reason, 345);
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A0G(stateName, 392);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_LOCALAUTH_SSO_REQUESTED: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_localauth_sso_requested", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_USER_CHOOSER_DISPLAYED: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_user_chooser_displayed", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        // The four counts come from the num_* extras read above; any missing count
                        // is logged as 0.
                        usle.A07("placeholder", numIdentifierAccounts);
                        usle.A07("accounts", numAccounts);
                        usle.A07("pin", numPinAccounts);
                        usle.A07("password_accounts", numPasswordAccounts);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_USER_CHOOSER_SELECTED_USER: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_user_chooser_selected_user", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(accountType, 0);
                        // A null fbid is written as null rather than as the string "null";
                        // otherwise, e.g., 12345 is written as "12345".
                        usle.A08("fbid", (fbid == null) ? null : Long.toString(fbid));
                        // Booleans are logged as the strings "true" or "false".
                        usle.A08("pin", Boolean.toString(hasPin));
                        usle.A08("placeholder", Boolean.toString(isPlaceholder));
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                // The forward and backward dismiss cases log the same three fields and differ only
                // in event name.
                case DBL_NUX_DISMISS_FORWARD: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_nux_dismiss_forward", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(nuxVersion, 259);
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_NUX_DISMISS_BACKWARD: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_nux_dismiss_backward", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(nuxVersion, 259);
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                // Like the other click and request events, this case attaches only the last
                // account.
                case DBL_REG_CLICK: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_reg_click", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_LOGIN_ANOTHER_CLICK: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_login_another_click", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_ADD: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_settings_passcode_add", EventLogConfig.DEFAULT);
                    USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    // The fbid check is part of the A0B() guard, so a passcode add with no fbid is
                    // skipped silently even when logging is enabled.
                    if (usle.A0B() && fbid != null) {
                        // The shape returned by A0F is kept and used for the later calls, so they
                        // act on whatever object A0F hands back.
                        usle = usle.A0F(fbid, 36);
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_REMOVE: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_settings_passcode_remove", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B() && fbid != null) {
                        // Unlike add and change, remove attaches only the fbid and calls A00()
                        // directly on A0F's result.
                        usle.A0F(fbid, 36).A00();
                        return;
                    }
                    return;
                }
                case DBL_SETTINGS_PASSCODE_CHANGE: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("dbl_settings_passcode_change", EventLogConfig.DEFAULT);
                    USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B() && fbid != null) {
                        usle = usle.A0F(fbid, 36);
                        usle.A0G(source, 389);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case SESSION_INFO_FETCH_ATTEMPTED: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("session_info_fetch_attempted", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case SESSION_INFO_RETRIEVED: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("session_info_retrieved", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        // The three session events after the fetch attempt carry
                        // previous_session_username; of those, only SESSION_INFO_RETRIEVED leaves
                        // out the last account.
                        usle.A0G(previousSessionUsername, 307);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case SESSION_RESTORE_SUCCESS: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("session_restore_success", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(previousSessionUsername, 307);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
                case SESSION_RESTORE_FAILURE: {
                    final AnalyticsEvent5 analyticsEvent = this.logger.newEvent("session_restore_failure", EventLogConfig.DEFAULT);
                    final USLEBaseShape0S0000000 usle = new USLEBaseShape0S0000000(analyticsEvent);
                    if (usle.A0B()) {
                        usle.A0G(previousSessionUsername, 307);
                        // Failure also logs the reason extra, the same value DBL_SET_NONCE_STATE
                        // uses.
                        usle.A0G(reason, 345);
                        usle.A0G(lastAccount, 390);
                        usle.A00();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
