/*
 * Builds the watch-later call-to-action button for a feed attachment that carries a
 * WatchLaterShowActionLink with a target. A single shared instance comes from getInstance.
 * createSpecInternal returns null when the attachment, the link or its target is missing.
 * Otherwise the button title reflects whether the link is already saved, and the click handler
 * receives this provider, the story holder and the component context.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class WatchLaterCtaProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 scopedInjector;
  public final ErrorReporter2 errorReporter;
  public final APAProviderShape0S0000000 ctaProvider;
  public final EventBus6 watchLaterHelper;

  /**
   * As with the other CTA providers, creation happens under the class lock only when shouldCreate
   * allows it. The holder is released whether or not construction throws.
   */
  public static final WatchLaterCtaProvider getInstance(InjectorContext injector) {
    synchronized (WatchLaterCtaProvider.class) {
      SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
      SingletonHolder current;
      WatchLaterCtaProvider provider;
      try {
        if (holder.shouldCreate(injector)) {
          InjectorContext scopedContext = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new WatchLaterCtaProvider(scopedContext);
        }
        current = instanceHolder;
        provider = (WatchLaterCtaProvider) current.A00;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      }
      current.release();
      return provider;
    }
  }

  /**
   * Every dependency is resolved from the injector context given by the singleton holder.
   */
  public WatchLaterCtaProvider(InjectorContext context) {
    this.scopedInjector = new ScopedProvider2(4, context);
    this.errorReporter = ErrorReporterFactory.create(context);
    this.ctaProvider = new APAProviderShape0S0000000(context, 14);
    this.watchLaterHelper = EventBus6.create(context);
  }

  @Override
  public final ActionButtonSpec createSpecInternal(ComponentContext2 c, ProgressSinkImpl progressSink, StoryHolder holder) {
      GraphQLStoryActionLink action_link;
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) holder.data;

      if (attachment == null) {
          action_link = null;
      } else {
          action_link = ActionLinks.findAttachmentActionLink(attachment, "WatchLaterShowActionLink");
      }

      // A null return means no watch-later button is shown.
      if (action_link == null || action_link.getTarget() == null) {
          return null;
      }

      // A saved link selects the "saved" title and an unsaved one selects the "unsaved" title. For
      // example, isSaved() returning true gives shows_saved_watchlist_cta_title.
      boolean is_saved = action_link.isSaved();
      int string_id = is_saved
        ? R.string.shows_saved_watchlist_cta_title
        : R.string.shows_unsaved_watchlist_cta_title;

      ActionButtonSpec cta = APAProviderShape0S0000000.createActionButtonSpec(2);
      cta.title = c.getString(string_id);
      // The handler gets the holder rather than the link, so it works from the story data at click
      // time.
      cta.clickListener = new WatchLaterClickHandler(this, holder, c);

      return cta;
  }
}
