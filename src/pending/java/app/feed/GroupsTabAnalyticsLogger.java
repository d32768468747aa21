/*
 * Logs groups-tab interactions such as common actions, trending results, badged groups, tab
 * clicks, pog views and long presses, and settings actions. Every method looks up the analytics
 * logger through ServiceLocator2 on each call. It then creates the event by name or by event
 * index. Fields are filled only when the event is sampled, and the event is sent with log(). Most
 * events also carry the session tracker's last tap name in slot 380 and its frame key in slot 469.
 * Those values are read at the moment of logging.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ApplicationScoped;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared instance, created by getInstance and kept in the volatile instance field.
 */
@ApplicationScoped
public final class GroupsTabAnalyticsLogger {

  public final AtomicReference<String> lastEventRef = new AtomicReference<>();

  public static volatile GroupsTabAnalyticsLogger instance;

  public GroupsTabAnalyticsLogger(InjectorContext context) {
    this.injector = new ScopedProvider2(3, context);
  }

  /**
   * Slot 6 holds the caller's action, and the tracker's tap name and frame key are looked up
   * afresh for each field.
   */
  public final void logCommonEvent(String action) {
    AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610,
        injector)).createEvent("groups_tab_common_event");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      eventBuilder
          .withString(action, 6)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).getLastTapName(), 380)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).buildFrameKey(), 469)
          .log();
    }
  }

  public final void logCommunityTrending(String eventCookie, String filterType, int groupCount,
      List<String> groupIds, List<String> storyIds, String referrer) {
    AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610,
        injector)).createEvent("community_trending_event");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    // The JSON node is fetched before the sampling check, so the lookup runs even when the event
    // is dropped.
    JsonNode feedbackLoggingParams = ((JsonNodeProvider) ServiceLocator2.getService(2, 8649,
        injector)).getNode();
    if (eventBuilder.isSampled()) {
      eventBuilder.withString(eventCookie, 6);
      // A missing node is written as null here, while logBadgedGroups and logNavigationTabClick
      // write an empty string instead.
      eventBuilder.withString(
          feedbackLoggingParams == null ? null : feedbackLoggingParams.toString(), 26);
      eventBuilder.addString("filter_type", filterType);
      eventBuilder.addList("group_ids", null);
      // groupCount is widened to long for slot 40.
      eventBuilder.withLong((long) groupCount, 40);
      eventBuilder.addList("story_ids", null);
      eventBuilder.withString("community_tab", 407);
      eventBuilder.addList("topic_ids", groupIds);
      eventBuilder.addList("topic_names", storyIds);
      eventBuilder.addString("unit_type", referrer);
      eventBuilder.log();
    }
  }

  /**
   * Creates the event by index 31 rather than by name; slot 18 is always true for this event.
   */
  public final void logBadgedGroups(String eventCookie, String feedFilter, List<String> groupIds) {
    USLEBaseShape0S0000000 eventBuilder = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, injector),
        31);
    JsonNode feedbackLoggingParams = ((JsonNodeProvider) ServiceLocator2.getService(2, 8649, injector)).getNode();
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 badgeEvent = eventBuilder
          .withString(eventCookie, 147)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).getLastTapName(), 380)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).buildFrameKey(), 469);
      badgeEvent
          .withString(feedbackLoggingParams == null ? "" : feedbackLoggingParams.toString(), 26);
      badgeEvent.addString("badged_group_ids", feedFilter);
      badgeEvent.withBoolean(true, 18);
      badgeEvent.addList("badged_post_ids", groupIds);
      badgeEvent.log();
    }
  }

  /**
   * tabViewRef is written twice: as the named click_ref field and as slot 45. navigationType goes
   * into index_in_nav.
   */
  public final void logNavigationTabClick(String something, int navigationType, boolean isTabSwitchFast,
      String tabViewRef) {
    USLEBaseShape0S0000000 eventBuilder = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, injector),
        32);
    JsonNode flipperPayload = ((JsonNodeProvider) ServiceLocator2.getService(2, 8649, injector)).getNode();
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 clickEvent = eventBuilder
          .withString(
              flipperPayload == null ? "" : flipperPayload.toString(),
              26)
          .withString(something, 183)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).getLastTapName(), 380)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).buildFrameKey(), 469);
      clickEvent.addInt("index_in_nav", navigationType);
      clickEvent.withBoolean(isTabSwitchFast, 18);
      clickEvent.addString("click_ref", tabViewRef);
      clickEvent.withString(tabViewRef, 45);
      clickEvent.log();
    }
  }

  /**
   * position fills slot 25, and viewCount fills the named total_group_pog_count field.
   */
  public final void logPogsHscrollItemView(String groupId, int position, int viewCount) {
    AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610,
        injector)).createEvent("groups_tab_group_pogs_hscroll_item_view");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 itemEvent = eventBuilder
          .withString(groupId, 182)
          .withInteger(position, 25)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582,
              injector)).getLastTapName(), 380);
      itemEvent.addInt("total_group_pog_count", viewCount);
      itemEvent.withString(((SessionTracker) ServiceLocator2.getService(1, 8582,
          injector)).buildFrameKey(), 469).log();
    }
  }

  /**
   * Uses only named fields, with no slots and no session tracker data.
   */
  public final void logPogLongPressed(String groupName, int position, String userAction) {
    AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, injector)).createEvent("groups_tab_group_pog_long_pressed");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      eventBuilder.addString("groupid", groupName);
      eventBuilder.addInt("group_index", position);
      eventBuilder.addString("useraction", userAction);
      eventBuilder.log();
    }
  }

  /**
   * setting_type is always the literal pin, and the settingType argument goes into slot 389.
   */
  public final void logSettingsTabAction(String settingsAction, String settingType) {
    AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, injector)).createEvent("groups_tab_settings_tab_action_event");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 settingsEvent = eventBuilder
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).getLastTapName(), 380)
          .withString(((SessionTracker) ServiceLocator2.getService(1, 8582, injector)).buildFrameKey(), 469);
      settingsEvent.withString(settingsAction, 6);
      settingsEvent.addString("setting_type", "pin");
      settingsEvent.withString(settingType, 389);
      settingsEvent.log();
    }
  }

  /**
   * Set once in the constructor and used for every ServiceLocator2 lookup in this class.
   */
  public ScopedProvider2 injector;

  /**
   * Same double-checked pattern as the other singletons here. The guard is released in finally,
   * and the instance is built from the application injector.
   */
  public static final GroupsTabAnalyticsLogger getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (GroupsTabAnalyticsLogger.class) {
        InitGuard initialGuard = InitGuard.acquire(instance, injectorContext);
        if (initialGuard != null) {
          try {
            instance = new GroupsTabAnalyticsLogger(injectorContext.getApplicationInjector());
          } finally {
            initialGuard.release();
          }
        }
      }
    }
    return instance;
  }
}
