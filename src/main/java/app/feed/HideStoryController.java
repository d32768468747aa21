/*
 * Runs the hide-story flow for feed stories. getInstance hands out a shared controller through
 * SingletonHolder while holding a class-wide lock. createHideClickListener gives a listener only
 * when the story flag and a gatekeeper allow it, and that listener calls hideStory. hideStory
 * marks the story's feedback as fetching and, when the story has feedback, sends the hide mutation
 * with HideStoryOperationCallback attached. It then posts contracting and dismiss events, and for
 * sponsored stories may also pass a hide-ad intent to a feed action handler.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;

/**
 * Hides a story and sends the hide mutation.
 *
 * <p>The UI is updated right away without waiting for the request; the request result is
 * handled by {@link HideStoryOperationCallback}.
 */
public final class HideStoryController {
    public static SingletonHolder sInstance;
    /**
     * Shared with HideStoryOperationCallback and HideStoryRequestCallback, which reach their
     * services through hideHelper.injector.
     */
    public ScopedProvider2 injector;

    public HideStoryController(InjectorContext injectorContext) {
        injector = new ScopedProvider2(8, injectorContext);
    }

    /**
     * Sponsored stories get the hide-ad wording and all others the hide-post wording, so the label
     * matches the HIDE_AD or HIDE action that hideStory picks.
     */
    public static int getHideLabelResId(GraphQLStory story) {
        return StoryCheck.isSponsored(story)
                ? R.string.accessibility_easy_hide_ad : R.string.accessibility_easy_hide_post;
    }

    public static final HideStoryController getInstance(InjectorContext injectorContext) {
        synchronized (HideStoryController.class) {
            // The holder returned by init is stored back into sInstance before use, so later calls
            // reuse it; the finally block releases it even if construction throws.
            SingletonHolder holder = sInstance = SingletonHolder.init(sInstance);
            HideStoryController instance;
            try {
                if (holder.shouldInit(injectorContext)) {
                    // The controller is built with the injector that the holder supplies, not with
                    // the caller's injectorContext directly.
                    InjectorContext scopedInjector = (InjectorContext) sInstance.getInjector();
                    sInstance.A00 = new HideStoryController(scopedInjector);
                }
                instance = (HideStoryController) sInstance.A00;
            } finally {
                sInstance.release();
            }
            return instance;
        }
    }

    /**
     * Returns null when the story's boolean field is false or the gatekeeper is off, so callers
     * must handle having no listener.
     */
    public final View.OnClickListener createHideClickListener(StoryHolder feedProps) {
        return (!((GraphQLStory)
                feedProps.story).getBooleanField(1160395945, 251)
                || !((GatekeeperStore)
                ServiceLocator2.forceLazyInjector(5, 41690, this.injector)).
                isEnabled(285327562379811L))
                        ? null : new HideStoryClickListener(this, feedProps);
    }

    public final void hideStory(Context context, StoryHolder feedProps) {
        GraphQLStory story = (GraphQLStory) feedProps.story;
        String storyId = story.getStoryId();
        GraphQLNegativeFeedbackActionType actionType = StoryCheck.isSponsored(story)
                ? GraphQLNegativeFeedbackActionType.HIDE_AD
                : GraphQLNegativeFeedbackActionType.HIDE;
        // actionType always gets one of two constants, so only a null storyId stops the flow;
        // otherwise the feedback id is first marked FETCHING in the fetch-state tracker.
        if (actionType != null && storyId != null) {
            ((FetchStateTracker) ServiceLocator2.forceLazyInjector(4, 33512, this.injector))
                    .setState(StoryCheck.getFeedbackId(story), FetchState2.FETCHING);
            // The mutation is sent only when the story has feedback, but the visibility events
            // below are posted either way.
            if (story.getFeedback() != null) {
                GQLTypeModelMBuilderShape typeBuilder =
                        GQLTypeModelWTreeShape.newBuilder(7);
                typeBuilder.setNegativeFeedbackAction(actionType);
                GQLTypeModelWTreeShape1S0000000 typeModel = typeBuilder.buildTreeModel(20);
                // The future returned by fetch (source "feed") is tied to a
                // HideStoryOperationCallback that carries storyId, story and action type, so that
                // callback can confirm or undo the hide once the request ends.
                ListenableFuture future = ((FeedFetchService)
                        ServiceLocator2.forceLazyInjector(3, 8962, this.injector))
                    .fetch(feedProps, typeModel, "feed", "", new HashMap<>());
                ((ActionDispatcher3) ServiceLocator2.forceLazyInjector(0, 8229, this.injector))
                    .addCallback(future, new HideStoryOperationCallback(this, storyId, story,
                            actionType));
            }
            ((EventBus6) ServiceLocator2.forceLazyInjector(2, 24761, this.injector))
                .post(new StoryUpdateEvent(storyId, StoryVisibility.CONTRACTING));
            ((EventBus6) ServiceLocator2.forceLazyInjector(2, 24761, this.injector))
                    .post(new StoryVisibilityDismissEvent());
            // The CONTRACTING update above collapses the story before the request finishes. Ads
            // also get a hide-ad intent, but only when the story has a dedupe key and a second
            // gatekeeper is on.
            if (actionType == GraphQLNegativeFeedbackActionType.HIDE_AD) {
                String uri = story.getDedupeKey();
                if (uri != null && ((GatekeeperStore)
                        ServiceLocator2.forceLazyInjector(5, 41690, this.injector))
                                .isEnabled(287247412828625L)) {
                    // The intent carries origin "chevron", the HIDE_AD_BUTTON action and the
                    // dedupe key as its url, and is handled with the caller's context.
                    IntentBuilder builder = new IntentBuilder();
                    builder.origin = "chevron";
                    builder.actionName = "HIDE_AD_BUTTON";
                    builder.url = uri;
                    ((FeedActionHandler2) ServiceLocator2.forceLazyInjector(6, 25556, this.injector))
                            .handle(context, builder.build());
                }
            }
        }
    }
}
