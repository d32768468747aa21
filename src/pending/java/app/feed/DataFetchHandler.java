/*
 * Applies fetch outcomes to the per-thread ThreadViewState held by the controller, looked up by a
 * long id. onFetchError stores an error wrapper chosen by the fetch kind code and publishes the
 * state. onFetchResult merges the fetched items into the state's message list with a strategy
 * chosen by the same kind code. It then layers pending event-bus messages and reaction attachments
 * on top and publishes. Both methods do nothing when no state exists for the id. Both change the
 * shared ThreadViewState object in place, and publish is the last change each makes to it.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataFetchHandler {
    /**
     * Source of the thread-state lookup, the injector, the delivery policy and the dedupe flag
     * that both handlers read.
     */
    public final PageMessagesSettings controller;

    public DataFetchHandler(PageMessagesSettings pageMessagesSettings) {
        this.controller = pageMessagesSettings;
    }

    /**
     * Records a failed fetch of kind i for the state with id j, where th is the cause. The kind
     * decides which counter is set and how th is wrapped. For example, i=9 sets pageCount to 2,
     * adds a trace point and stores NetworkFetchError(th). A kind outside 0 to 9 sets pageCount,
     * leaves the previous error in place and still publishes.
     */
    public final void onFetchError(long j, int i, Throwable th) {
        ThreadViewState threadViewState = (ThreadViewState) this.controller.threadStates.get(j);
        if (threadViewState != null) {
            // Kind 6 is the only kind that sets retryCount; every other kind, 7 included, sets
            // pageCount.
            if (i == 6) {
                threadViewState.retryCount = 2;
            } else {
                threadViewState.pageCount = 2;
            }
            switch (i) {
                // Kind 0 stores the throwable as is, with no wrapper type.
                case 0:
                    threadViewState.error = th;
                    break;
                case 1:
                case 2:
                case 3:
                case 9: {
                    // The stopped check and the session lookup both run while holding the logger's
                    // monitor. A null active session just skips the trace point.
                    TraceLogger traceLogger = (TraceLogger) ServiceLocator2.get(5, 25769, this.controller.injector);
                    synchronized (traceLogger) {
                        if (!TraceLogger.isStopped(traceLogger)) {
                            TraceSession traceSession = traceLogger.getActiveSession();
                            if (traceSession != null) {
                                traceSession.addPoint("data_fetch_failure");
                            }
                        }
                    }
                    // Kind 9 shares the tracing with kinds 1 to 3 but gets the network wrapper;
                    // kinds 1, 2 and 3 get FetchFailure.
                    if (i == 9) {
                        threadViewState.error = new NetworkFetchError(th);
                        break;
                    }
                    threadViewState.error = new FetchFailure(th);
                    break;
                }
                case 4:
                case 5:
                    threadViewState.error = new CacheFetchError(th);
                    break;
                case 6:
                case 7:
                    threadViewState.error = new SyncFetchError(th);
                    break;
                case 8:
                    threadViewState.error = new WrappedThrowable(th);
                    break;
            }
            // Publishes after every known or unknown kind, so the counter change is seen even when
            // error was not replaced.
            PageMessagesSettings.publish(threadViewState);
        }
    }

    /**
     * Applies a successful fetch of kind i from source fetchSource to the state with id j. It
     * resets the data source, clears error, sets isFetching to true and stores fetchSource as
     * threadData before merging. A null result skips the kind-specific merge and only finishes the
     * fetch. In both cases the pending bus messages and reaction attachments are applied
     * afterwards, and the state is published. An unknown kind with a non-null result throws
     * IllegalArgumentException after those first fields have already changed.
     */
    public final void onFetchResult(long j, FetchResult fetchResult, int i, FetchSource fetchSource) {
        long j2;
        ThreadViewState threadViewState = (ThreadViewState) this.controller.threadStates.get(j);
        if (threadViewState != null) {
            // The data source is reset before any field is updated, including when fetchResult is
            // null.
            threadViewState.dataSource.reset();
            ((TraceLogger) ServiceLocator2.get(5, 25769, this.controller.injector)).logEvent("on_data_fetch_%s_end", fetchSource);
            // Uses the same counter rule as onFetchError: only kind 6 sets retryCount.
            if (i == 6) {
                threadViewState.retryCount = 2;
            } else {
                threadViewState.pageCount = 2;
            }
            threadViewState.isFetching = true;
            threadViewState.error = null;
            threadViewState.threadData = fetchSource;
            if (fetchResult != null) {
                switch (i) {
                    // Kinds 4 and 5 merge the new items into the existing messages, apply the
                    // result and finish the fetch. They do not apply a paged result or update the
                    // cursor.
                    case 4:
                    case 5:
                        if (fetchResult != null) {
                            ImmutableList immutableList = fetchResult.items;
                            threadViewState.messages = PageMessagesSettings.mergeMessages(this.controller, threadViewState.messages, immutableList);
                            PageMessagesSettings.applyFetchResult(this.controller, threadViewState, fetchResult);
                        }
                        PageMessagesSettings.finishFetch(this.controller, threadViewState);
                        break;
                    // Kinds 6 and 7 merge and apply the paged result with the kind code. They
                    // neither finish the fetch nor update the cursor.
                    case 6:
                    case 7:
                        if (fetchResult != null) {
                            ImmutableList immutableList2 = fetchResult.items;
                            threadViewState.messages = PageMessagesSettings.mergeMessages(this.controller, threadViewState.messages, immutableList2);
                            PageMessagesSettings.applyPagedResult(this.controller, threadViewState, fetchResult, i);
                            break;
                        }
                        break;
                    // Kinds 1, 2, 3 and 9 do a full load. The steps run in order: build the thread
                    // info from result data, cache its reactions, dedupe the items against current
                    // messages, flush the pending messages, then apply the result, apply the paged
                    // result, update the cursor and finish the fetch.
                    case 1:
                    case 2:
                    case 3:
                    case 9: {
                        // Without result data, threadInfo keeps whatever value it had before this
                        // fetch.
                        if (fetchResult.data != null) {
                            ComposeSendDataBuilder composeSendDataBuilder = new ComposeSendDataBuilder(fetchResult.data);
                            String str = threadViewState.params.mibStyle;
                            // Only null is replaced with the unset marker. An empty string reaches
                            // checkNotEmpty unchanged.
                            if (str == null || "mib_style_unset".equals(str)) {
                                str = "mib_style_unset";
                            }
                            composeSendDataBuilder.styleKey = str;
                            Preconditions6.checkNotEmpty(str, "pluginKey");
                            // The primary and secondary flags are set only when the feature config
                            // is enabled; otherwise they keep the builder's defaults.
                            if (((FeatureConfig) ServiceLocator2.get(1, 25797, this.controller.injector)).isEnabled()) {
                                // XOR with true negates the flag, so primaryStyleDisabled false
                                // gives z true.
                                boolean z = threadViewState.params.primaryStyleDisabled ^ true;
                                int mode = fetchResult.data.mode;
                                composeSendDataBuilder.primaryFlag = StyleResolver.resolvePrimary(z, mode);
                                composeSendDataBuilder.secondaryFlag = StyleResolver.resolveSecondary(threadViewState.params.secondaryStyle, mode);
                            }
                            // A null or empty caption falls back to the params' defaultCaption,
                            // and a null default becomes "".
                            if (TextUtils.isEmpty(fetchResult.data.caption)) {
                                composeSendDataBuilder.caption = Strings.nullToEmpty(threadViewState.params.defaultCaption);
                            }
                            threadViewState.threadInfo = new ComposeSendData(composeSendDataBuilder);
                            // The reactions are indexed by their key into an immutable map stored
                            // under the thread id. Guava's ImmutableMap.Builder.build throws
                            // IllegalArgumentException if two records share a key.
                            ImmutableCollection immutableCollection = threadViewState.threadInfo.reactions;
                            if (immutableCollection != null) {
                                ImmutableMap.Builder builder = ImmutableMap.builder();
                                Iterator it = immutableCollection.iterator();

                                while (it.hasNext()) {
                                    ReactionRecord reactionRecord = (ReactionRecord) it.next();
                                    builder.put(reactionRecord.key, reactionRecord);
                                }
                                ((FreddieUserStateCache) ServiceLocator2.get(4, 26034, this.controller.injector)).cache.put(threadViewState.params.threadKey.getThreadId().longValue(), builder.build());
                            }
                        }
                        ImmutableList items = fetchResult.items;
                        ((TraceLogger) ServiceLocator2.get(5, 25769, this.controller.injector)).logEvent("on_data_deduplication_%s_start", threadViewState.threadData);
                        // The delivery policy must be set; checkNotNull throws
                        // NullPointerException otherwise.
                        DeliveryPolicy deliveryPolicy = this.controller.deliveryPolicy;
                        Preconditions.checkNotNull(deliveryPolicy);
                        // When the policy is available, the fetched items are merged into the
                        // current messages. Otherwise the current messages are dropped and only
                        // the fetched items are merged onto an empty list.
                        ImmutableList mergeMessages = PageMessagesSettings.mergeMessages(this.controller, deliveryPolicy.isAvailable() ? threadViewState.messages : ImmutableList.of(), items);
                        ((TraceLogger) ServiceLocator2.get(5, 25769, this.controller.injector)).logEvent("on_data_deduplication_%s_end", threadViewState.threadData);
                        threadViewState.messages = mergeMessages;
                        // Pending messages are merged after the fetched items and then cleared, so
                        // each is applied once.
                        if (!threadViewState.pendingMessages.isEmpty()) {
                            threadViewState.messages = PageMessagesSettings.mergeMessages(this.controller, threadViewState.messages, threadViewState.pendingMessages);
                            threadViewState.pendingMessages = ImmutableList.of();
                        }
                        PageMessagesSettings.applyFetchResult(this.controller, threadViewState, fetchResult);
                        PageMessagesSettings.applyPagedResult(this.controller, threadViewState, fetchResult, i);
                        PageMessagesSettings.updateCursor(this.controller, threadViewState);
                        PageMessagesSettings.finishFetch(this.controller, threadViewState);
                        break;
                    }
                    // Kind 8 keeps only the fetched items at or after a cutoff. The cutoff is the
                    // earlier of the first regular shown message's timestamp and
                    // params.timestampCutoff.
                    case 8:
                        if (fetchResult != null) {
                            ImmutableList immutableList3 = fetchResult.items;
                            // Timestamp of the first regular message already shown, if any
                            Number firstItem = null;
                            Iterator it2 = threadViewState.messages.iterator();
                            while (it2.hasNext()) {
                                ListItem listItem = (ListItem) it2.next();
                                if (!(listItem instanceof FooterMessage)) {
                                    Integer itemType = listItem.itemType;
                                    // Footers and the four listed item types are skipped. The
                                    // first other message in list order supplies the timestamp.
                                    if (itemType != Constants.TYPE_1 && itemType != Constants.TYPE_2 && itemType != Constants.TYPE_3 && itemType != Constants.TYPE_4) {
                                        firstItem = listItem.timestamp;
                                        break;
                                    }
                                }
                            }
                            // Example: if the first regular message is at 1500 and timestampCutoff
                            // is 1000, then j2 is 1000 and fetched items at 1000 or later are
                            // kept. With no regular message, timestampCutoff alone is used.
                            if (firstItem == null) {
                                j2 = threadViewState.params.timestampCutoff;
                            } else {
                                j2 = Math.min(firstItem.longValue(), threadViewState.params.timestampCutoff);
                            }
                            ImmutableList.Builder builder2 = ImmutableList.builder();
                            // A null or empty fetched list produces an empty filtered list.
                            if (immutableList3 != null && !immutableList3.isEmpty()) {
                                Iterator it3 = immutableList3.iterator();
                                while (it3.hasNext()) {
                                    ListItem listItem2 = (ListItem) it3.next();
                                    if (listItem2.timestamp >= j2) {
                                        builder2.add(listItem2);
                                    }
                                }
                            }
                            ImmutableList build = builder2.build();
                            threadViewState.messages = PageMessagesSettings.mergeMessages(this.controller, threadViewState.messages, build);
                            // With dedupe disabled, the result and the paged result are applied,
                            // and then messages is replaced by the filtered items alone, dropping
                            // the merge just made. With dedupe enabled, the merged list stays and
                            // neither result is applied.
                            if (!this.controller.dedupe.enabled) {
                                PageMessagesSettings.applyFetchResult(this.controller, threadViewState, fetchResult);
                                PageMessagesSettings.applyPagedResult(this.controller, threadViewState, fetchResult, i);
                                threadViewState.messages = build;
                            }
                        }
                        // Kind 8 updates the cursor whether or not a result came back, but it
                        // never finishes the fetch.
                        PageMessagesSettings.updateCursor(this.controller, threadViewState);
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // When the filter gate is on for these params, the filter's output for
                // threadInfo's reactions is merged into the messages.
                if (((FeatureGate) ServiceLocator2.get(2, 26068, this.controller.injector)).isFilterEnabled(threadViewState.params)) {
                    ImmutableList list = threadViewState.threadInfo.reactions;
                    threadViewState.messages = MessageFilter.merge(threadViewState.messages, ((MessageFilter) ServiceLocator2.get(3, 26071, this.controller.injector)).filter(list, threadViewState.params));
                }
            } else {
                // A null result leaves messages untouched and only finishes the fetch.
                PageMessagesSettings.finishFetch(this.controller, threadViewState);
            }
            ThreadEventBus threadEventBus = (ThreadEventBus) ServiceLocator2.get(11, 25792, this.controller.injector);
            ThreadKey threadKey = threadViewState.params.threadKey;
            List pendingList;
            // The pending list for this thread is read while holding the bus's monitor. It is null
            // when the config holder is disabled.
            synchronized (threadEventBus) {
                if (!((ConfigHolder4) ServiceLocator2.get(2, 24607, threadEventBus.injector)).isEnabled()) {
                    pendingList = null;
                } else {
                    pendingList = (List) threadEventBus.pendingByKey.get(threadKey);
                }
            }
            if (pendingList != null && !pendingList.isEmpty()) {
                // The list is copied into an ImmutableList after the lock is released and then
                // merged into the messages.
                ImmutableList immutableList4 = ImmutableList.copyOf(pendingList);
                threadViewState.messages = PageMessagesSettings.mergeMessages(this.controller, threadViewState.messages, immutableList4);
            }
            // When reactions are enabled, the first thread reaction whose key equals
            // keyFor(params) is chosen. It is then moved onto each active message under that
            // message's session key. Example: attachments {a:[r1 with key k, r2]}, matched key k
            // and sessions {m1:s} give m1 the attachments {a:[r2], s:[matched]}.
            if (((FeatureGate) ServiceLocator2.get(2, 26068, this.controller.injector)).isReactionsEnabled(threadViewState.params)) {
                ReactionMerger reactionMerger = (ReactionMerger) ServiceLocator2.get(9, 26070, this.controller.injector);
                ImmutableList messages = threadViewState.messages;
                ImmutableCollection immutableCollection2 = threadViewState.threadInfo.reactions;
                ReactionRecord matchedReaction = null;
                if (immutableCollection2 != null) {
                    Iterator it5 = immutableCollection2.iterator();
                    while (it5.hasNext()) {
                        ReactionRecord reactionRecord2 = (ReactionRecord) it5.next();
                        // keyFor is called again for each reaction compared, until a match is
                        // found.
                        if (reactionRecord2.key.equals(((ReactionMatcher) ServiceLocator2.get(12, 25784, this.controller.injector)).keyFor(threadViewState.params))) {
                            matchedReaction = reactionRecord2;
                            break;
                        }
                    }
                }
                if (messages != null) {
                    FreddieUserStateCache userStateCache = (FreddieUserStateCache) ServiceLocator2.get(0, 26034, reactionMerger.injector);
                    Map sessions;
                    synchronized (userStateCache) {
                        sessions = userStateCache.sessions;
                    }
                    // Without a sessions map or a matched reaction, the message list is left as it
                    // was.
                    if (sessions != null && matchedReaction != null) {
                        ImmutableList.Builder builder3 = ImmutableList.builder();
                        for (Object object : messages) {
                            ListItem listItem5 = (ListItem) object;
                            // MontageShareItem entries pass through untouched.
                            if (!(listItem5 instanceof MontageShareItem)) {
                                FreddieUserStateCache stateCache = (FreddieUserStateCache) ServiceLocator2.get(0, 26034, reactionMerger.injector);
                                Set activeKeys;
                                synchronized (stateCache) {
                                    activeKeys = stateCache.activeKeys;
                                }
                                // Only messages whose id is in activeKeys are rewritten. Each
                                // cache field is read under its own separate lock.
                                if (activeKeys.contains(listItem5.messageId)) {
                                    MutableAttachmentMultimap create = HashMultimap.create();
                                    ReactionState reactionState = (ReactionState) listItem5.getExtra(ReactionKey.INSTANCE);
                                    MessageAttachmentMultimap messageAttachmentMultimap;
                                    // A missing reaction state or attachment map is treated as an
                                    // empty multimap.
                                    if (reactionState == null || (messageAttachmentMultimap = reactionState.attachments) == null) {
                                        messageAttachmentMultimap = HashMultimap.create();
                                    }
                                    Iterator it6 = messageAttachmentMultimap.asMap().entrySet().iterator();
                                    while (it6.hasNext()) {
                                        Map.Entry entry = (Map.Entry) it6.next();
                                        Iterator it7 = ((Collection) entry.getValue()).iterator();
                                        while (it7.hasNext()) {
                                            ReactionRecord reactionRecord3 = (ReactionRecord) it7.next();
                                            // Every existing record with the matched key is
                                            // dropped, so the matched reaction can appear at most
                                            // once, under the session key added below.
                                            if (!reactionRecord3.key.equals(matchedReaction.key)) {
                                                create.put(entry.getKey(), reactionRecord3);
                                            }
                                        }
                                    }
                                    stateCache = (FreddieUserStateCache) ServiceLocator2.get(0, 26034, reactionMerger.injector);
                                    Map sessionsByKey;
                                    synchronized (stateCache) {
                                        sessionsByKey = stateCache.sessions;
                                    }
                                    if (sessionsByKey.containsKey(listItem5.messageId)) {
                                        stateCache = (FreddieUserStateCache) ServiceLocator2.get(0, 26034, reactionMerger.injector);
                                        Map sessionMap;
                                        synchronized (stateCache) {
                                            sessionMap = stateCache.sessions;
                                        }
                                        // The matched reaction is filed under the session value
                                        // mapped to this message id.
                                        create.put(sessionMap.get(listItem5.messageId), matchedReaction);
                                    }
                                    ReactionStateBuilder reactionStateBuilder = new ReactionStateBuilder();
                                    reactionStateBuilder.attachments = create;
                                    // The item returned by withExtra, carrying the new
                                    // ReactionState, is what goes into the rebuilt list.
                                    listItem5 = listItem5.withExtra(ReactionKey.INSTANCE, new ReactionState(reactionStateBuilder));
                                }
                            }
                            builder3.add(listItem5);
                        }
                        messages = builder3.build();
                    }
                }
                // Messages are reassigned even when the list was not rebuilt.
                threadViewState.messages = messages;
            }
            // Publishing happens after every merge, so the final state includes the fetched,
            // pending and reaction changes.
            PageMessagesSettings.publish(threadViewState);
            ((TraceLogger) ServiceLocator2.get(5, 25769, this.controller.injector)).logEvent("on_data_sent_to_ui_%s", fetchSource);
        }
    }
}
