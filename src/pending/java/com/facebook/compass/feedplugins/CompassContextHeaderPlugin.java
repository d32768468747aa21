/*
 * Declares a story-header socket that keeps a text field and, when constructed, builds a scoped
 * provider from the injector context it is given.
 */
package com.facebook.compass.feedplugins;

import app.feed.ScopedProvider2;
import app.feed.InjectorContext;

import com.facebook.feed.rows.sections.header.extensions.StoryExplanationHeaderSocket;

public final class CompassContextHeaderPlugin extends StoryExplanationHeaderSocket {
   public String text;
   public ScopedProvider2 scopedProvider;

   public CompassContextHeaderPlugin(InjectorContext injectorContext) {
      this.scopedProvider = new ScopedProvider2(4, injectorContext);
   }
}
