/*
 * Builds a "visit watchlist" call-to-action button for a feed attachment that carries a
 * VisitShowAggregationActionLink with a target. A single shared instance comes from getInstance.
 * createSpecInternal returns null when the attachment, the link or its target is missing, and
 * callers treat that as no button. Otherwise it returns a spec with a fixed title and TV icon, and
 * a click handler that receives this provider, the component context and the link.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class VisitShowAggregationCtaProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 scopedInjector;
  public final APAProviderShape0S0000000 ctaProvider;

  /**
   * The whole lookup runs under the class lock. A new instance is built with the holder's injector
   * only when shouldCreate says so. The holder is released on both the normal path and the failure
   * path, and the exception is rethrown.
   */
  public static final VisitShowAggregationCtaProvider getInstance(InjectorContext injector) {
    synchronized (VisitShowAggregationCtaProvider.class) {
      SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
      SingletonHolder current;
      VisitShowAggregationCtaProvider provider;
      try {
        if (holder.shouldCreate(injector)) {
          InjectorContext scopedContext = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new VisitShowAggregationCtaProvider(scopedContext);
        }
        current = instanceHolder;
        provider = (VisitShowAggregationCtaProvider) current.A00;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      }
      current.release();
      return provider;
    }
  }

  public VisitShowAggregationCtaProvider(InjectorContext context) {
    this.scopedInjector = new ScopedProvider2(2, context);
    this.ctaProvider = new APAProviderShape0S0000000(context, 14);
  }

  @Override
  public final ActionButtonSpec createSpecInternal(ComponentContext2 c, ProgressSinkImpl progressSink, StoryHolder holder) {
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) holder.data;

      GraphQLStoryActionLink action_link;
      if (attachment == null) {
          action_link = null;
      } else {
          action_link = ActionLinks.findAttachmentActionLink(attachment, "VisitShowAggregationActionLink");
      }

      // Returning null here means no button is shown for this attachment.
      if (action_link == null || action_link.getTarget() == null) {
          return null;
      }

      ActionButtonSpec cta = APAProviderShape0S0000000.createActionButtonSpec(2);
      cta.title = c.getString(R.string.shows_visit_watchlist_cta_title);
      cta.setIconResId(R.drawable.fb_ic_watch_tv_20);

      // The link is looked up again from holder.data. When this second lookup finds no link or no
      // target, the click listener stays null.
      attachment = (GraphQLStoryAttachment) holder.data;
      if (attachment == null) {
          action_link = null;
      } else {
          action_link = ActionLinks.findAttachmentActionLink(attachment, "VisitShowAggregationActionLink");
      }

      cta.clickListener = action_link == null || action_link.getTarget() == null
                            ? null
                            : new VisitShowClickHandler(this, c, action_link);

      return cta;
  }
}
