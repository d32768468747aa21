package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The voices fetched for the switcher, and the delegate that applies a choice. */
public final class VoiceSwitcherModel {
    public final List<VoiceOption> voices = new ArrayList<>();
    public VoiceSwitcherDelegate delegate;
}
