package app.feed;

import android.util.Pair;

import java.util.Comparator;

/** Orders a live video's auto squeeze-back statuses by position, latest first, so the first at or before a position decides. */
public final class AutoSqueezeBackComparator implements Comparator<Pair> {
    public final AdBreakStateMachine stateMachine;

    public AutoSqueezeBackComparator(AdBreakStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public int compare(Pair a, Pair b) {
        return Integer.compare((Integer) b.second, (Integer) a.second);
    }
}
