package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Reads the icebreakers of a click-to-message story and reports taps on its rows. */
public class CtwaOnFeedHelper {
    /** Gatekeeper that shows the custom-message row beside the icebreakers. */
    public static final long CUSTOM_MESSAGE_GATE = 847242428744086L;

    public final ScopedProvider2 injectorHolder;

    public CtwaOnFeedHelper(InjectorContext injector) {
        injectorHolder = new ScopedProvider2(3, injector);
    }

    /** The label with its runs of white space (line breaks included) joined into single spaces. */
    public static String formatLabel(String label) {
        return label == null ? null : label.trim().replaceAll("\\s+", " ");
    }

    /** How many icebreakers the story carries (0 for a null story or list). */
    public static int getIcebreakerCount(GQLTypeModelWTreeShape1S0000000 storyModel) {
        if (storyModel == null) {
            return 0;
        }
        GQLTypeModelWTreeShape1S0000000 list = storyModel.AFK(180);
        return list == null || list.AFM(186) == null ? 0 : list.AFM(186).size();
    }

    public boolean isCustomMessageEnabled() {
        return ((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, injectorHolder)).getBoolean(CUSTOM_MESSAGE_GATE);
    }

    /** Logs a tap on an icebreaker or the custom-message row (index -1) with the thread and ad ids. */
    public void onCtaClicked(String trackingCode, String threadId, String adId, int index, String mid,
                             MessengerCtaType ctaType) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getInstance(1, 8610, injectorHolder))
                .createEvent("icebreaker_click");
        USLEBaseShape0S0000000 click = new USLEBaseShape0S0000000(event);
        if (click.A0B() && threadId != null && adId != null) {
            USLEBaseShape0S0000000 withIds = click.A0F(Long.parseLong(threadId), 0)
                    .A0F(Long.parseLong(adId), 49).A0F((long) index, 53);
            withIds.A0G(trackingCode, 380);
            withIds.A0G(mid, 190);
            withIds.A0G(ctaType.name(), 105);
            withIds.A00();
        }
    }
}
