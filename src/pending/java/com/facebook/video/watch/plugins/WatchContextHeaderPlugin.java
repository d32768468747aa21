/*
 * Opens a Watch entry point from a story header. bindEntryPoint builds launch parameters that show
 * the header, start playback automatically and carry the given entry point type, then hands them
 * with the component's context to the entry point helper taken from the injector.
 */
package com.facebook.video.watch.plugins;

import app.feed.ComponentContext2;
import app.feed.InjectorContext;
import app.feed.PlayerLaunchBuilder;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.WatchEntryPointHelper;

import com.facebook.feed.rows.sections.header.extensions.StoryExplanationHeaderSocket;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;

public final class WatchContextHeaderPlugin extends StoryExplanationHeaderSocket {
   public ScopedProvider2 injector;

   public WatchContextHeaderPlugin(InjectorContext injectorContext) {
      super();
      this.injector = new ScopedProvider2(3, injectorContext);
   }

   public final void bindEntryPoint(GraphQLVideoHomeEntryPointType entryPointType, ComponentContext2 componentContext) {
      // No id is passed to the builder; the entry point type set below selects what opens.
      PlayerLaunchBuilder builder = new PlayerLaunchBuilder((String)null);
      builder.showHeader = true;
      builder.autoStart = true;
      builder.entryPointType = entryPointType;
      ((WatchEntryPointHelper)ServiceLocator2.getService(1, 34025, this.injector)).openWatchEntryPoint(componentContext.context, builder.build());
   }
}
