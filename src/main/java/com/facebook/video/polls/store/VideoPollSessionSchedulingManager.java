package com.facebook.video.polls.store;

import android.os.Handler;
import android.os.Looper;

import app.feed.PillPluginModel;
import app.feed.PlaybackStateSource;
import app.feed.PollEndNotifier;
import app.feed.PollPositionRunnable;
import app.feed.PollProgressNotifier;
import app.feed.PollResetNotifier;
import app.feed.PollSchedulingTimer;
import app.feed.PollSessionListener;
import app.feed.PollStartNotifier;
import app.feed.PollStartTimeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows a video's poll schedule while it plays: every half second (PollSchedulingTimer) it
 * places the player's position in the schedule. The poll whose start has passed, until the next
 * poll starts, is the active one; when it changes, the listeners hear that the old one ended and
 * the new one is active; a seek back before the first poll resets the session. A listener that
 * joins is told the current state at once.
 */
public final class VideoPollSessionSchedulingManager {
    public final Set<PollSessionListener> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
    public final AtomicReference<PillPluginModel> activePoll = new AtomicReference<>();
    public final AtomicReference<PillPluginModel> endedPoll = new AtomicReference<>();
    public List<PillPluginModel> polls;
    public PlaybackStateSource player;
    private final PollSchedulingTimer timer = new PollSchedulingTimer(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Starts following player through polls (sorted by start time here); an update of the active poll is told. */
    public synchronized void start(PlaybackStateSource player, List<PillPluginModel> schedule) {
        List<PillPluginModel> sorted = new ArrayList<>(schedule);
        Collections.sort(sorted, new PollStartTimeComparator());
        this.polls = sorted;
        this.player = player;
        PillPluginModel active = activePoll.get();
        if (active != null) {
            for (PillPluginModel poll : sorted) {
                if (poll.pollId != null && poll.pollId.equals(active.pollId)) {
                    activePoll.set(poll);
                    handler.post(new PollEndNotifier(this, poll));
                }
            }
        }
        timer.start(player);
    }

    public synchronized void stop() {
        timer.stop();
        player = null;
    }

    public void addListener(PollSessionListener listener) {
        listeners.add(listener);
        if (player != null) {
            handler.post(new PollPositionRunnable(this, listener));
        }
    }

    public void removeListener(PollSessionListener listener) {
        listeners.remove(listener);
    }

    /** Places positionMs in the schedule and tells the listeners what changed. */
    public static void onPlaybackProgress(VideoPollSessionSchedulingManager manager, int positionMs) {
        List<PillPluginModel> schedule = manager.polls;
        if (schedule == null || schedule.isEmpty()) {
            return;
        }
        long second = TimeUnit.MILLISECONDS.toSeconds(positionMs);
        PillPluginModel current = null;
        for (PillPluginModel poll : schedule) {
            if (poll.startTime <= second) {
                current = poll;
            }
        }
        PillPluginModel previous = manager.activePoll.get();
        if (current == previous) {
            return;
        }
        if (current == null) {
            manager.activePoll.set(null);
            manager.endedPoll.set(null);
            manager.handler.post(new PollResetNotifier(manager));
            return;
        }
        if (previous != null) {
            manager.endedPoll.set(previous);
            manager.handler.post(new PollProgressNotifier(manager, previous));
        }
        manager.activePoll.set(current);
        manager.handler.post(new PollStartNotifier(manager, current));
    }
}
