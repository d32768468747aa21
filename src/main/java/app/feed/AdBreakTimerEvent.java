package app.feed;

/** Posted on a player's event bus when an ad break's delay runs out, with the position the break resets to. */
public final class AdBreakTimerEvent implements Event {
    public final Integer position;

    public AdBreakTimerEvent(Integer position) {
        this.position = position;
    }
}
