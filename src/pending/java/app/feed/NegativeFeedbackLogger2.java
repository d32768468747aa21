/*
 * Logs ufix_ixt_trigger structured events for negative feedback actions. Callers set surface,
 * entry point, entity id and action on the public fields and then call logStep once per step.
 * Every event from one instance carries the same session id, which is drawn when the instance is
 * built.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

public final class NegativeFeedbackLogger2 {
  public static final ImmutableSet negativeFeedbackActions = ImmutableSet.of(GraphQLNegativeFeedbackActionType.CHEVRON_FEEDBACK_ENTRYPOINT, GraphQLNegativeFeedbackActionType.SNOOZE_KEYWORD);
  public String action;
  public String entityId;
  public String entryPoint;
  public String surface;
  public CacheKey2 triggerInfo = null;
  public final UUID sessionId;
  public ScopedProvider2 serviceHolder;

  public final void logStep(Step step) {
    AnalyticsEvent5 logger = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, this.serviceHolder)).createEvent("ufix_ixt_trigger");
    StructuredEvent traceableEvent = new USLEBaseShape0S0000000(logger);
    // A payload is built only for sampled events, so an unsampled call costs just the event
    // creation.
    if (traceableEvent.isSampled()) {
      EventData coreData = new EmptyCacheEntryB();
      coreData.putString("session_id", this.sessionId.toString());
      coreData.putValue("event_step", step);
      coreData.putValue("event_source", EventSource.IXT);
      coreData.putString("entity_id", this.entityId);
      EventData triggerData = new EmptyCacheEntryA();
      String surfaceValue = this.surface;
      String str = this.entryPoint;
      String str2 = this.entityId;
      String str3 = this.action;
      // The four trigger inputs go in as they are; null fields are kept, because HashMap accepts
      // null values.
      HashMap hashMap = new HashMap(4);
      hashMap.put("surface", surfaceValue);
      hashMap.put("entry_point", str);
      hashMap.put("entity_id", str2);
      hashMap.put("action", str3);
      triggerData.putMap("input", Collections.unmodifiableMap(hashMap));
      triggerData.putString("type", "nfx_action_clicked");
      // Core data carries the session, step, source and entity; the ixt_trigger block repeats the
      // entity inside its input map, next to the other three fields.
      traceableEvent.putData("core", coreData);
      traceableEvent.putData("ixt_trigger", triggerData);
      traceableEvent.log();
    }
  }

  public NegativeFeedbackLogger2(InjectorContext injector) {
    this.serviceHolder = new ScopedProvider2(8, injector);
    // The session id is random per instance, so a new logger starts a new session.
    this.sessionId = UuidGenerator.randomUuid();
  }
}
