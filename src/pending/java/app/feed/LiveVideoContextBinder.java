/*
 * Binds a live video story to a LiveVideoContextView and fetches extra context data for it.
 * bindStory hides the view and starts a fetch keyed by the story's playable URL, if there is one.
 * It then fills the view's metadata and shows it again; fetched data comes back through
 * ContextDataListener. unbindStory cancels any pending fetch and clears the story, after which the
 * listener and showWithAnimation ignore later calls. contextView and storyProps are set from
 * outside and must both be non-null before bindStory does anything.
 */
package app.feed;

import android.text.TextUtils;
import android.view.animation.Animation;

import com.facebook.facecast.display.livecontext.LiveVideoContextView;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class LiveVideoContextBinder {

    /**
     * Built with this binder, so each callback reads the current story and view rather than copies
     * taken at bind time.
     */
    public final ContextDataCallback listener = new ContextDataListener(this);
    public boolean followButtonShown;
    public ScopedProvider2 injector;

    public LiveVideoContextView contextView;

    public StoryHolder storyProps;

    public LiveVideoContextBinder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    public final void bindStory() {
        LiveVideoContextView card;
        if (this.contextView != null && this.storyProps != null) {
            card = this.contextView;
            if (card != null) {
                // 8 is View.GONE; the view stays hidden while metadata is replaced and is shown
                // with 0, View.VISIBLE, at the end.
                card.setVisibility(8);
            }

            GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment((GraphQLStory) this.storyProps.story);
            String mediaUrl = null;
            if (attachment != null) {
                GraphQLMedia media = attachment.getMedia();
                if (media != null) {
                    mediaUrl = media.getPlayableUrl();
                }
            }

            // A null or empty URL skips the fetch, but the view is still filled and shown.
            if (!TextUtils.isEmpty(mediaUrl)) {
                ((ContextDataFetcher) ServiceLocator2.getInstance(1, 34087, this.injector))
                        .fetchAdBreaks(mediaUrl, this.listener);
            }

            card = this.contextView;
            card.setMetadata(this.storyProps, null);
            card.refresh();
            this.contextView.setVisibility(0);
        }
    }

    /**
     * Cancels the fetcher's pending handle, if any, clears it, and drops the story, so a late
     * ContextDataListener callback finds no story and does nothing.
     */
    public final void unbindStory() {
        ContextDataFetcher fetcher = (ContextDataFetcher) ServiceLocator2.getInstance(1, 34087, this.injector);
        if (fetcher.graphQLHandle != null) {
            fetcher.graphQLHandle.cancel(false);
        }
        fetcher.graphQLHandle = null;
        this.storyProps = null;
    }

    /**
     * Does nothing without a story or view. Otherwise it refreshes, shows and announces the view
     * to accessibility before starting the fade-in. The follow button is shown only when its
     * wrapper is visible, the viewer is not already following, and FollowButtonGate allows it
     * given followButtonShown.
     */
    public final void showWithAnimation(Animation fadeIn) {
        if (this.storyProps != null) {
            LiveVideoContextView view = this.contextView;
            if (view != null) {
                view.refresh();
                this.contextView.setVisibility(0);
                ViewUtil.sendAccessibilityEvent(this.contextView);
                this.contextView.startAnimation(fadeIn);

                // Determine if the follow button should be visible
                boolean maybeShowFollowButton = this.contextView.layout.followButtonWrapper.visible &&
                        !this.contextView.layout.followButtonWrapper.following;

                // Show the follow button when the gate allows it
                if (maybeShowFollowButton) {
                    FollowButtonGate gate =
                            (FollowButtonGate) ServiceLocator2.getInstance(0, 16934, this.injector);
                    if (gate.isAllowed(this.followButtonShown)) {
                        this.contextView.layout.followButtonWrapper.show();
                    }
                }
            }
        }
    }
}
