package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs what happens on the groups tab's discover units (impressions, clicks, long presses,
 * x-outs and "see all"), each event carrying the unit's logging context. Bound as 41739.
 */
public final class GroupsDiscoverLogger {

    public final AnalyticsLogger6 analyticsLogger;

    public GroupsDiscoverLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * One action on one suggestion: action is "impression", "click", "long_press" or "xout", and
     * targetType what was acted on ("group", "group_story", "group_info_card").
     */
    public void logEvent(Callback4 context, String groupId, String sourceTag, int position, String action,
            String targetType, String storyId) {
        AnalyticsEvent5 event = analyticsLogger.createEvent("groups_discover_" + action);
        if (!event.isSampled()) {
            return;
        }
        putContext(event, context);
        event.putString("group_id", groupId);
        event.putString("source_tag", sourceTag);
        event.putInt("position", position);
        event.putString("action", action);
        event.putString("target_type", targetType);
        event.putString("story_id", storyId);
        event.log();
    }

    public void logAction(Callback4 context, String groupId, String sourceTag, int position, String action,
            String targetType, String storyId) {
        logEvent(context, groupId, sourceTag, position, action, targetType, storyId);
    }

    /** A whole unit came into view, with the number of suggestions it shows. */
    public void logUnitImpression(Callback4 context, String feedUnit, int sectionIndex, String unitId, int count) {
        AnalyticsEvent5 event = analyticsLogger.createEvent("groups_discover_unit_impression");
        if (!event.isSampled()) {
            return;
        }
        putContext(event, context);
        event.putString("feed_unit", feedUnit);
        event.putInt("section_index", sectionIndex);
        event.putString("unit_id", unitId);
        event.putInt("item_count", count);
        event.log();
    }

    public void logImpression(Callback4 context, String feedUnit, int sectionIndex, String unitId, int count) {
        logUnitImpression(context, feedUnit, sectionIndex, unitId, count);
    }

    /** A category card's action ("impression" or "click") at its position. */
    public void logImpression(Callback4 context, int position, String categoryId, String action) {
        AnalyticsEvent5 event = analyticsLogger.createEvent("groups_discover_category_" + action);
        if (!event.isSampled()) {
            return;
        }
        putContext(event, context);
        event.putInt("position", position);
        event.putString("category_id", categoryId);
        event.putString("action", action);
        event.log();
    }

    /** The "see all" of a unit was opened. */
    public void logSeeAllClick(Callback4 context, int sectionIndex, String ref, String unitId) {
        AnalyticsEvent5 event = analyticsLogger.createEvent("groups_discover_see_all_click");
        if (!event.isSampled()) {
            return;
        }
        putContext(event, context);
        event.putInt("section_index", sectionIndex);
        event.putString("ref", ref);
        event.putString("unit_id", unitId);
        event.log();
    }

    public void logClick(Callback4 context, int sectionIndex, String ref, String unitId) {
        logSeeAllClick(context, sectionIndex, ref, unitId);
    }

    private static void putContext(AnalyticsEvent5 event, Callback4 context) {
        if (context == null) {
            return;
        }
        event.putString("session_id", context.sessionId);
        event.putString("source_type", context.sourceType);
        event.putString("section_id", context.sectionId);
        event.putString("section_key", context.sectionKey);
        event.putString("section_name", context.sectionName);
        event.putString("entry_point", context.entryPoint);
        event.putString("click_source", context.clickSource != null ? context.clickSource : context.source);
        event.putString("target_id", context.targetId);
    }
}
