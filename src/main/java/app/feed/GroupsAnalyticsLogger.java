/*
 * Logs group events such as connection intents, auto-approved member actions, self-join clicks,
 * reports to admins and integrity vaccine actions. The logger is shared through a lazily created
 * singleton. Each method creates a named event from the analytics client and wraps it in a
 * structured builder. Fields are written only when the builder reports the event as sampled, and
 * the event is sent with log(). Fields are set either by numeric slot through withString or by
 * name through addString.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.AbstractMap;
import java.util.HashMap;

public final class GroupsAnalyticsLogger {

  public final FunnelLogger funnelLogger;
  public final AnalyticsLogger6 analyticsClient;
  public final LazyProvider2 actorIdProvider;

  /**
   * Written only inside the class lock in getInstance; volatile so that the unlocked null check
   * there sees a fully published instance.
   */
  public static volatile GroupsAnalyticsLogger instance;

  public GroupsAnalyticsLogger(InjectorContext injector) {
    this.funnelLogger = FunnelLogger.getInstance(injector);
    this.analyticsClient = AnalyticsClientModule.getAnalyticsLogger(injector);
    this.actorIdProvider = ExperimentProvider.get(injector);
  }

  /**
   * Double-checked lazy creation. Construction goes ahead only when InitGuard.acquire returns a
   * guard, and the finally block releases that guard even if the constructor throws. The instance
   * is built from the application injector, not from the caller's injector.
   */
  public static final GroupsAnalyticsLogger getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (GroupsAnalyticsLogger.class) {
        InitGuard initialGuard = InitGuard.acquire(instance, injector);
        if (initialGuard != null) {
          try {
            injector = injector.getApplicationInjector();
            instance = new GroupsAnalyticsLogger(injector);
          } finally {
            initialGuard.release();
          }
        }
      }
    }
    return instance;
  }

  public void logConnectionIntent(String groupId, String friendId, Integer source) {
    AnalyticsEvent5 event = analyticsClient.createEvent("groups_member_connection_intent");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    // Unsampled events are dropped without setting any fields.
    if (eventBuilder.isSampled()) {
      // The source code maps to a label: 1 gives MESSAGE_BUTTON_FROM_GROUPS, 2 gives
      // FRIEND_BUTTON_FROM_GROUPS, 3 gives PROFILE_VISIT, and any other value, such as 7, gives
      // MEMBER_PROFILE_VISIT. A null source throws when it is unboxed for the comparison.
      eventBuilder
          .withString(groupId, 182)
          .withString((source != 1) ? ((source != 2) ? ((source != 3) ?
              "MEMBER_PROFILE_VISIT" : "PROFILE_VISIT") : "FRIEND_BUTTON_FROM_GROUPS") : "MESSAGE_BUTTON_FROM_GROUPS", 440)
          .withString(friendId, 465)
          .log();
    }
  }

  public void logAutoApprovedMembersAction(String groupId, String source, String action) {
    AnalyticsEvent5 event = analyticsClient.createEvent("groups_auto_approved_members_action");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 actionEvent = eventBuilder
          .withString(groupId, 2)
          .withString(source, 182);
      actionEvent.addString("member_id", action);
      actionEvent.withString("source_more_items", 389)
          .log();
    }
  }

  public void logSelfJoinDialogJoinClick(String groupId, String actorId, String actorType) {
    AnalyticsEvent5 event = analyticsClient.createEvent("group_self_join_dialog_join_button_click");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      // Slot 10 records USER when actorId equals the id from actorIdProvider and PAGE otherwise,
      // while slot 3 keeps the caller's actorType unchanged.
      eventBuilder
          .withString(actorType, 3)
          .withString(actorId, 9)
          .withString((actorId.equals(this.actorIdProvider.get())
              ? GroupActorType.USER : GroupActorType.PAGE).getActorType(), 10)
          .withString(GroupsLoggingComponent.SELF_JOIN_DIALOG_JOIN_BUTTON.getComponent(), 80)
          .withString(GroupsLoggingEvent.CLICK.getEvent(), 139)
          .withString(groupId, 182)
          .log();
    }
  }

  public void logReportPostToGroupAdmin(String groupId, String postId, String userAction) {
    AnalyticsEvent5 event = analyticsClient.createEvent("report_post_to_group_admin");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      USLEBaseShape0S0000000 reportEvent = eventBuilder
          .withString(postId, 94)
          .withString(groupId, 182);
      reportEvent.addString("platform", "facebook_for_android2");
      reportEvent.addString("user_action", userAction);
      reportEvent.log();
    }
  }

  public void logIntegrityVaccineAction(String source, String groupId, String vaccineLocale, String vaccineState) {
    AnalyticsEvent5 event = analyticsClient.createEvent("groups_integrity_vaccine_action");
    USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event);
    if (eventBuilder.isSampled()) {
      // The map's source entry is always the literal POPUP; the source argument is written
      // separately into slot 142.
      AbstractMap<String, String> extra = new HashMap<>();
      extra.put("source", "POPUP");
      extra.put("vaccine_locale", vaccineLocale);
      extra.put("vaccine_state", vaccineState);
      USLEBaseShape0S0000000 vaccineEvent = eventBuilder
          .withString(source, 142)
          .withString(groupId, 182);
      vaccineEvent.withMap(extra, 8);
      vaccineEvent.log();
    }
  }
}
