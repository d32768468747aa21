/*
 * Declares a story explanation header socket that holds four collaborators: a text entity
 * renderer, a browser launcher, an analytics logger and an error reporter. The constructor rejects
 * a null for each one and keeps them in final fields.
 */
package com.facebook.compass.feedplugins.kotlin;

import app.feed.Preconditions6;
import app.feed.BrowserLauncher;
import app.feed.CompassContextHeaderKotlinPluginCompanion;
import app.feed.AnalyticsLogger3;
import app.feed.ErrorReporter2;
import app.feed.TextEntityRenderer;

import com.facebook.feed.rows.sections.header.extensions.kotlin.socket.StoryExplanationHeaderKotlinSocket;

public final class CompassContextHeaderKotlinPlugin extends StoryExplanationHeaderKotlinSocket {
   /**
    * A single static instance is shared by every plugin object and is created when the class is
    * initialized.
    */
   public static final CompassContextHeaderKotlinPluginCompanion Companion = new CompassContextHeaderKotlinPluginCompanion();
   public final ErrorReporter2 fbErrorReporter;
   public final TextEntityRenderer linkifyUtil;
   public final BrowserLauncher fbUriIntentHandler;
   public final AnalyticsLogger3 logger;

   public CompassContextHeaderKotlinPlugin(TextEntityRenderer linkifyUtil, BrowserLauncher fbUriIntentHandler, AnalyticsLogger3 logger, ErrorReporter2 fbErrorReporter) {
      // The base class is constructed before the null checks run.
      super();
      // Each dependency is checked before any field is assigned, so a null argument fails here at
      // construction rather than later when the header uses it.
      Preconditions6.checkNotNull(linkifyUtil, "linkifyUtil");
      Preconditions6.checkNotNull(fbUriIntentHandler, "fbUriIntentHandler");
      Preconditions6.checkNotNull(logger, "logger");
      Preconditions6.checkNotNull(fbErrorReporter, "fbErrorReporter");
      // These fields are final, so this is their only assignment and they cannot be replaced after
      // construction.
      this.linkifyUtil = linkifyUtil;
      this.fbUriIntentHandler = fbUriIntentHandler;
      this.logger = logger;
      this.fbErrorReporter = fbErrorReporter;
   }
}
