/*
 * Answers feed, video, context-state, listener and image calls for a feed through one object, in
 * two ways. Seven helpers are built once in the constructor and kept in final fields. The
 * remaining calls look up a delegate from scopedProvider on every call, by slot index and binding
 * id, and forward their arguments unchanged. Dirty tracking, attachment listeners and the active
 * player therefore stay in helpers this object owns, whatever the scope returns. scopedProvider is
 * assigned first in the constructor, so any forwarding method reached while later helpers are
 * still being built already has a scope to look in.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Context, feed list, dirty tracking, story handling, player and attachments are served by fields
 * built in the constructor; every other call goes to a delegate from scopedProvider. onDetached
 * and onItemViewBound do nothing.
 */
public final class FeedAdsDelegate implements FeedEnvironment, HasContextStates, HasMediaGalleryParams, HasPersistentState, HasEnvironmentListeners, HasImagePrefetcher, HasPlayerOrigin {
    // Most calls are forwarded to delegates resolved from this scope by slot index and binding id.
    public ScopedProvider2 scopedProvider;
    /**
     * Read only by getContext.
     */
    public final ContextHolder contextHolder;
    public final StateHolder stateHolder;
    /**
     * Wraps the FeedList given to the constructor, which getFeedList returns; canHandleStory
     * instead works on the FeedList its caller passes in.
     */
    public final FeedListHolder feedListHolder;
    public final DirtyTracker dirtyTracker;
    /**
     * Serves getStoryTracker only; canHandleStory and story-event logging go to the slot 3
     * delegate rather than to this handler.
     */
    public final StoryHandler storyHandler;
    public final PlayerHelper playerHelper;
    /**
     * Keeps attachment listeners and answers isAttachmentActive; attachment click and display
     * callbacks go to the slot 3 delegate instead of this helper.
     */
    public final AttachmentHelper attachmentHelper;

    /**
     * The three provider arguments share one type, and each feeds a single helper: the first goes
     * to StoryHandler, the second to PlayerHelper, the third to AttachmentHelper. Passing them in
     * the wrong order would still compile.
     */
    public FeedAdsDelegate(InjectorContext injector, Context context, FeedList feedList, AttachmentStore attachmentStore, APAProviderShape0S0000000 storyHandlerProvider, APAProviderShape0S0000000 playerHelperProvider, APAProviderShape0S0000000 attachmentHelperProvider) {
        // Every ServiceLocator lookup below passes this scope. The field is public and non-final,
        // so replacing it changes which delegates all later calls reach.
        this.scopedProvider = new ScopedProvider2(13, injector);
        // From here on the fields are final, so unlike scopedProvider each keeps the same helper
        // for the object's whole life.
        this.contextHolder = new ContextHolder(context);
        this.stateHolder = new StateHolder();
        this.feedListHolder = new FeedListHolder(feedList);
        // markDirty, invalidate, dirty-tracking enablement and dirty listeners all act on this one
        // tracker.
        this.dirtyTracker = new DirtyTracker(null, null);
        // StoryHandler receives this before the constructor finishes. At this point playerHelper
        // and attachmentHelper are still null, so the handler must not reach them while being
        // built.
        this.storyHandler = new StoryHandler(storyHandlerProvider, this);
        // Reset, controller and active-player calls all go to this helper. Its error reporter and
        // config come from the player provider, while the attachment helper takes its reporter
        // from its own provider.
        this.playerHelper = new PlayerHelper(ProviderFactory.create(33477, playerHelperProvider), ErrorReporterFactory.getInstance(playerHelperProvider), PlayerConfigFactory.getInstance(playerHelperProvider));
        // The attachment store given to the constructor goes straight into this helper.
        this.attachmentHelper = new AttachmentHelper(attachmentStore, ErrorReporterFactory.getInstance(attachmentHelperProvider));
    }

    @Override
    public final void addDirtyListener(DirtyListener listener) {
        this.dirtyTracker.addDirtyListener(listener);
    }

    @Override
    public final void addAttachmentListener(AttachmentListener listener) {
        this.attachmentHelper.addAttachmentListener(listener);
    }

    /**
     * Adding, removing and setVisibilityTracker each look up slot 4 with binding id 25437 anew, so
     * a listener added here is removed from whatever delegate that lookup yields at removal time.
     */
    @Override
    public final void addVisibilityListener(VisibilityListener listener) {
        ((VisibilityDelegate) ServiceLocator2.getInstance(4, 25437, this.scopedProvider)).addVisibilityListener(listener);
    }

    @Override
    public final boolean canHandleStory(StoryHolder feedProps, FeedList feedList) {
        // The story attachment delegate (slot 3) also serves logStoryEvent, onAttachmentClicked
        // and onAttachmentDisplayed, so all four share one instance per lookup result.
        return ((StoryAttachmentDelegate) ServiceLocator2.getInstance(3, 25436, this.scopedProvider)).canHandleStory(feedProps, feedList);
    }

    /**
     * Reset reaches playerHelper directly; this call makes no slot 9 lookup, so the video delegate
     * is not involved.
     */
    @Override
    public final void resetPlayer() {
        this.playerHelper.resetPlayer();
    }

    @Override
    public final Object getState(ContextStateKey key) {
        // The context-state map store (slot 12) backs getState, containsState and putState, plus
        // the owner-keyed get and put. A key written with an owner is read back through
        // getStateForOwner.
        return ((ContextStateMapStore) ServiceLocator2.getInstance(12, 25442, this.scopedProvider)).getState(key);
    }

    /**
     * This call reaches only the slot 11 tracker; the slot 12 map store behind putState and
     * putStateForOwner receives no call from it.
     */
    @Override
    public final void clearContextStates() {
        ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).clearContextStates();
    }

    @Override
    public final PlayerController getPlayerController() {
        return this.playerHelper.getPlayerController();
    }

    @Override
    public final void logStoryEvent(StoryHolder feedProps, ImmutableMap map) {
        ((StoryAttachmentDelegate) ServiceLocator2.getInstance(3, 25436, this.scopedProvider)).logStoryEvent(feedProps, map);
    }

    @Override
    public final VideoChannelParams getVideoChannelParams() {
        // The video delegate (slot 9) answers all video-channel queries: params, ids, item
        // transform, section, session id, related ids, isInVideoChannel and player origin.
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getVideoChannelParams();
    }

    @Override
    public final ImmutableList getVideoChannelIds() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getVideoChannelIds();
    }

    @Override
    public final ContextState getFeedContextState() {
        // The context-state tracker (slot 11) holds feed, section and story states and the section
        // and story values. It also answers hasContextStates and clearContextStates.
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).getFeedContextState();
    }

    /**
     * The kind and the feed name (slots 5 and 6) come from delegates, not from the FeedList in
     * feedListHolder that getFeedList returns.
     */
    @Override
    public final FeedListKind getFeedListKind() {
        return ((FeedListKindProvider) ServiceLocator2.getInstance(5, 25438, this.scopedProvider)).getFeedListKind();
    }

    @Override
    public final FeedList getFeedList() {
        return this.feedListHolder.getFeedList();
    }

    @Override
    public final String getFeedName() {
        return ((FeedNameProvider) ServiceLocator2.getInstance(6, 25439, this.scopedProvider)).getFeedName();
    }

    @Override
    public final Function getItemTransform() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getItemTransform();
    }

    @Override
    public final VideoSection getVideoSection() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getVideoSection();
    }

    /**
     * Resolved from slot 10 anew on each call; this class caches no params.
     */
    @Override
    public final MediaGalleryLoggingParams getMediaGalleryLoggingParams() {
        return ((MediaGalleryParamsProvider) ServiceLocator2.getInstance(10, 25441, this.scopedProvider)).getMediaGalleryLoggingParams();
    }

    /**
     * Comes from the StoryHandler built in the constructor, which was handed this object as well
     * as its provider.
     */
    @Override
    public final StoryTracker getStoryTracker() {
        return this.storyHandler.getStoryTracker();
    }

    @Override
    public final ContextState getSectionContextState() {
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).getSectionContextState();
    }

    @Override
    public final Object getSectionContextValue() {
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).getSectionContextValue();
    }

    @Override
    public final String getSessionId() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getSessionId();
    }

    @Override
    public final ContextState getStoryContextState() {
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).getStoryContextState();
    }

    @Override
    public final Object getStoryContextValue() {
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).getStoryContextValue();
    }

    @Override
    public final ActivePlayerInfo getActivePlayerInfo() {
        return this.playerHelper.getActivePlayerInfo();
    }

    @Override
    public final Object getStateForOwner(ContextStateKey key, StateOwner owner) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(12, 25442, this.scopedProvider)).getStateForOwner(key, owner);
    }

    @Override
    public final ImmutableList getRelatedVideoIds() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getRelatedVideoIds();
    }

    @Override
    public final boolean hasEnvironmentListeners() {
        // has, register and unregister share the environment listener delegate (slot 2).
        return ((EnvironmentListenerDelegate) ServiceLocator2.getInstance(2, 34202, this.scopedProvider)).hasEnvironmentListeners();
    }

    /**
     * hasActivePlayer, getActivePlayerInfo and setActivePlayerInfo all act on the one
     * playerHelper, with no scope lookup in between.
     */
    @Override
    public final boolean hasActivePlayer() {
        return this.playerHelper.hasActivePlayer();
    }

    @Override
    public final boolean containsState(ContextStateKey key) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(12, 25442, this.scopedProvider)).containsState(key);
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether the owner-keyed write took
     * effect.
     */
    @Override
    public final void putStateForOwner(ContextStateKey key, Object value, StateOwner owner) {
        ((ContextStateMapStore) ServiceLocator2.getInstance(12, 25442, this.scopedProvider)).putStateForOwner(key, value, owner);
    }

    /**
     * The array goes to the tracker as given; this method adds no check for null or empty input.
     */
    @Override
    public final void markDirty(StoryHolder[] feedProps) {
        this.dirtyTracker.markDirty(feedProps);
    }

    @Override
    public final boolean isInVideoChannel() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).isInVideoChannel();
    }

    @Override
    public final boolean isModeEnabled() {
        // The getter and setter both resolve the mode toggle in slot 8; this class keeps no copy
        // of the flag.
        return ((ModeToggle) ServiceLocator2.getInstance(8, 17352, this.scopedProvider)).isModeEnabled();
    }

    @Override
    public final boolean isAttachmentActive() {
        return this.attachmentHelper.isAttachmentActive();
    }

    /**
     * Nothing is released here: no listener, player or delegate is cleared on detach.
     */
    @Override
    public final void onDetached() {
    }

    /**
     * Start and stop notices both go to the slot 0 notifier, passing the two strings in the order
     * received.
     */
    @Override
    public final void notifyItemStarted(String first, String second) {
        ((ItemStateNotifier) ServiceLocator2.getInstance(0, 25433, this.scopedProvider)).notifyItemStarted(first, second);
    }

    @Override
    public final FriendingResult updateFriendship(String first, String second, FriendingLocation location, GraphQLFriendshipStatus status, FriendingCallback callback) {
        // The friending delegate's result is returned unchanged to the caller.
        return ((FriendingDelegate) ServiceLocator2.getInstance(1, 25434, this.scopedProvider)).updateFriendship(first, second, location, status, callback);
    }

    @Override
    public final void notifyItemStopped(String first, String second) {
        ((ItemStateNotifier) ServiceLocator2.getInstance(0, 25433, this.scopedProvider)).notifyItemStopped(first, second);
    }

    @Override
    public final void registerEnvironmentListener(EnvironmentListener listener) {
        ((EnvironmentListenerDelegate) ServiceLocator2.getInstance(2, 34202, this.scopedProvider)).registerEnvironmentListener(listener);
    }

    /**
     * The clicked view and handler pass through untouched; this class adds no click logic of its
     * own.
     */
    @Override
    public final void onAttachmentClicked(GraphQLStoryAttachment attachment, View view, AttachmentClickHandler handler) {
        ((StoryAttachmentDelegate) ServiceLocator2.getInstance(3, 25436, this.scopedProvider)).onAttachmentClicked(attachment, view, handler);
    }

    @Override
    public final void unregisterEnvironmentListener(EnvironmentListener listener) {
        ((EnvironmentListenerDelegate) ServiceLocator2.getInstance(2, 34202, this.scopedProvider)).unregisterEnvironmentListener(listener);
    }

    @Override
    public final void removeDirtyListener(DirtyListener listener) {
        this.dirtyTracker.removeDirtyListener(listener);
    }

    @Override
    public final void removeAttachmentListener(AttachmentListener listener) {
        this.attachmentHelper.removeAttachmentListener(listener);
    }

    @Override
    public final void removeVisibilityListener(VisibilityListener listener) {
        ((VisibilityDelegate) ServiceLocator2.getInstance(4, 25437, this.scopedProvider)).removeVisibilityListener(listener);
    }

    @Override
    public final void setDirtyTrackingEnabled(boolean enabled) {
        this.dirtyTracker.setDirtyTrackingEnabled(enabled);
    }

    @Override
    public final void setActivePlayerInfo(ActivePlayerInfo activePlayerInfo) {
        this.playerHelper.setActivePlayerInfo(activePlayerInfo);
    }

    /**
     * Prefetching and fetching share the slot 7 delegate; prefetchImage returns nothing, while
     * fetchImage hands back that delegate's result as is.
     */
    @Override
    public final void prefetchImage(PrefetchHost host, String tag, ImageFetchRequest request, CallerContext callerContext) {
        ((ImagePrefetcher) ServiceLocator2.getInstance(7, 25440, this.scopedProvider)).prefetchImage(host, tag, request, callerContext);
    }

    @Override
    public final void setModeEnabled(boolean enabled) {
        ((ModeToggle) ServiceLocator2.getInstance(8, 17352, this.scopedProvider)).setModeEnabled(enabled);
    }

    /**
     * All five values travel in one call, so a caller changing only the story state must still
     * pass the feed and section states and both values.
     */
    @Override
    public final void setContextStates(ContextState feedState, ContextState sectionState, ContextState storyState, Object sectionValue, Object storyValue) {
        ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).setContextStates(feedState, sectionState, storyState, sectionValue, storyValue);
    }

    @Override
    public final ImageFetchResult fetchImage(String tag, ImageFetchRequest request, CallerContext callerContext) {
        return ((ImagePrefetcher) ServiceLocator2.getInstance(7, 25440, this.scopedProvider)).fetchImage(tag, request, callerContext);
    }

    @Override
    public final boolean hasContextStates() {
        return ((ContextStateTracker) ServiceLocator2.getInstance(11, 25443, this.scopedProvider)).hasContextStates();
    }

    @Override
    public final void onItemViewBound(View view, StoryHolder feedProps) {
    }

    @Override
    public final void setVisibilityTracker(VisibilityTracker tracker) {
        ((VisibilityDelegate) ServiceLocator2.getInstance(4, 25437, this.scopedProvider)).setVisibilityTracker(tracker);
    }

    @Override
    public final void onAttachmentDisplayed(GraphQLStoryAttachment attachment) {
        ((StoryAttachmentDelegate) ServiceLocator2.getInstance(3, 25436, this.scopedProvider)).onAttachmentDisplayed(attachment);
    }

    /**
     * Returns the store's boolean as given, unlike putStateForOwner, which returns nothing.
     */
    @Override
    public final boolean putState(ContextStateKey key, Object value) {
        return ((ContextStateMapStore) ServiceLocator2.getInstance(12, 25442, this.scopedProvider)).putState(key, value);
    }

    @Override
    public final Context getContext() {
        return this.contextHolder.getContext();
    }

    /**
     * Player origin comes from the video delegate in slot 9, not from playerHelper, even though
     * the active-player calls go to the helper.
     */
    @Override
    public final PlayerOrigin getPlayerOrigin() {
        return ((VideoEnvironmentDelegate) ServiceLocator2.getInstance(9, 34570, this.scopedProvider)).getPlayerOrigin();
    }

    /**
     * Goes straight to the dirty tracker, with no scope lookup.
     */
    @Override
    public final void invalidate() {
        this.dirtyTracker.invalidate();
    }
}
