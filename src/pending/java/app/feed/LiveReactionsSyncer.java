/*
 * Feeds timed reaction entries to a dispatcher as video playback advances. configure picks the
 * request source, and start checks that a dispatcher and a video id are set. Each
 * onPositionChanged call resets state on a jump, skips expired entries and consumes at most one
 * due entry from the pending queue. That entry becomes named reactions plus a counted batch. The
 * call then asks the source for the next window when playback nears the fetch position and no
 * fetch is running. stop clears the queue and stops the source.
 */
package app.feed;

import com.facebook.facecast.streamingparticles.reactions.LivingRoomReplayStreamingReactionSource;
import com.facebook.facecast.streamingparticles.reactions.VodStreamingReactionsSource;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class LiveReactionsSyncer implements LiveReactionsSource {
    /**
     * Start of the next window to request; it is set to the current position after a jump.
     */
    public int fetchPosition;
    /**
     * Last position seen, or -1 after start, so the first update always takes the jump path.
     */
    public int lastPosition;
    public ReactionRequest reactionRequest;
    public ReactionDispatcher reactionDispatcher;
    public String livingRoomId;
    public String videoId;
    public boolean namedReactionsOnly;
    public boolean running;
    public ScopedProvider2 injector;
    /**
     * Fetched entries waiting for their start time. Only the head is examined, so an entry queued
     * behind one with a later start waits until that start is reached.
     */
    public final Queue pendingReactions;

    public LiveReactionsSyncer(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.pendingReactions = new LinkedList<>();
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void setReactionDispatcher(ReactionDispatcher reactionDispatcher) {
        this.reactionDispatcher = reactionDispatcher;
    }

    // A living room id selects the replay source; otherwise the VOD source is used.
    public final void configure(String videoId, String livingRoomId) {
        this.videoId = videoId;
        if (livingRoomId != null) {
            this.reactionRequest = (LivingRoomReplayStreamingReactionSource) ServiceLocator2.get(0, 33741, this.injector);
            this.livingRoomId = livingRoomId;
            return;
        }
        this.reactionRequest = (VodStreamingReactionsSource) ServiceLocator2.get(1, 33738, this.injector);
    }

    @Override
    public final void stop() {
        if (this.running) {
            this.running = false;
            this.pendingReactions.clear();
            ReactionRequest reactionRequest = this.reactionRequest;
            if (reactionRequest != null) {
                reactionRequest.stop();
            }
        }
    }

    @Override
    public final void onPositionChanged(int i) {
        if (this.running) {
            int previousPosition = this.lastPosition;
            // A jump in the playback position discards everything queued so far.
            if (previousPosition == -1 || Math.abs(i - previousPosition) >= 2) {
                // For example, with a last position of 40, an update to 41 or 39 keeps the queue,
                // while 42, or the first update after start, resets fetchPosition to the new
                // position.
                this.fetchPosition = i;
                this.lastPosition = i;
                this.pendingReactions.clear();
                ReactionDispatcher reactionDispatcher = this.reactionDispatcher;
                if (reactionDispatcher != null) {
                    synchronized (reactionDispatcher) {
                    }
                }
                ReactionRequest reactionRequest = this.reactionRequest;
                if (reactionRequest != null) {
                    reactionRequest.cancel();
                }
            }
            this.lastPosition = i;
            ReactionBatch reactionBatch;
            while (true) {
                if (!this.pendingReactions.isEmpty()) {
                    long startTime = GSTModelShape1S0000000.A0M((ModelValue) this.pendingReactions.peek());
                    long position = i;
                    if (startTime <= position) {
                        // For example, an entry starting at 10 with duration 3 is shown at
                        // positions 10 to 12 and dropped at 13 or later.
                        Object entry = this.pendingReactions.remove();
                        // Entries that already ended are skipped.
                        if (GSTModelShape1S0000000.A0M((ModelValue) entry) + GSTModelShape1S0000000.A0L((ModelValue) entry) <= position) {
                            continue;
                        }
                        reactionBatch = new ReactionBatch();
                        // The duration is scaled by 1000, so a duration of 3 gives 3000 ms.
                        reactionBatch.durationMs = (int) (GSTModelShape1S0000000.A0L((ModelValue) entry) * 1000L);
                        GSTModelShape1S0000000.A3i(entry, 1247347870);
                        Iterator it = ((GSTModelShape1S0000000) entry).AHq(370).iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 reactionGroup = (GSTModelShape1S0000000) it.next();
                            GSTModelShape1S0000000 reactionInfo = (GSTModelShape1S0000000) reactionGroup.A01(-1647299324, GSTModelShape1S0000000.class, 1392708192);
                            // Groups without info or with a zero key are skipped entirely, named
                            // actors included.
                            if (reactionInfo != null && reactionInfo.A3k(45) != 0) {
                                int reactionKey = reactionInfo.A3k(45);
                                Reaction reaction = new Reaction(ReactionType.DEFAULT, String.valueOf(reactionKey));
                                Iterator it2 = reactionGroup.AHq(188).iterator();
                                while (it2.hasNext()) {
                                    String actorId = ((GSTModelShape1S0000000) it2.next()).AHs(199);
                                    // Each actor with a non-empty id is sent to the dispatcher as
                                    // its own reaction, before and regardless of the counted
                                    // batch.
                                    if (!StringUtil.isNullOrEmpty(actorId)) {
                                        ReactionDispatcher reactionDispatcher2 = this.reactionDispatcher;
                                        if (reactionDispatcher2 != null) {
                                            reactionDispatcher2.dispatchReaction(reaction, actorId);
                                        }
                                    }
                                }
                                if (!this.namedReactionsOnly) {
                                    // Unnamed reactions are the group's total minus its named
                                    // actors; for example, a total of 10 with 3 actors adds 7 to
                                    // the batch, and a total at or below the actor count adds
                                    // nothing.
                                    int remaining = reactionGroup.A3k(15) - reactionGroup.AHq(188).size();
                                    if (remaining > 0) {
                                        reactionBatch.add(reaction, remaining);
                                    }
                                }
                            }
                        }
                        // A due, unexpired entry ends the loop either way: a non-empty batch
                        // breaks here, and an empty one falls through to the null batch below. So
                        // one such entry is consumed per update.
                        if (reactionBatch.size() > 0) {
                            break;
                        }
                    }
                }
                reactionBatch = null;
                break;
            }
            ReactionBatch reactionBatch2 = new ReactionBatch();
            if (reactionBatch != null) {
                reactionBatch2.durationMs = reactionBatch.durationMs;
                reactionBatch2.addAll(reactionBatch.getReactions());
                ReactionDispatcher reactionDispatcher3 = this.reactionDispatcher;
                if (reactionDispatcher3 != null) {
                    reactionDispatcher3.dispatchBatch(reactionBatch2);
                }
            }
            // Fetching resumes once the position is within 15 of fetchPosition; for example, a
            // fetchPosition of 100 triggers at 85. Right after a jump the two are equal, so a
            // fetch starts at once unless one is still running.
            if (i >= this.fetchPosition - 15) {
                ReactionRequest reactionRequest2 = this.reactionRequest;
                boolean z = false;
                if (reactionRequest2 != null) {
                    z = reactionRequest2.isFetching();
                }
                if (!z) {
                    int from = this.fetchPosition;
                    ReactionRequest reactionRequest3 = this.reactionRequest;
                    if (reactionRequest3 != null) {
                        String str = this.videoId;
                        if (str != null) {
                            // Requests a window of 60 starting at fetchPosition; nothing is
                            // fetched while the source or the video id is null.
                            reactionRequest3.fetch(from, 60, str, this.livingRoomId, new FetchCallback2(this));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void start() {
        // A second start while running leaves position state alone; onPositionChanged ignores
        // calls until start sets running.
        if (this.running) {
            return;
        }
        this.running = true;
        Preconditions6.assertNotNull(this.reactionDispatcher);
        Preconditions6.assertNotNull(this.videoId);
        this.lastPosition = -1;
    }
}
