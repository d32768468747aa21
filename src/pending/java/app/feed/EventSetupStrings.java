/*
 * Supplies titles and descriptions for online event setup options and Messenger room text, each
 * taken from the shared static setupModel when it holds a non-empty value and otherwise from a
 * bundled string resource. Callers must assign setupModel first for model text to appear; while it
 * is null the string getters fall back to resources and getSetupValue returns null.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class EventSetupStrings {
    /**
     * Shared by every method here and read directly on each call, so assigning it changes the
     * output of all later calls.
     */
    public static GSTModelShape1S0000000 setupModel = null;

    /**
     * Uses field 55 for the primary field and 56 otherwise, and returns that entry's A13(2) value
     * only when the entry exists and its A38 text is non-empty; e.g. true with an empty text
     * yields null.
     */
    public static Object getSetupValue(boolean isPrimaryField) {
        int fieldId = (isPrimaryField) ? 55 : 56;
        GSTModelShape1S0000000 model = setupModel;
        if (model == null) {
            return null;
        }
        return (model.A5G(fieldId) == null || StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A38((ModelValue) setupModel.A5G(fieldId).A13(2))))
                ? null : setupModel.A5G(fieldId).A13(2);
    }

    public static String getOnlineSetupDescription(Context context, GraphQLOnlineEventSetupType setupType) {
        // Dispatches on the enum ordinal, so cases 1 to 5 depend on the declaration order of
        // GraphQLOnlineEventSetupType; ordinal 0 and any constant past 5 return null.
        switch (setupType.ordinal()) {
            case 1:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(272)))
                        ? context.getString(R.string.event_online_setup_option_messenger_description)
                        : setupModel.AHs(272);
            case 2:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(465)))
                        ? context.getString(R.string.event_online_setup_option_link_description)
                        : setupModel.AHs(465);
            case 3:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(244)))
                        ? context.getString(R.string.event_online_setup_option_live_video_description)
                        : setupModel.AHs(244);
            case 4:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(318)))
                        ? context.getString(R.string.event_online_setup_option_other_description)
                        : setupModel.AHs(318);
            case 5:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(287)))
                        ? context.getString(R.string.event_online_setup_option_none_description)
                        : setupModel.AHs(287);
            default:
                return null;
        }
    }

    /**
     * Same ordinal mapping as the description getter, each case reading the model field one above
     * its description counterpart; store may be null.
     */
    public static String getOnlineSetupTitle(Context context, GraphQLOnlineEventSetupType setupType, GatekeeperStore store) {
        switch (setupType.ordinal()) {
            case 1:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(273)))
                        ? context.getString(R.string.event_online_setup_option_messenger)
                        : setupModel.AHs(273);
            case 2:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(466)))
                        ? context.getString(R.string.event_online_setup_option_link)
                        : setupModel.AHs(466);
            case 3:
                // With no model text for this case, a non-null store whose gatekeeper check passes
                // selects the fb_live resource, while a null store or a failing check selects the
                // plain live resource.
                if (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(245))) {
                    return (store != null && store.getBoolean(286208030872869L))
                            ? context.getString(R.string.event_online_setup_option_fb_live)
                            : context.getString(R.string.event_online_setup_option_live);
                }
                return setupModel.AHs(245);
            case 4:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(319)))
                        ? context.getString(R.string.event_online_setup_option_other)
                        : setupModel.AHs(319);
            case 5:
                return (setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(288)))
                        ? context.getString(R.string.event_online_setup_option_none)
                        : setupModel.AHs(288);
            default:
                return null;
        }
    }

    /**
     * Chooses the private-group or non-group variant first, then applies the same
     * model-then-resource fallback to that variant's field.
     */
    public static String getMessengerRoomDescription(Context context, boolean isForPrivateGroup) {
        return isForPrivateGroup
                ? ((setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(183)))
                        ? context.getString(R.string.events_extra_privacy_options_messenger_room_description_text_for_private_group)
                        : setupModel.AHs(183))
                : ((setupModel == null || StringUtil.isNullOrEmpty(setupModel.AHs(504)))
                        ? context.getString(R.string.events_extra_privacy_options_messenger_room_description_text_non_group)
                        : setupModel.AHs(504));
    }
}
