package app.feed;

import com.facebook.common.util.TriState;

/** Collects the location history and background collection states of an opt-in, and whether it is confirmed. */
public final class ViewStateBuilder {
    public TriState historyState = TriState.UNSET;
    public TriState backgroundState = TriState.UNSET;
    public TriState state = TriState.UNSET;
}
