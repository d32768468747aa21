/*
 * Bundles the helpers used for sponsored labels: an action-link helper, a text renderer and lazy
 * suppliers for two string resources. getInstance keeps one shared instance in a static holder and
 * works under a class-wide lock. It builds the instance with the holder's injector and that
 * injector's app context rather than the caller's injector, and it releases the holder in a
 * finally block even when construction throws.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class SponsoredLabels {
    public static SingletonHolder singletonHolder;
    public final StoryActionLinkHelper actionLinkHelper;
    public final FeedStoryTextRenderer textRenderer;
    public final LazyProvider2 sponsoredDemoLabel;
    public final LazyProvider2 sponsoredLabel;

    public SponsoredLabels(final InjectorContext injectorLike, final Context context) {
        this.actionLinkHelper = StoryActionLinkHelper.getInstance(injectorLike);
        this.textRenderer = FeedStoryTextRenderer.getInstance(injectorLike);
        this.sponsoredDemoLabel = StringResourceSupplier.create(context, R.string.feed_sponsored_demo);
        this.sponsoredLabel = StringResourceSupplier.create(context, R.string.feed_sponsored);
    }

    public static final SponsoredLabels getInstance(final InjectorContext injectorLike) {
        synchronized (SponsoredLabels.class) {
            // acquire's result is written back to the static field before use, so later calls work
            // with the same holder.
            final SingletonHolder holder = SponsoredLabels.singletonHolder = SingletonHolder.acquire(SponsoredLabels.singletonHolder);
            try {
                // The instance is constructed only when the holder reports that it needs one;
                // otherwise the stored instance is returned.
                if (holder.needsInstance(injectorLike)) {
                    final InjectorContext scopedInjector = (InjectorContext)SponsoredLabels.singletonHolder.getInjector();
                    SponsoredLabels.singletonHolder.A00 = new SponsoredLabels(scopedInjector, AppContextProvider.getContext(scopedInjector));
                }
                return (SponsoredLabels)SponsoredLabels.singletonHolder.A00;
            }
            finally {
                SponsoredLabels.singletonHolder.release();
            }
        }
    }
}
