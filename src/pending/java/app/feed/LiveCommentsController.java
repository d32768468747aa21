/*
 * Buffers live comments and timed status items for a video and hands them to a weakly held
 * listener and comment sink as playback position reports arrive. attach stores the listener and
 * ticker. start binds every comment source and timed fetcher to the story's page and stream ids
 * and sets active. Each onPlaybackPosition call then detects seeks, dispatches at most one
 * buffered comment, pins due queued items and triggers new fetches. Sources report back through
 * onCommentsLoaded and onCommentsError, and stop clears buffers and cancels scheduled fetches.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class LiveCommentsController implements LiveEventsSource, CommentEventSink {
    /**
     * Preference key holding how many like prompts were ever shown; read in start and written when
     * a prompt is added.
     */
    public static final PrefKey liveIndicatorInfoKey = (PrefKey) PrefKeys.ROOT.extend("live_indicator_info_event_key");
    public LivingRoomBaseController commentSink;
    public String streamId;
    /**
     * Set once a translation announcement is emitted and never cleared in this class, so a
     * controller adds at most one announcement.
     */
    public boolean signalSent = false;
    /**
     * Set when a like prompt is added and never cleared here, so each controller adds at most one
     * prompt.
     */
    public boolean promptShown = false;
    public int likePromptCount = 0;
    /**
     * Playback second of the last comment dispatch; the next dispatch needs the position to exceed
     * it by more than 2.
     */
    public int lastDispatchedSecond = 0;
    /**
     * Second of the last pin; queued items whose value lies below it are dropped as past.
     */
    public int lastPublishedPosition = 0;
    /**
     * Truncated last reported position; -1 after start, so the next report takes the seek branch.
     */
    public int lastPlaybackSecond;
    /**
     * Holds the author id of the last emitted name change, not a name; a new NameChangeItem is
     * made only when the id differs.
     */
    public String lastSentName = null;
    /**
     * Position that fetch requests start from; sources publish once playback passes it minus
     * refreshIntervalSeconds, and a comment load or error moves it ahead by pollIntervalSeconds.
     */
    public int currentPosition = 0;
    /**
     * Limits the currentPosition advance to once per publish round; cleared just before sources
     * publish again.
     */
    public boolean likeTriggered = false;
    public boolean started = false;
    /**
     * True between a successful start and stop; position, load, error and enqueue callbacks do
     * nothing while it is false.
     */
    public boolean active;
    public int pollIntervalSeconds;
    public int refreshIntervalSeconds;
    public ScopedProvider2 mInjector;
    /**
     * Listener and ticker are held weakly, so lookups yield null once they are collected or
     * clearReferences runs.
     */
    public volatile WeakReference listenerRef = null;
    public volatile WeakReference pluginRef = null;
    /**
     * Each holder pairs an arrival-ordered list with a set of comment ids used to skip duplicates,
     * and both are always cleared together.
     */
    public final SynchronizedCollectionHolder pendingComments = new SynchronizedCollectionHolder();
    public final SynchronizedCollectionHolder outgoingComments = new SynchronizedCollectionHolder();
    /**
     * Status items waiting to be pinned; only the head is examined on each tick.
     */
    public final Queue pendingItems = new LinkedList();
    public final List subscribers = Collections.synchronizedList(new ArrayList());
    public final List timers = Collections.synchronizedList(new ArrayList());

    /**
     * Reads the gate once to set the intervals and registers one comment source and one timed
     * fetcher; start later binds both to a stream.
     */
    public LiveCommentsController(InjectorContext injector, CommentFetchSource commentFetchSource, TimerSubscriber timerSubscriber) {
        this.mInjector = new ScopedProvider2(4, injector);
        updateIntervals();
        this.subscribers.add(commentFetchSource);
        this.timers.add(timerSubscriber);
    }

    /**
     * Clears both comment holders, every source and the ticker, and cancels each pending timed
     * fetch without interrupting it. Nulling the future lets the timer step in onPlaybackPosition
     * schedule again. Position fields are left alone.
     */
    private void reset() {
        ((ActionDispatcher) ServiceLocator2.get(0, 8229, this.mInjector)).mIsNativeComponentMountingEnabled();
        SynchronizedCollectionHolder synchronizedCollectionHolder = this.pendingComments;
        synchronizedCollectionHolder.synchronizedList.clear();
        synchronizedCollectionHolder.synchronizedSet.clear();
        SynchronizedCollectionHolder synchronizedCollectionHolder2 = this.outgoingComments;
        synchronizedCollectionHolder2.synchronizedList.clear();
        synchronizedCollectionHolder2.synchronizedSet.clear();
        for (CommentSourceHolder commentSourceHolder : (List<CommentSourceHolder>) this.subscribers) {
            commentSourceHolder.clear();
        }
        for (AbstractFeedFetcher abstractFeedFetcher : (List<AbstractFeedFetcher>) this.timers) {
            if (abstractFeedFetcher.pendingFuture != null) {
                abstractFeedFetcher.pendingFuture.cancel(false);
                abstractFeedFetcher.pendingFuture = null;
            }
        }
        LiveEventsTickerController pMTickerController = this.pluginRef == null ? null : (LiveEventsTickerController) this.pluginRef.get();
        if (pMTickerController != null) {
            pMTickerController.reset();
        }
    }

    /**
     * Only stores the references and sets started; no source is bound until start runs.
     */
    @Override
    public final void attach(GraphQLStoryAttachment storyAttachment, boolean z, LiveCommentListener liveCommentListener, LiveEventsTickerController liveEventsTickerController) {
        ((ActionDispatcher) ServiceLocator2.get(0, 8229, this.mInjector)).mIsNativeComponentMountingEnabled();
        this.started = true;
        this.listenerRef = new WeakReference(liveCommentListener);
        this.pluginRef = new WeakReference(liveEventsTickerController);
    }

    @Override
    public final void start(GraphQLStoryAttachment storyAttachment) {
        // Nothing happens without both a video model and a story ref. reset runs before the page
        // id check, so a null page id still clears buffers but leaves active unchanged.
        if (storyAttachment.videoModel != null && storyAttachment.storyRef != null) {
            ((ActionDispatcher) ServiceLocator2.get(0, 8229, this.mInjector)).mIsNativeComponentMountingEnabled();
            reset();
            String cursor = storyAttachment.getPageId();
            if (cursor != null) {
                this.streamId = storyAttachment.storyRef.actorId;
                // Forces the seek branch on the next position report, which rebuilds all position
                // fields around that report.
                this.lastPlaybackSecond = -1;
                // Restores how many like prompts were already shown, defaulting to 0.
                this.likePromptCount = ((FbSharedPreferences) ServiceLocator2.get(3, 8194, mInjector)).AqH(liveIndicatorInfoKey, 0);
                final LiveCommentListener listener = getListener();
                if (listener != null) {
                    listener.refreshState();
                }
                // Every source reports back to this controller as its sink; fetch sources also
                // receive the page id, the stream id and this controller as listener.
                for (CommentSourceHolder commentSourceHolder : (List<CommentSourceHolder>) this.subscribers) {
                    commentSourceHolder.sink = this;
                    if (commentSourceHolder instanceof CommentFetchSource) {
                        CommentFetchSource commentFetchSource = (CommentFetchSource) commentSourceHolder;
                        String str2 = this.streamId;
                        commentFetchSource.pageId = cursor;
                        commentFetchSource.streamId = str2;
                        commentFetchSource.listener = this;
                    }
                }
                // Each timed fetcher receives the page id and stream id; it fetches only once both
                // are non-empty.
                for (AbstractFeedFetcher abstractFeedFetcher : (List<AbstractFeedFetcher>) this.timers) {
                    String str2 = this.streamId;
                    LiveCommentListener fetcherListener = getListener();
                    abstractFeedFetcher.pageId = cursor;
                    abstractFeedFetcher.cursor = str2;
                    abstractFeedFetcher.listener = fetcherListener;
                }
                LiveEventsTickerController pMTickerController = this.pluginRef == null ? null : (LiveEventsTickerController) this.pluginRef.get();
                if (pMTickerController != null) {
                    pMTickerController.sendOptimisticComment(this.streamId, storyAttachment.renderInfo.mRenderableItemIdx);
                }
                // Set last, so the callbacks stay inert whenever start returns early.
                this.active = true;
            }
        }
    }

    @Override
    public final void stop() {
        ((ActionDispatcher) ServiceLocator2.get(0, 8229, this.mInjector)).mIsNativeComponentMountingEnabled();
        // With active and started cleared, later position, load and enqueue callbacks are no-ops
        // until start runs again.
        reset();
        this.active = false;
        this.started = false;
    }

    @Override
    public final void onAudioTrackChanged(String str) {
    }

    @Override
    public final void onMuteChanged(boolean z) {
    }

    /**
     * Handles each position report f, in seconds. The steps run in order: seek detection, one
     * comment dispatch, pinning, source publish and timed fetches. The last two end the call early
     * while any source or fetcher is busy.
     */
    @Override
    public final void onPlaybackPosition(float f) {
        if (this.active) {
            ActionDispatcher dispatcher = ((ActionDispatcher) ServiceLocator2.get(0, 8229, mInjector));
            dispatcher.mIsNativeComponentMountingEnabled();
            // First position or a seek: drop everything buffered and start over from here
            if (this.lastPlaybackSecond == -1 || Math.abs(f - this.lastPlaybackSecond) > 2.0f) {
                // Example: last second 30 and f = 33.1 differ by 3.1, so this branch runs. i2 = 33
                // sets currentPosition to 33 and both lastPublishedPosition and
                // lastDispatchedSecond to 31, so a comment may dispatch on this same call, since
                // 33.1 > 33.
                int i2 = (int) f;
                this.currentPosition = i2;
                int i3 = i2 - 2;
                this.lastPlaybackSecond = i2;
                this.lastPublishedPosition = i3;
                this.lastDispatchedSecond = i3;
                SynchronizedCollectionHolder synchronizedCollectionHolder = this.pendingComments;
                synchronizedCollectionHolder.synchronizedList.clear();
                synchronizedCollectionHolder.synchronizedSet.clear();
                SynchronizedCollectionHolder synchronizedCollectionHolder2 = this.outgoingComments;
                synchronizedCollectionHolder2.synchronizedList.clear();
                synchronizedCollectionHolder2.synchronizedSet.clear();
                this.lastSentName = null;
                Queue queue = this.pendingItems;
                if (queue != null && !queue.isEmpty()) {
                    queue.clear();
                }
                LivingRoomBaseController livingRoomBaseController = this.commentSink;
                if (livingRoomBaseController != null) {
                    livingRoomBaseController.setPinnedItem(null);
                }
                // Each source drops its state and resumes from the new second; timer futures are
                // cancelled so the last step can schedule from here.
                for (CommentSourceHolder commentSourceHolder : (List<CommentSourceHolder>) this.subscribers) {
                    commentSourceHolder.clear();
                    commentSourceHolder.seekTo(i2);
                }
                for (AbstractFeedFetcher abstractFeedFetcher : (List<AbstractFeedFetcher>) this.timers) {
                    if (abstractFeedFetcher.pendingFuture != null) {
                        abstractFeedFetcher.pendingFuture.cancel(false);
                        abstractFeedFetcher.pendingFuture = null;
                    }
                }
                final LiveCommentListener listener = getListener();
                if (listener != null) {
                    // The listener also drops what it showed, matching the emptied buffers.
                    listener.clearComments();
                }
            }
            this.lastPlaybackSecond = (int) f;
            // Dispatch needs more than 2 seconds since the last one and a non-empty buffer; at
            // most one buffered item is taken per call.
            if (f > this.lastDispatchedSecond + 2 && !this.pendingComments.synchronizedList.isEmpty()) {
                final LiveCommentListener listener2 = getListener();
                if (listener2 != null) {
                    final SynchronizedCollectionHolder synchronizedCollectionHolder3 = this.pendingComments;
                    FeedItem commentItem = synchronizedCollectionHolder3.synchronizedList.isEmpty() ? null : (FeedItem) synchronizedCollectionHolder3.synchronizedList.get(0);
                    // Only the head is checked. A LiveComment must have authorId equal to
                    // streamId, other item types pass, and the timestamp must be under the current
                    // second plus 2. A failing head holds back everything behind it.
                    if (commentItem != null && ((!(commentItem instanceof LiveComment) || TextUtils.equals(((LiveComment) commentItem).authorId, this.streamId)) && commentItem.getTimestamp() < this.lastPlaybackSecond + 2)) {
                        SynchronizedCollectionHolder synchronizedCollectionHolder4 = this.pendingComments;
                        if (!synchronizedCollectionHolder4.synchronizedList.isEmpty()) {
                            synchronizedCollectionHolder4.synchronizedList.remove(0);
                        }
                        final List arrayList3 = new LinkedList();
                        // The name change goes first, so the listener sees the author before the
                        // comment.
                        maybeAddNameChange(commentItem, arrayList3);
                        arrayList3.add(commentItem);
                        // A prompt needs fewer than 3 prompts ever shown, none yet from this
                        // controller, and an item that asks for one; the new count is committed at
                        // once so it persists.
                        if (this.likePromptCount < 3 && !this.promptShown && commentItem.shouldShowPrompt()) {
                            this.promptShown = true;
                            int i4 = this.likePromptCount + 1;
                            this.likePromptCount = i4;
                            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(3, 8194, mInjector)).edit();
                            edit.putInt(liveIndicatorInfoKey, i4);
                            edit.commit();
                            arrayList3.add(new LikeItem(Constants.LIKE_PROMPT_TEXT));
                        }
                        if (!this.signalSent && (commentItem instanceof LiveComment)) {
                            // A null announcement leaves signalSent false, so later comments try
                            // again.
                            final TranslationAnnouncement translationAnnouncement = ((CommentTranslationAnnouncer) ServiceLocator2.get(1, 34092, mInjector)).buildAnnouncement((LiveComment) commentItem);
                            if (translationAnnouncement != null) {
                                this.signalSent = true;
                                arrayList3.add(translationAnnouncement);
                            }
                        }
                        listener2.onCommentsAdded(arrayList3);
                        // The next dispatch waits until f exceeds this second by more than 2.
                        this.lastDispatchedSecond = this.lastPlaybackSecond;
                    }
                }
            }
            if (this.pendingItems != null && f > this.lastPublishedPosition + 2) {
                // Drop pinned items whose time has already passed
                while (!this.pendingItems.isEmpty() && ((GSTModelShape1S0000000) this.pendingItems.peek()).AHr(116) != null && GSTModelShape1S0000000.A0F((TreeModel) ((GSTModelShape1S0000000) this.pendingItems.peek()).AHr(116)) < this.lastPublishedPosition) {
                    // The loop also stops at a head whose AHr(116) is null, so such an item stays
                    // at the front.
                    this.pendingItems.remove();
                }
                Queue queue2 = this.pendingItems;
                if (queue2 != null && !queue2.isEmpty()) {
                    GSTModelShape1S0000000 graphQLStorySet = (GSTModelShape1S0000000) this.pendingItems.peek();
                    // The head is pinned only if its A0F value lies strictly between
                    // lastPublishedPosition and the current second plus 2. Example: last 28 and f
                    // 30.5 accept values 29 to 31.
                    if (graphQLStorySet.AHr(116) != null && GSTModelShape1S0000000.A0F((TreeModel) graphQLStorySet.AHr(116)) > this.lastPublishedPosition && GSTModelShape1S0000000.A0F((TreeModel) graphQLStorySet.AHr(116)) < ((int) f) + 2) {
                        this.pendingItems.remove();
                        LivingRoomBaseController livingRoomBaseController2 = this.commentSink;
                        if (livingRoomBaseController2 != null) {
                            livingRoomBaseController2.setPinnedItem(graphQLStorySet);
                        }
                        // Later pins need f above this second plus 2.
                        this.lastPublishedPosition = (int) f;
                    }
                }
            }
            // Example: currentPosition 30 and refresh 15 publish once f passes 15. A comment load
            // then moves currentPosition to 90 with a 60 poll, so the next publish waits until f
            // passes 75.
            if (f > this.currentPosition - this.refreshIntervalSeconds) {
                for (CommentSourceHolder commentSourceHolder2 : (List<CommentSourceHolder>) this.subscribers) {
                    // Returning here also skips the timed fetch step for this call.
                    if (commentSourceHolder2.isFetching()) {
                        return;
                    }
                }
                // Cleared so the next comment load or error can advance currentPosition again.
                this.likeTriggered = false;
                for (CommentSourceHolder commentSourceHolder3 : (List<CommentSourceHolder>) this.subscribers) {
                    commentSourceHolder3.publish(this.currentPosition, this.pollIntervalSeconds);
                }
            }
            for (AbstractFeedFetcher abstractFeedFetcher2 : (List<AbstractFeedFetcher>) this.timers) {
                // A fetcher counts as busy while its future exists and is not done; reset and
                // seeks set the future to null.
                boolean z = abstractFeedFetcher2.pendingFuture != null && !abstractFeedFetcher2.pendingFuture.isDone();
                if (z) {
                    return;
                }
            }
            // Captured once, so every fetcher on this tick gets the same position.
            final int iLastPlaybackSecond = this.lastPlaybackSecond;
            for (AbstractFeedFetcher abstractFeedFetcher3 : (List<AbstractFeedFetcher>) this.timers) {
                if (!TextUtils.isEmpty(abstractFeedFetcher3.pageId) && !TextUtils.isEmpty(abstractFeedFetcher3.cursor)) {
                    // baseTime is whole seconds since the fetcher's startTime. A fetch starts only
                    // when baseTime passes nextFetchTime, so each fetcher starts at most one fetch
                    // per elapsed second.
                    abstractFeedFetcher3.baseTime = TimeUnit.MILLISECONDS.toSeconds(abstractFeedFetcher3.clock.now() - abstractFeedFetcher3.startTime);
                    if (abstractFeedFetcher3.baseTime > abstractFeedFetcher3.nextFetchTime) {
                        abstractFeedFetcher3.nextFetchTime = abstractFeedFetcher3.baseTime;
                        abstractFeedFetcher3.pendingFuture = abstractFeedFetcher3.fetchPage(abstractFeedFetcher3.pageId, abstractFeedFetcher3.cursor, abstractFeedFetcher3.baseTime, iLastPlaybackSecond);
                        // Results reach the fetcher's consumer on its executor, outside this call.
                        FuturesHelper.addCallback(abstractFeedFetcher3.pendingFuture, abstractFeedFetcher3.consumer, abstractFeedFetcher3.executor);
                    }
                }
            }
        }
    }

    @Override
    public final void onSeekStarted() {
    }

    /**
     * With the gate on, sources publish 20 seconds ahead and refresh 10 seconds early; with it
     * off, 60 and 15. release calls this again, so a gate change applies after release.
     */
    private void updateIntervals() {
        if (((LiveCommentsGate) ServiceLocator2.get(2, 16708, mInjector)).isEnabled()) {
            this.pollIntervalSeconds = 20;
            this.refreshIntervalSeconds = 10;
            return;
        }
        this.pollIntervalSeconds = 60;
        this.refreshIntervalSeconds = 15;
    }

    /**
     * Appends a NameChangeItem only for a LiveComment with a non-null author id and name whose id
     * differs from lastSentName, then records that id. Consecutive comments by one author add it
     * once, until another author appears or a seek clears lastSentName.
     */
    private void maybeAddNameChange(FeedItem commentItem, List list) {
        if (commentItem instanceof LiveComment) {
            LiveComment liveComment = (LiveComment) commentItem;
            final String authorId = liveComment.authorId;
            final String authorName = liveComment.authorName;
            NameChangeItem nameChangeItem = null;
            if (authorId != null && authorName != null && !TextUtils.equals(authorId, this.lastSentName)) {
                this.lastSentName = authorId;
                nameChangeItem = new NameChangeItem(authorId, authorName);
            }
            if (nameChangeItem != null) {
                list.add(nameChangeItem);
            }
        }
    }

    /**
     * With z true, loaded items pass through outgoingComments straight to the listener, each
     * LiveComment preceded by any name change. With z false they are only buffered in
     * pendingComments for onPlaybackPosition. Nothing happens when inactive or without a listener.
     */
    @Override
    public final void onCommentsLoaded(LiveEventType liveEventType, List list, boolean z) {
        if (this.active) {
        final LiveCommentListener listener = getListener();
        if (listener != null) {
            if (z) {
                final SynchronizedCollectionHolder outgoingComments = this.outgoingComments;
                boolean newComments = addNewComments(list, listener, outgoingComments);
                if (newComments) {
                    final SynchronizedCollectionHolder outgoingComments2 = this.outgoingComments;
                    // The list is copied and cleared but the id set keeps its entries, so an id
                    // already sent is still skipped on later loads until a reset or seek.
                    final List outgoingCommentsCpy = new ArrayList(outgoingComments2.synchronizedList);
                    outgoingComments2.synchronizedList.clear();
                    LinkedList collection = new LinkedList();
                    for (LiveEventItem outgoingComment : (List<LiveEventItem>) outgoingCommentsCpy) {
                        if ((outgoingComment instanceof LiveComment)) {
                            maybeAddNameChange((LiveComment) outgoingComment, collection);
                        }
                        collection.add(outgoingComment);
                    }
                    listener.onCommentsAdded(collection);
                }
            } else {
                addNewComments(list, listener, pendingComments);
                // The first comment load after a publish moves the fetch window ahead one poll
                // interval; likeTriggered blocks a second move until sources publish again.
                if (liveEventType == LiveEventType.LIVE_COMMENT_EVENT && !likeTriggered) {
                    likeTriggered = true;
                    currentPosition += pollIntervalSeconds;
                }
            }
        }
        }
    }

    /**
     * A failed comment fetch with z false advances currentPosition the same way a load does, once
     * per publish round, and only when a listener is present.
     */
    @Override
    public final void onCommentsError(LiveEventType liveEventType, Throwable th, boolean z) {
        if (active) {
        if (getListener() != null && !z && liveEventType == LiveEventType.LIVE_COMMENT_EVENT && !likeTriggered) {
            likeTriggered = true;
            currentPosition += pollIntervalSeconds;
        }
        }
    }

    /**
     * Always returns a new empty list; the buffered comments are not exposed through it.
     */
    @Override
    public final List getPendingComments() {
        return new ArrayList();
    }

    @Override
    public final boolean isStarted() {
        return started;
    }

    /**
     * With the gate on, asks the announcer to translate every LiveComment still buffered in
     * pendingComments, then rereads the gate to reset the intervals.
     */
    @Override
    public final void release() {
        LiveCommentsGate liveCommentsGate = ((LiveCommentsGate) ServiceLocator2.get(2, 16708, mInjector));
        if (liveCommentsGate.isEnabled()) {
            final List arrayList = new LinkedList();
            for (FeedItem pendingComment : (List<FeedItem>) pendingComments.synchronizedList) {
                if ((pendingComment instanceof LiveComment)) {
                    arrayList.add((LiveComment) pendingComment);
                }
            }
            ((CommentTranslationAnnouncer) ServiceLocator2.get(1, 34092, mInjector)).requestTranslations(arrayList, null);
        }
        updateIntervals();
    }

    /**
     * Afterwards getListener returns null, so dispatch, loads and name updates skip their listener
     * work.
     */
    @Override
    public final void clearReferences() {
        listenerRef = null;
        pluginRef = null;
    }

    private LiveCommentListener getListener() {
        return this.listenerRef == null ? null : ((LiveCommentListener) this.listenerRef.get());
    }

    /**
     * Sends a name change for the story's actor directly to the listener. It shares lastSentName
     * with maybeAddNameChange, so the same author id is not announced twice in a row.
     */
    @Override
    public final void publishNameUpdate(GraphQLStoryAttachment storyAttachment) {
        final LiveCommentListener listener = getListener();
        if (listener != null) {
            StoryRef storyRef = storyAttachment.storyRef;
            if (storyRef != null && storyRef.actor != null) {
                final String s = storyRef.actorId;
                String authorName = GSTModelShape3S0000000.A0G((TreeModel) storyRef.actor);
                NameChangeItem nameChangeItem = null;
                if (s != null && authorName != null && !TextUtils.equals(s, this.lastSentName)) {
                    this.lastSentName = s;
                    nameChangeItem = new NameChangeItem(s, authorName);
                }
                if (nameChangeItem != null) {
                    listener.onCommentAdded(nameChangeItem);
                }
            }
        }
    }

    /**
     * Appends loaded items to the holder and returns true only if its list grew. LiveComments are
     * dropped when the listener skips them or their id is already in the set, while other items
     * are always appended. Example: two comments, one already seen, plus one other item grow the
     * list by 2 and return true; an empty list returns false.
     */
    public static boolean addNewComments(List list, LiveCommentListener liveCommentListener, SynchronizedCollectionHolder synchronizedCollectionHolder) {
        int size2;
        boolean result = false;
        if (!ListUtils.isEmpty(list)) {
            size2 = synchronizedCollectionHolder.synchronizedList.size();
            for (FeedItem obj : (List<FeedItem>) list) {
                if ((obj instanceof LiveComment)) {
                    LiveComment liveComment = (LiveComment) obj;
                    // Comments the listener already handles are not buffered; others are deduplicated by id
                    if (!liveCommentListener.shouldSkip(liveComment)) {
                        String commentId = liveComment.commentId;
                        if (!synchronizedCollectionHolder.synchronizedSet.contains(commentId)) {
                            synchronizedCollectionHolder.synchronizedSet.add(commentId);
                            synchronizedCollectionHolder.synchronizedList.add(liveComment);
                        }
                    }
                } else {
                    synchronizedCollectionHolder.synchronizedList.add(obj);
                }
            }
            if (synchronizedCollectionHolder.synchronizedList.size() != size2) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Queues status items for pinning. With z true it drops each head whose A0F value is below i
     * and pins the last one dropped. It sets lastPublishedPosition to i even when none was
     * dropped. Example: heads 5, 12, 20 with i 15 remove 5 and 12 and pin 12.
     */
    public final void enqueueStatusItems(ImmutableList list, boolean z, int i) {
        if (this.active) {
            if (this.pendingItems != null) {
                // Items are appended in reverse of the given order.
                Iterator it = list.reverse().iterator();
                while (it.hasNext()) {
                    this.pendingItems.add((GSTModelShape1S0000000) it.next());
                }
            }
            if (z) {
                GSTModelShape1S0000000 graphQLStorySet2 = null;
                while (true) {
                    Queue local_q = this.pendingItems;
                    // The loop also stops at a head whose AHr(116) is null.
                    if (local_q == null || local_q.isEmpty() || ((GSTModelShape1S0000000) this.pendingItems.peek()).AHr(116) == null || GSTModelShape1S0000000.A0F((TreeModel) ((GSTModelShape1S0000000) this.pendingItems.peek()).AHr(116)) >= i) {
                        break;
                    }
                    graphQLStorySet2 = (GSTModelShape1S0000000) this.pendingItems.remove();
                }
                if (graphQLStorySet2 != null) {
                    LivingRoomBaseController livingRoomBaseController = this.commentSink;
                    if (livingRoomBaseController != null) {
                        livingRoomBaseController.setPinnedItem(graphQLStorySet2);
                    }
                }
                this.lastPublishedPosition = i;
            }
        }
    }

}
