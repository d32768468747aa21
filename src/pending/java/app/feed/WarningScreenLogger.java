/*
 * Builds one cix_warning_screens structured event per warning action from a WarningModel. Story
 * id, content id, surface and the first objectionable-content category are read from the model.
 * Each falls back to null or UNKNOWN when it is missing or cannot be parsed. The event is filled
 * and logged only when isSampled returns true.
 */
package app.feed;

import android.util.Base64;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Locale;

public final class WarningScreenLogger {

    public WarningScreenLogger(InjectorContext injector) {

        this.injector = new ScopedProvider2(1, injector);
    }

    public final void logWarningEvent(WarningAction action, WarningDetail detail, WarningModel model) {

        String storyId = WarningUtils.toGraphQLId(model.storyId);
        String contentId = model.contentId;
        String surface = model.surface;
        GQLTypeModelWTreeShape1S0000000 storyModel = model.storyModel;
        String category;
        // Only the first category in the story's list is used; a missing story or an empty list
        // leaves category null.
        if (storyModel == null || storyModel.AFM(38) == null || model.storyModel.AFM(38).isEmpty()) {
            category = null;
        } else {
            category = ((GraphQLObjectionableContentCategory) model.storyModel.AFM(38).get(0)).name();
        }
        AnalyticsEvent2 eventType = ((AnalyticsLogger3) ServiceLocator2.get(0, 8610, this.injector))
                .newEvent("cix_warning_screens");
        StructuredEvent event = new USLEBaseShape0S0000000(eventType);
        if (event.isSampled()) {
            WarningCategory warningCategory;
            // valueOf throws NullPointerException for a null name and IllegalArgumentException for
            // an unknown one; both leave the category out of the event.
            try {
                warningCategory = WarningCategory.valueOf(category);
            } catch (IllegalArgumentException e1) {
                warningCategory = null;
            } catch (NullPointerException e2) {
                warningCategory = null;
            }
            event.put("event", action);
            event.putString("story_ent_identifier_graphql_id", storyId);
            // The content id may be numeric, "prefix:number", or base64 of either.
            Long contentIdRaw;
            try {
                // "123" parses directly. "s:123" fails, so it is split on ':' and the last part,
                // 123, is used. A value that fails both leaves null and moves on to base64
                // decoding.
                contentIdRaw = Long.parseLong(contentId);
            } catch (NumberFormatException e3) {
                String[] parts = contentId.split(":");
                int length = parts.length;
                if (length > 0) {
                    try {
                        length--;
                        contentIdRaw = Long.parseLong(parts[length]);
                    } catch (NumberFormatException e4) {
                        contentIdRaw = null;
                    }
                } else {
                    contentIdRaw = null;
                }
            }
            // Base64.decode with flags 0 throws IllegalArgumentException on bad input, which is
            // swallowed and leaves contentIdRaw null. Decoded text goes through the same
            // whole-then-last-segment parse, so decoded "t:42" logs 42.
            if (contentIdRaw == null) {
                try {
                    String decoded = new String(Base64.decode(contentId, 0));
                    try {
                        contentIdRaw = Long.parseLong(decoded);
                    } catch (NumberFormatException e5) {
                        String[] parts = decoded.split(":");
                        int length = parts.length;
                        if (length > 0) {
                            try {
                                length--;
                                contentIdRaw = Long.parseLong(parts[length]);
                            } catch (NumberFormatException e6) {
                                contentIdRaw = null;
                            }
                        } else {
                            contentIdRaw = null;
                        }
                    }
                } catch (IllegalArgumentException e7) {
                }
            }
            // A null Long is written when every parse attempt fails.
            event.putLong("content_id_raw", contentIdRaw);
            WarningSurface warningSurface;
            try {
                // Locale.US keeps uppercasing independent of the device locale, so letters such as
                // i map the same everywhere. Null or unknown surfaces log as UNKNOWN.
                String upperCase = surface.toUpperCase(Locale.US);
                warningSurface = WarningSurface.valueOf(upperCase);
            } catch (IllegalArgumentException e8) {
                warningSurface = WarningSurface.UNKNOWN;
            } catch (NullPointerException e9) {
                warningSurface = WarningSurface.UNKNOWN;
            }
            event.put("surface", warningSurface);
            // action and top_warning_screen_category are added only when present, so the MOUNTED
            // and VISIBLE events, which pass a null detail, never carry an action.
            if (detail != null) {
                event.put("action", detail);
            }
            if (warningCategory != null) {
                event.put("top_warning_screen_category", warningCategory);
            }
            event.log();
        }
    }

    public ScopedProvider2 injector;
}
