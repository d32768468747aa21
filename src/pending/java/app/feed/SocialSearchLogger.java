/*
 * Logs two social-search full-map click events through an analytics logger that is looked up in
 * the service locator on every call. Both events carry the social_search module, a UUID from
 * UuidFactory for the app context, and the story ID under two keys. The toggle event derives its
 * entrypoint from a flag.
 */
package app.feed;

import android.content.Context;

public final class SocialSearchLogger {
    public ScopedProvider2 mInjectionContext;
    public final Context mContext;
    public final UuidFactory mUuidFactory;

    public SocialSearchLogger(InjectorContext injectorLike) {
        // Both log methods fetch their analytics logger at index 0 of this context.
        this.mInjectionContext = new ScopedProvider2(1, injectorLike);
        this.mContext = ContextProvider2.getAppContext(injectorLike);
        this.mUuidFactory = UuidFactory.getInstance(injectorLike);
    }

    /**
     * str is the story ID and is logged as both obj_id and story_graphql_id. Nothing is built or
     * logged unless the event is sampled.
     */
    public final void logCardClick(String str, String str2, String str3) {
        // Parameters are added only after the sampling check, so unsampled events also skip the
        // UUID lookup.
        AnalyticsEvent5 wrap = AnalyticsLoggerWrapper.wrap((AnalyticsLogger5) ServiceLocator2.getService(0, 8195, this.mInjectionContext)).newEvent("social_search_full_map_card_click", false);
        if (wrap.isSampled()) {
            wrap.addParam("pigeon_reserved_keyword_module", "social_search");
            wrap.addParam("pigeon_reserved_keyword_uuid", this.mUuidFactory.getUuid(this.mContext));
            wrap.addParam("pigeon_reserved_keyword_obj_id", str);
            wrap.addParam("story_graphql_id", str);
            wrap.addParam("place_id", str2);
            wrap.addParam("entrypoint", str3);
            wrap.log();
        }
    }

    public final void logMapToggle(String str, boolean z) {
        // Unlike logCardClick, no place_id is sent. Example: logMapToggle("s1", false) logs s1 as
        // obj_id and story_graphql_id, with entrypoint full_map_mapview.
        AnalyticsEvent5 wrap = AnalyticsLoggerWrapper.wrap((AnalyticsLogger5) ServiceLocator2.getService(0, 8195, this.mInjectionContext)).newEvent("social_search_full_map_toggle_click", false);
        if (wrap.isSampled()) {
            wrap.addParam("pigeon_reserved_keyword_module", "social_search");
            wrap.addParam("pigeon_reserved_keyword_uuid", this.mUuidFactory.getUuid(this.mContext));
            wrap.addParam("pigeon_reserved_keyword_obj_id", str);
            wrap.addParam("story_graphql_id", str);
            // true marks the list view as the entry point, false the map view.
            wrap.addParam("entrypoint", z ? "full_map_listview" : "full_map_mapview");
            wrap.log();
        }
    }
}
