/*
 * Logs a groups_member_list_tab_selected event with the group id and the title of the tab. One
 * helper is shared by the whole application and is built lazily from the application injector.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/** Logs what the viewer does on a group's member list: the tab moved to. */
public final class MemberListLoggingHelper {
    public static volatile MemberListLoggingHelper instance;
    public final AnalyticsLogger6 analyticsClient;

    public MemberListLoggingHelper(InjectorContext injector) {
        this.analyticsClient = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * Double-checked locking on the volatile field means only the first call builds the helper,
     * and later callers get that same instance whatever injector they pass.
     */
    public static MemberListLoggingHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (MemberListLoggingHelper.class) {
                if (instance == null) {
                    instance = new MemberListLoggingHelper(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public void logTabSelected(String groupId, CharSequence tab) {
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsClient.createEvent("groups_member_list_tab_selected"));
        // The fields are filled and the event is logged only when the event is sampled. Otherwise
        // nothing is sent. String.valueOf turns a null tab title into the text "null".
        if (event.isSampled()) {
            event.withString(groupId, 182).withString(String.valueOf(tab), 440).log();
        }
    }
}
