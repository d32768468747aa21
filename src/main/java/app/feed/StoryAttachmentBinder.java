/*
 * Attaches viewability results to feed story views. start creates a ViewabilityHelper only while
 * the CameraCapabilities component reports previewing and the event has a target. After that, bind
 * finds or builds one ViewabilityResult per story, keyed by storyId or, when that is null, by
 * fallbackId. Each result is stored in the helper's tracker map under the view and in a
 * WeakHashMap cache under the story key, so a story bound again to another view reuses its earlier
 * result. Every component is fetched through contextHolder on each call.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.AbstractMap;
import java.util.WeakHashMap;

public final class StoryAttachmentBinder extends ViewabilityTrackerBase {
    public ScopedProvider2 contextHolder;
    /**
     * Null until start succeeds. bind and isTrackingActive both treat null as not tracking.
     */
    public ViewabilityHelper attachmentBinder;
    /**
     * Keys are story id strings. As a WeakHashMap, it drops an entry once its key string is no
     * longer strongly referenced elsewhere.
     */
    public WeakHashMap viewStateCache;

    @Override
    public final boolean isEnabled() {
        return ((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isEnabled();
    }

    @Override
    public final void start(ActivityEvent u) {
        // Both conditions must hold. If either fails, any helper from an earlier start stays in
        // place.
        if (((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isPreviewing() && u.getTarget() != null) {
            this.attachmentBinder = new ViewabilityHelper(new ViewabilityCallbacks());
            this.attachmentBinder.bind(u, u.getTarget());
            // The root is attached only while recording, and only after the target has been bound.
            if (((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isRecording()) {
                ViewabilityUtils.attach(this.attachmentBinder, u.getRoot());
            }
        }
    }

    @Override
    public final void bind(View view, ViewabilityItem viewabilityItem) {
        AdRenderRequest adRenderRequest = (AdRenderRequest) viewabilityItem;
        // Lookup key is storyId when it is non-null, otherwise fallbackId. The store at the end of
        // the miss branch makes the same choice.
        ViewabilityResult cachedResult = (ViewabilityResult) this.viewStateCache.get(adRenderRequest.storyId != null ? adRenderRequest.storyId : adRenderRequest.fallbackId);
        // A cache miss with an active helper builds a new result. With no helper, nothing is
        // recorded, whether the entry is cached or not.
        if (cachedResult == null && this.attachmentBinder != null) {
            ViewabilityResult result;
            ViewabilityBuilder builder = ((ViewabilityBuilderFactory) ServiceLocator2.getComponent(0, 25352, this.contextHolder)).createBuilder(adRenderRequest.viewabilityId);
            // A null builder gives UNTRACKED. That value is still cached, so the factory is not
            // asked again for this story.
            if (builder == null) {
                result = ViewabilityResult.UNTRACKED;
            } else {
                boolean isSponsored;
                Object story = adRenderRequest.getStory();
                // Only a GraphQLStory can count as sponsored. Any other story object, including
                // null, takes the non-sponsored branch.
                if (story instanceof GraphQLStory) {
                    isSponsored = SponsorCheck.isSponsored((GraphQLStory) story);
                } else {
                    isSponsored = false;
                }
                // Sponsored stories get legacy params from a different provider. Both branches
                // pass the same logger and readiness flag.
                if (isSponsored) {
                    APAProviderShape0S0000000 legacyProvider = (APAProviderShape0S0000000) ServiceLocator2.getComponent(3, 42359, this.contextHolder);
                    ImpressionLogger2 impressionLogger = (ImpressionLogger2) ServiceLocator2.getComponent(4, 24638, this.contextHolder);
                    boolean isReady = ((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isReady();
                    builder.addParams(new ViewabilityParamsLegacy(legacyProvider, null, impressionLogger, isReady));
                } else {
                    APAProviderShape0S0000000 paramsProvider = (APAProviderShape0S0000000) ServiceLocator2.getComponent(2, 42457, this.contextHolder);
                    ImpressionLogger2 impressionLogger = (ImpressionLogger2) ServiceLocator2.getComponent(4, 24638, this.contextHolder);
                    boolean isReady = ((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isReady();
                    builder.addParams(new ViewabilityParams(paramsProvider, null, impressionLogger, isReady));
                }
                result = builder.build();
            }
            // The result is recorded per view for the tracker, then cached per story for later
            // binds.
            this.attachmentBinder.callbacks.tracker.results.put(view, result);
            AbstractMap abstractMap = this.viewStateCache;
            String storyId = adRenderRequest.storyId;
            abstractMap.put(storyId != null ? storyId : adRenderRequest.fallbackId, result);
        } else if (cachedResult != null && this.attachmentBinder != null) {
            this.attachmentBinder.callbacks.tracker.results.put(view, cachedResult);
        }
    }

    @Override
    public final boolean isTrackingActive() {
        // True only after start has created a helper and while previewing is still reported. If
        // previewing stops later, this returns false without clearing the helper.
        if (this.attachmentBinder == null || !((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isPreviewing()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isSupported() {
        return ((CameraCapabilities) ServiceLocator2.getComponent(1, 16495, this.contextHolder)).isSupported();
    }

    public StoryAttachmentBinder(InjectorContext fbInjector) {
        this.contextHolder = new ScopedProvider2(5, fbInjector);
        this.viewStateCache = new WeakHashMap();
    }
}
