/*
 * Gives feed rendering code one object that answers many environment interfaces, mostly by passing
 * each call on to a collaborator. The constructor builds a scoped provider over the locator taken
 * from the context, plus two assisted providers, a listener set made from the invalidate and
 * layout runnables, and a media delegate. Most methods look up a delegate by slot and id through
 * ServiceLocator2.resolve on each call, cast it, and forward their arguments. Listener,
 * invalidation and media-state calls go instead to the two final fields built in the constructor.
 * Of the methods shown, only notifyListeners and invalidate can be overridden.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.GeneratedAssistedProvider;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.collect.ImmutableMap;

/**
 * Feed render environment. Most calls forward to a delegate resolved through the injector on every
 * call. Slots: 0 list info, 1 persistent state, 2 attachments, 3 request submitter, 4 video, 5
 * view state, 6 host lifecycle, 7 friending, 8 inflation flag, 9 gallery params.
 */
public abstract class AbstractNewsFeedRenderDelegate implements InvalidatingEnvironment, StateEnvironment, FriendingEnvironment, NamedEnvironment, ImageEnvironment {
    /**
     * Final and read by getContext; the constructor also hands it to ServiceLocator2.get to find
     * the locator.
     */
    public final Context context;
    /**
     * Not final, and every forwarded call reads it afresh, so assigning a new provider changes
     * where all later slot lookups are routed.
     */
    public ScopedProvider2 injector;
    public GeneratedAssistedProvider mMediaExtensionsProvider;
    public GeneratedAssistedProvider mReactionExtensionsProvider;
    /**
     * Created once per environment, so the listeners given to addListener are the same ones that
     * notifyListeners, setNeedsInvalidate and invalidate reach.
     */
    public final DirtyListenerSet feedDelegate;
    /**
     * Holds media state listeners and answers hasMediaState without going through the injector.
     */
    public final MediaEnvironmentDelegate mediaDelegate;

    public AbstractNewsFeedRenderDelegate(Context context, Runnable needsInvalidate, Runnable layout, MediaStateProvider stateHolderProvider) {
        this.context = context;
        // getContext returns the field assigned just above, so that assignment must come first.
        InjectorContext locator = ServiceLocator2.get(getContext());
        // The resolve calls below use slot indices 0 through 9.
        this.injector = new ScopedProvider2(10, locator);
        // Both assisted providers wrap the same locator as the scoped provider, so all three draw
        // from one container.
        this.mMediaExtensionsProvider = new GeneratedAssistedProvider(locator, 267);
        this.mReactionExtensionsProvider = new GeneratedAssistedProvider(locator, 264);
        // Invalidation, layout and cache listeners are all handled by this set, built from the two
        // runnables passed in.
        this.feedDelegate = new DirtyListenerSet(needsInvalidate, layout);
        // The media extensions provider must exist before mediaDelegate, because that delegate's
        // error reporter is made from it.
        GeneratedAssistedProvider mediaExtensionsProvider = this.mMediaExtensionsProvider;
        // stateHolderProvider is passed through unchanged; the new delegate owns media listener
        // registration from here on.
        this.mediaDelegate = new MediaEnvironmentDelegate(stateHolderProvider, ErrorReporterFactory.create(mediaExtensionsProvider));
    }

    @Override
    public final void addListener(CacheListener2 listener) {
        this.feedDelegate.addListener(listener);
    }

    @Override
    public final void addMediaStateListener(MediaStateListener listener) {
        this.mediaDelegate.addMediaStateListener(listener);
    }

    /**
     * Adding and removing video state listeners both resolve slot 4 with the same id, so both
     * address whatever object the injector returns for that slot.
     */
    @Override
    public final void addVideoStateListener(VideoStateListener listener) {
        ((VideoEnvironmentDelegate) ServiceLocator2.resolve(4, 25437, this.injector)).addVideoStateListener(listener);
    }

    /**
     * The answer comes wholly from the slot 2 attachment delegate, which also serves
     * logAttachmentEvent, onAttachmentClick and onAttachmentVisible.
     */
    @Override
    public final boolean shouldHandleStory(StoryHolder feedProps, AdStoryState adStoryState) {
        return ((AttachmentEnvironmentDelegate) ServiceLocator2.resolve(2, 25436, this.injector)).shouldHandleStory(feedProps, adStoryState);
    }

    /**
     * Slot 1 backs all persistent state calls: getState, getStateForUnit, hasState, putState and
     * updateState read and write through the same delegate lookup.
     */
    @Override
    public final Object getState(ActionSource src) {
        return ((PersistentStateDelegate) ServiceLocator2.resolve(1, 25442, this.injector)).getState(src);
    }

    /**
     * Slot 5 serves every view state call, so clearing here affects what the primary, secondary
     * and tertiary getters later return from that delegate.
     */
    @Override
    public final void clearViewState() {
        ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).clearViewState();
    }

    @Override
    public final void logAttachmentEvent(StoryHolder feedProps, ImmutableMap immutableMap) {
        ((AttachmentEnvironmentDelegate) ServiceLocator2.resolve(2, 25436, this.injector)).logAttachmentEvent(feedProps, immutableMap);
    }

    @Override
    public final StateHandle getPrimaryState() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).getPrimaryState();
    }

    /**
     * List info is not cached here; each call resolves slot 0 again and returns its result
     * unchanged.
     */
    @Override
    public final FeedListInfo getListInfo() {
        return ((ListInfoDelegate) ServiceLocator2.resolve(0, 25438, this.injector)).getListInfo();
    }

    /**
     * Gallery logging parameters come from slot 9 on each call, with no local fallback.
     */
    @Override
    public final MediaGalleryLoggingParams getMediaGalleryLoggingParams() {
        return ((MediaGalleryParamsProvider) ServiceLocator2.resolve(9, 25441, this.injector)).getMediaGalleryLoggingParams();
    }

    @Override
    public final StateHandle getSecondaryState() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).getSecondaryState();
    }

    @Override
    public final Object getSecondaryData() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).getSecondaryData();
    }

    @Override
    public final StateHandle getTertiaryState() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).getTertiaryState();
    }

    @Override
    public final Object getTertiaryData() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).getTertiaryData();
    }

    /**
     * Unlike getState, this lookup also passes the feed unit, matching the three-argument
     * putState.
     */
    @Override
    public final Object getStateForUnit(ActionSource src, ActorFeedUnit actorFeedUnit) {
        return ((PersistentStateDelegate) ServiceLocator2.resolve(1, 25442, this.injector)).getStateForUnit(src, actorFeedUnit);
    }

    /**
     * Always reports inactive.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean hasState(ActionSource src) {
        return ((PersistentStateDelegate) ServiceLocator2.resolve(1, 25442, this.injector)).hasState(src);
    }

    @Override
    public final FeedParent getParent() {
        // Always null. setParent ignores its argument, so a parent that was set is never returned.
        return null;
    }

    /**
     * Writes go to the same slot 1 delegate that getState, hasState and getStateForUnit read.
     */
    @Override
    public final void putState(ActionSource src, Object obj, ActorFeedUnit actorFeedUnit) {
        ((PersistentStateDelegate) ServiceLocator2.resolve(1, 25442, this.injector)).putState(src, obj, actorFeedUnit);
    }

    /**
     * Not final, so subclasses may change how listeners are notified. The default goes to
     * feedDelegate.
     */
    @Override
    public void notifyListeners(StoryHolder... propsList) {
        // With no arguments, the varargs parameter arrives as an empty array and is passed on as
        // is.
        this.feedDelegate.notifyListeners(propsList);
    }

    /**
     * Slot 8 holds the inflation flag; setInflationCancelled writes through the same slot, so the
     * two calls share one store.
     */
    @Override
    public final boolean isInflationCancelled() {
        return ((InflationFlagStore) ServiceLocator2.resolve(8, 17352, this.injector)).isInflationCancelled();
    }

    @Override
    public final boolean hasMediaState() {
        return this.mediaDelegate.hasMediaState();
    }

    /**
     * Pause and resume both go to the slot 6 delegate; this class keeps no lifecycle state of its
     * own.
     */
    @Override
    public final void onHostPaused() {
        ((HostLifecycleDelegate) ServiceLocator2.resolve(6, 25435, this.injector)).onHostPaused();
    }

    @Override
    public final void onHostResumed() {
        ((HostLifecycleDelegate) ServiceLocator2.resolve(6, 25435, this.injector)).onHostResumed();
    }

    /**
     * submitRequest and submitRetry both resolve slot 3 and pass senderId and requestId in the
     * same order.
     */
    @Override
    public final void submitRequest(String senderId, String requestId) {
        ((AvatarRequestSubmitter) ServiceLocator2.resolve(3, 25433, this.injector)).submitRequest(senderId, requestId);
    }

    /**
     * All five arguments go to the slot 7 delegate in their given order, and its callback is
     * returned without change.
     */
    @Override
    public final FriendingCallback createFriendingCallback(String centralWallClock, String uiStateOverride, FriendSuggestion friendSuggestion, GraphQLFriendshipStatus friendshipStatus, PymkContext pymk) {
        return ((FriendingDelegate) ServiceLocator2.resolve(7, 25434, this.injector)).createFriendingCallback(centralWallClock, uiStateOverride, friendSuggestion, friendshipStatus, pymk);
    }

    @Override
    public final void submitRetry(String senderId, String requestId) {
        ((AvatarRequestSubmitter) ServiceLocator2.resolve(3, 25433, this.injector)).submitRetry(senderId, requestId);
    }

    @Override
    public final void onAttachmentClick(GraphQLStoryAttachment graphQLStoryAttachment, View view, CommonAttachmentsAdapter commonAttachmentsAdapter) {
        ((AttachmentEnvironmentDelegate) ServiceLocator2.resolve(2, 25436, this.injector)).onAttachmentClick(graphQLStoryAttachment, view, commonAttachmentsAdapter);
    }

    /**
     * Removal goes to the same feedDelegate that addListener used, so a listener added here can be
     * removed here.
     */
    @Override
    public final void removeListener(CacheListener2 listener) {
        this.feedDelegate.removeListener(listener);
    }

    @Override
    public final void removeMediaStateListener(MediaStateListener listener) {
        this.mediaDelegate.removeMediaStateListener(listener);
    }

    @Override
    public final void removeVideoStateListener(VideoStateListener listener) {
        ((VideoEnvironmentDelegate) ServiceLocator2.resolve(4, 25437, this.injector)).removeVideoStateListener(listener);
    }

    /**
     * The flag is kept in feedDelegate, the same object that invalidate calls into.
     */
    @Override
    public final void setNeedsInvalidate(boolean needsInvalidate) {
        this.feedDelegate.setNeedsInvalidate(needsInvalidate);
    }

    @Override
    public final void setInflationCancelled(boolean cancelInflationFlag) {
        ((InflationFlagStore) ServiceLocator2.resolve(8, 17352, this.injector)).setInflationCancelled(cancelInflationFlag);
    }

    /**
     * The five values are forwarded in order to the slot 5 delegate, which the primary, secondary
     * and tertiary getters also query.
     */
    @Override
    public final void setViewStates(StateHandle primary, StateHandle first, StateHandle tertiary, Object data, Object payload) {
        ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).setViewStates(primary, first, tertiary, data, payload);
    }

    @Override
    public final boolean hasViewStates() {
        return ((ViewStateDelegate) ServiceLocator2.resolve(5, 25443, this.injector)).hasViewStates();
    }

    /**
     * Goes to the same slot 4 delegate as the video state listener calls.
     */
    @Override
    public final void setVideoPlayerEventListener(VideoPlayerEventListener videoPlayerEventListener) {
        ((VideoEnvironmentDelegate) ServiceLocator2.resolve(4, 25437, this.injector)).setVideoPlayerEventListener(videoPlayerEventListener);
    }

    @Override
    public final void onAttachmentVisible(GraphQLStoryAttachment graphQLStoryAttachment) {
        ((AttachmentEnvironmentDelegate) ServiceLocator2.resolve(2, 25436, this.injector)).onAttachmentVisible(graphQLStoryAttachment);
    }

    /**
     * The boolean result is whatever the slot 1 delegate reports; nothing here inspects data
     * first.
     */
    @Override
    public final boolean updateState(ActionSource src, Object data) {
        return ((PersistentStateDelegate) ServiceLocator2.resolve(1, 25442, this.injector)).updateState(src, data);
    }

    @Override
    public final String getName() {
        // Fixed environment name, the same for every subclass.
        return "NewsFeedRenderExtensions";
    }

    /**
     * Returns the field set first in the constructor, which is why the locator lookup there can
     * use this method.
     */
    @Override
    public final Context getContext() {
        return context;
    }

    /**
     * Not final. The default forwards to feedDelegate, which holds the needsInvalidate runnable.
     */
    @Override
    public void invalidate() {
        feedDelegate.invalidate();
    }

    /**
     * Holds nothing of its own to release.
     */
    @Override
    public final void releaseResources() {
    }

    /**
     * No tracking environment is provided, so callers get null.
     */
    @Override
    public final TrackingEnvironment getTrackingEnvironment() {
        return null;
    }

    @Override
    public final void setParent(FeedParent parent) {
    }

    /**
     * Does nothing. Image loading is not handled by this environment.
     */
    @Override
    public final void loadImage(ImageClickListener clickListener, String callerContextClass, ImageRequestSpec imageRequestSpec, CallerContext callerContext) {
    }

    /**
     * Always null, so callers must handle a missing ImageFetch.
     */
    @Override
    public final ImageFetch fetchImage(String url, ImageRequestSpec imageRequestSpec, CallerContext callerContext) {
        return null;
    }

}
