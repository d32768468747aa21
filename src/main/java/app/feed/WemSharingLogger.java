/*
 * Logs user interactions as "wem_sharing_user_interaction" analytics events. The constructor
 * fetches the analytics logger and two settings objects from the injector. logInteraction is
 * static and takes the logger instance, adding the sessionInfo enabled state and the
 * isLoggingEnabled flag to each event.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class WemSharingLogger {
   public boolean isLoggingEnabled;
   public final PrivateSharingSettings sessionInfo;
   public final ProfileGuardSession sharingSettings;
   public final AnalyticsLogger6 analyticsLogger;

   public WemSharingLogger(InjectorContext injectorContext) {
      // Starts false; it is public and mutable, and its value at call time is what goes into each
      // logged event.
      this.isLoggingEnabled = false;
      this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
      this.sharingSettings = ProfileGuardSession.create(injectorContext);
      this.sessionInfo = new PrivateSharingSettings(injectorContext);
   }

   public static void logInteraction(WemSharingLogger logger, String interaction, String source, String target, String detail) {
      AnalyticsEvent5 event = logger.analyticsLogger.newEvent("wem_sharing_user_interaction");
      USLEBaseShape0S0000000 loggedEvent = new USLEBaseShape0S0000000(event);
      // Fields are set and the event sent only when it is sampled; otherwise the call ends after
      // creating the event. The four strings and two booleans are each attached under their own
      // numeric key.
      if (loggedEvent.isSampled()) {
         USLEBaseShape0S0000000 withFields = loggedEvent.withString(interaction, 6).withString(source, 129).withString(target, 380);
         withFields.withString(detail, 109);
         withFields.withBoolean(logger.sessionInfo.isEnabled(), 12);
         withFields.withBoolean(logger.isLoggingEnabled, 3);
         withFields.log();
      }
   }
}
