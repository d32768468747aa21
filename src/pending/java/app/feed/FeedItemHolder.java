package app.feed;

import android.view.View;

/**
 * Bundles a feed item with its view and subtitle, plus a ScopedProvider created with 4 over the
 * injector context.
 */
public final class FeedItemHolder {
   public ScopedProvider contextHolder;
   public FeedItem feedUnit;
   public View view;
   public String subtitle;

   public FeedItemHolder(InjectorContext context, View view, String subtitle, FeedItem feedUnit) {
      this.contextHolder = new ScopedProvider(4, context);
      this.view = view;
      this.subtitle = subtitle;
      this.feedUnit = feedUnit;
   }
}
