/*
 * Backs a RecyclerView with an in-memory list of live events, oldest at index 0 and newest at the
 * end, capped at maxItems by dropping from the front after each add. This adapter, as
 * CommentUpdateListener, is attached to items that accept update listeners when they are added,
 * and detached when they are trimmed, removed, replaced or cleared. notifyEventChanged tracks the
 * single pinned comment under the adapter's lock before replacing the item. Several mutators and
 * readers report an error when called off the UI thread but still run.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveEventsListAdapter extends RecyclerAdapterBase implements CommentCache, CommentUpdateListener {
    /**
     * Passed with displayConfig to every bind and read for the oversized-batch report, where null
     * counts as false.
     */
    public LiveEventsState2 rateLimiter;
    public CommentState displayConfig;
    /**
     * Ordered oldest first; after each add its size is cut back to maxItems from the front.
     */
    public final List events;
    /**
     * Read and written only inside blocks or methods synchronized on this adapter.
     */
    public LiveComment pinnedEvent;
    /**
     * Non-null only while attached; replaceEvent uses it to defer changes during layout
     * computation.
     */
    public RecyclerView recyclerView;
    /**
     * Applied to view holders only when they are created, so existing holders keep their old mode.
     */
    public int viewMode;
    /**
     * A new cap takes effect at the next add, since setMaxItems does not trim.
     */
    public int maxItems = 75;
    public final APAProviderShape0S0000000 viewHolderProvider;
    public final ViewHolderFactory viewHolderFactory;
    public final LiveDataListener liveEventsCallback;
    public final AtomicReference listenerRef = new AtomicReference();
    public ScopedProvider2 injector;

    /**
     * The view holder factory combines the provider built from the injector with the drawer state;
     * events start empty.
     */
    public LiveEventsListAdapter(InjectorContext liveInjector, CommentDrawerState commentDrawerState, LiveDataListener listener) {
        this.injector = new ScopedProvider2(5, liveInjector);
        this.viewHolderProvider = new APAProviderShape0S0000000(liveInjector, 147);
        this.liveEventsCallback = listener;
        this.viewHolderFactory = new ViewHolderFactory(this.viewHolderProvider, commentDrawerState);
        this.events = new ArrayList();
    }

    @Override
    public final void setMaxItems(int i) {
        this.maxItems = i;
    }

    @Override
    public final void setDisplayConfig(CommentState commentState, LiveEventsState2 rateLimiter) {
        this.displayConfig = commentState;
        this.rateLimiter = rateLimiter;
        // Every visible row rebinds with the new config.
        notifyDataSetChanged();
    }

    @Override
    public final void setViewMode(int i) {
        this.viewMode = i;
    }

    @Override
    public final CommentItem getLastEvent() {
        ScopedProvider2 scopedProvider2 = this.injector;
        // The check only reports; the read still happens off the UI thread.
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        // Null for an empty list, otherwise the newest event.
        return this.events.isEmpty() ? null : (CommentItem) this.events.get(this.events.size() - 1);
    }

    @Override
    public final List getRecentComments(int i) {
        List arrayList = new ArrayList();
        if (i > 0) {
            for (int size = this.events.size() - 1; size >= 0 && arrayList.size() < i; size--) {
                if (this.events.get(size) instanceof LiveComment) {
                    arrayList.add((LiveComment) this.events.get(size));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final CommentItem getItem(int i) {
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        return (CommentItem) this.events.get(i);
    }

    @Override
    public final int getItemViewType(int i) {
        LiveEventType eventType = ((CommentItem) this.events.get(i)).getType();
        // Comments get the factory's shared comment type and every other event its enum ordinal,
        // so onCreateViewHolder can build the matching holder.
        return eventType == LiveEventType.LIVE_COMMENT_EVENT ? ViewHolderFactory.COMMENT_VIEW_TYPE : eventType.ordinal();
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        LiveEventViewHolder viewHolder = this.viewHolderFactory.create(viewGroup, i);
        viewHolder.setViewMode(this.viewMode);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        LiveEventViewHolder viewHolder = (LiveEventViewHolder) viewHolderBase;
        CommentItem commentItem = (CommentItem) this.events.get(i);
        // Comment holders are also added to the ticker's optimistic comment list, before binding,
        // when that list exists and the gatekeeper check passes.
        if (viewHolder instanceof CommentViewHolder) {
            LiveDataListener liveDataListener = this.liveEventsCallback;
            CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
            LiveEventsTickerController liveEventsTickerController = liveDataListener.tickerController;
            if (liveEventsTickerController.optimisticComments != null && ((GatekeeperStore) ServiceLocator2.getInstance(30, 41690, liveEventsTickerController.injector)).isEnabled(284356899901141L)) {
                liveDataListener.tickerController.optimisticComments.add(commentViewHolder);
            }
        }
        LiveEventType eventType = commentItem.getType();
        // Ordinals 0 to 3 and 5 to 10 bind; ordinal 4 or any above 10 throws
        // IllegalArgumentException.
        switch (eventType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                viewHolder.bind(commentItem, this.displayConfig, this.rateLimiter);
                return;
            default:
                throw new IllegalArgumentException("Unsupported type: " + eventType.toString());
        }
    }

    @Override
    public final void addEvents(List list) {
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        // An empty batch changes nothing and sends no notification.
        if (!list.isEmpty()) {
            for (CommentItem commentItem : (List<CommentItem>) list) {
                // Listeners are attached before the items enter the list.
                registerEvent(commentItem);
            }
            this.events.addAll(list);
            // Example with a cap of 75: 70 held plus 10 new inserts 10 from 70, then the trim
            // removes 5. With 0 held and 100 new, 100 are inserted from 0 and the trim removes 25.
            notifyItemRangeInserted(this.events.size() - list.size(), list.size());
            // Trimming follows the insert notification, so the removal from the front is announced
            // as a separate range.
            trimToLimit();
            // Sizes are reported after trimming, so 100 new events with a cap of 75 report 100 and
            // 75, and only when the flag read from the gatekeeper store is true.
            if (list.size() > this.maxItems && ((GatekeeperStore3) ServiceLocator2.getInstance(4, 8227, this.injector)).getBoolean(834, false)) {
                ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, this.injector)).reportEvent("LiveEventsListAdapter", String.format(Locale.US, "LiveEventsListAdapter newEvents size: %d, mLiveEvents size: %d, is rate limit enabled: %s", list.size(), this.events.size(), String.valueOf(this.rateLimiter == null ? false : this.rateLimiter.isRateLimitEnabled())));
            }
        }
    }

    @Override
    public final void addEvent(CommentItem commentItem) {
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        registerEvent(commentItem);
        this.events.add(commentItem);
        // Unlike addEvents, trimming precedes the insert notification: with 75 held at a cap of
        // 75, adding one removes index 0 first and then reports the insert at index 74.
        trimToLimit();
        notifyItemInserted(this.events.size() - 1);
    }

    @Override
    public final void clearEvents() {
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        // Listeners are detached before clearing so the removed events no longer call back into
        // this adapter.
        for (CommentItem commentItem : (List<CommentItem>) this.events) {
            if (commentItem instanceof UpdatableEvent) {
                ((UpdatableEvent) commentItem).setUpdateListener(null);
            }
        }
        this.events.clear();
        // The pinned reference is cleared under the same lock the pinning methods use.
        synchronized (this) {
            this.pinnedEvent = null;
        }
        notifyDataSetChanged();
    }

    private void trimToLimit() {
        // Number of oldest events over the cap; zero or negative means nothing to trim. With 80
        // events and a cap of 75 it is 5, removing indexes 0 to 4.
        int size = this.events.size() - this.maxItems;
        if (size > 0) {
            PlayerBinder playerBinder = (PlayerBinder) this.listenerRef.get();
            for (int i = 0; i < size; i++) {
                if (playerBinder != null) {
                    this.events.get(i);
                }
                CommentItem commentItem = (CommentItem) this.events.get(i);
                if (commentItem instanceof UpdatableEvent) {
                    ((UpdatableEvent) commentItem).setUpdateListener(null);
                }
            }
            // Clearing the subList drops the whole front range in one step, followed by a single
            // range-removed notification.
            this.events.subList(0, size).clear();
            this.observable.notifyItemRangeRemoved(0, size);
        }
    }

    // Attaches this adapter to the event and logs the first comment seen from another user.
    private void registerEvent(CommentItem commentItem) {
        if (commentItem instanceof UpdatableEvent) {
            ((UpdatableEvent) commentItem).setUpdateListener(this);
        }
        if (commentItem.getType() == LiveEventType.LIVE_COMMENT_EVENT && (commentItem instanceof LiveComment)) {
            CommentAuthor commentAuthor = ((LiveComment) commentItem).author;
            if (commentAuthor != null && !Objects.equal(commentAuthor.id, (String) ServiceLocator2.getInstance(3, 8852, this.injector))) {
                LiveCommentsLogger logger = (LiveCommentsLogger) ServiceLocator2.getInstance(2, 16926, this.injector);
                // The logger's seenLogged flag makes comment_seen fire at most once per logger
                // instance.
                if (!logger.seenLogged) {
                    logger.logEvent("comment_seen");
                }
                logger.seenLogged = true;
            }
        }
    }

    @Override
    public final void removeComment(LiveComment liveComment) {
        LiveComment liveComment2;
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        // Without a commentId the comment is matched by equals and only its first occurrence is
        // removed; if it is absent nothing happens.
        if (StringUtil.isNullOrEmpty(liveComment.commentId)) {
            int indexOf = this.events.indexOf(liveComment);
            if (indexOf >= 0) {
                removeEventAt(indexOf, liveComment);
                return;
            }
            return;
        }
        // Removes the comment itself and any replies to it
        for (int size = this.events.size() - 1; size >= 0; size--) {
            CommentItem commentItem = (CommentItem) this.events.get(size);
            if (commentItem instanceof LiveComment) {
                liveComment2 = (LiveComment) commentItem;
                // A reply matches when its parent comment's id equals the removed commentId;
                // replies lacking a comment or parent are kept.
                if (Objects.equal(liveComment.commentId, liveComment2.commentId) || (liveComment2.isReply() && liveComment2.comment != null && liveComment2.comment.getParentComment() != null && Objects.equal(liveComment.commentId, liveComment2.comment.getParentComment().getCommentId()))) {
                    removeEventAt(size, liveComment2);
                }
            }
        }
    }

    private void removeEventAt(int i, LiveComment liveComment) {
        if (liveComment instanceof UpdatableEvent) {
            liveComment.setUpdateListener(null);
        }
        if (((PlayerBinder) this.listenerRef.get()) != null) {
            this.events.get(i);
        }
        // Removed and announced one item at a time, matching the index just removed.
        this.events.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public final void replaceEvent(CommentItem commentItem, CommentItem commentItem2) {
        ScopedProvider2 scopedProvider2 = this.injector;
        if (!((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, scopedProvider2)).isUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, scopedProvider2)).reportError("LiveEventsListAdapter", "LiveEventsListAdapter called on non UI thread");
        }
        RecyclerView recyclerView = this.recyclerView;
        // A null view, or one not computing layout, allows an immediate replace; an old item not
        // found by equals leaves everything unchanged.
        if (recyclerView == null || !recyclerView.isComputingLayout()) {
            int indexOf = this.events.indexOf(commentItem);
            if (indexOf >= 0) {
                CommentItem commentItem3 = (CommentItem) this.events.get(indexOf);
                if (commentItem3 instanceof UpdatableEvent) {
                    ((UpdatableEvent) commentItem3).setUpdateListener(null);
                }
                // The outgoing item is detached and the incoming one attached before it takes the
                // old slot.
                registerEvent(commentItem2);
                this.events.set(indexOf, commentItem2);
                synchronized (this) {
                    // If the new item is the pinned comment by id, the tracked pin follows its
                    // isPinned: the new object when pinned, null when not.
                    if (this.pinnedEvent != null && commentItem2.getId() == this.pinnedEvent.getId() && commentItem2.getType() == LiveEventType.LIVE_COMMENT_EVENT && (commentItem2 instanceof LiveComment)) {
                        if (((LiveComment) commentItem2).isPinned) {
                            this.pinnedEvent = (LiveComment) commentItem2;
                        } else {
                            this.pinnedEvent = null;
                        }
                    }
                }
                // Notified as a change in place, keeping the same position.
                notifyItemChanged(indexOf);
                return;
            }
            return;
        }
        // The list can't be changed while the RecyclerView computes its layout, so retry later
        ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, this.injector)).postToUiThread(new ReplaceEventRunnable(this, commentItem, commentItem2));
    }

    @Override
    public final synchronized void unpinComment() {
        // Only clears the flag and the reference; no list notification is sent.
        if (this.pinnedEvent != null) {
            this.pinnedEvent.setPinned(false);
            this.pinnedEvent = null;
        }
    }

    @Override
    public final synchronized boolean hasPinnedComment() {
        return this.pinnedEvent != null;
    }

    @Override
    public final void notifyEventChanged(CommentItem commentItem, CommentItem commentItem2) {
        synchronized (this) {
            // Pin state moves only when both items are comments with the same id whose isPinned
            // differs. Pinning comment B while A is tracked unpins A and tracks B; unpinning
            // clears the reference only if it tracks that comment.
            if (commentItem.getId() == commentItem2.getId() && commentItem.getType() == LiveEventType.LIVE_COMMENT_EVENT && commentItem2.getType() == LiveEventType.LIVE_COMMENT_EVENT && (commentItem instanceof LiveComment) && (commentItem2 instanceof LiveComment)) {
                LiveComment liveComment = (LiveComment) commentItem;
                LiveComment liveComment2 = (LiveComment) commentItem2;
                if (liveComment.isPinned != liveComment2.isPinned) {
                    if (liveComment2.isPinned) {
                        if (this.pinnedEvent != null && this.pinnedEvent.getId() != liveComment2.getId()) {
                            this.pinnedEvent.setPinned(false);
                        }
                        this.pinnedEvent = liveComment2;
                    } else if (this.pinnedEvent != null && this.pinnedEvent.getId() == liveComment2.getId()) {
                        this.pinnedEvent = null;
                    }
                }
            }
        }
        // Called outside the lock, and always, even when the pin state did not change.
        replaceEvent(commentItem, commentItem2);
    }

    @Override
    public final void updateComment(LiveComment liveComment) {
        for (CommentItem commentItem : (List<CommentItem>) this.events) {
            // Only the first comment with the same commentId is rebuilt; the new secondary author
            // is kept when set, otherwise the old one.
            if (commentItem.getType() == LiveEventType.LIVE_COMMENT_EVENT && Objects.equal(liveComment.commentId, ((LiveComment) commentItem).commentId)) {
                LiveComment liveComment2 = (LiveComment) commentItem;
                CommentBuilder builder = CommentBuilder.from(liveComment);
                builder.mergeFrom(liveComment2);
                builder.secondaryAuthor = liveComment.secondaryAuthor != null ? liveComment.secondaryAuthor : liveComment2.secondaryAuthor;
                replaceEvent(commentItem, builder.build());
                return;
            }
        }
    }

    @Override
    public final void hideAnnouncement(String str) {
        for (CommentItem commentItem : (List<CommentItem>) this.events) {
            // Dismisses only the first undismissed tag announcement for the target id, without a
            // list notification.
            if (commentItem.getType() == LiveEventType.LIVE_ANNOUNCEMENT_EVENT && Objects.equal(((AnnouncementData) commentItem).announcementType, "tag") && Objects.equal(((AnnouncementData) commentItem).targetId, str) && !((AnnouncementData) commentItem).isDismissed) {
                ((AnnouncementData) commentItem).dismiss();
                return;
            }
        }
    }
}
