package app.feed;

import com.facebook.common.util.TriState;

/** The location settings an opt-in asks for, as built by a ViewStateBuilder. */
public final class ConfigListener {
    public final TriState historyState;
    public final TriState backgroundState;
    public final TriState state;

    public ConfigListener(ViewStateBuilder builder) {
        this.historyState = builder.historyState;
        this.backgroundState = builder.backgroundState;
        this.state = builder.state;
    }
}
