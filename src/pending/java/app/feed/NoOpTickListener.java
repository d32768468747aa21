/*
 * Tick listener that holds its owner and ignores every tick.
 */
package app.feed;

public final class NoOpTickListener extends TickListenerBase {
    public final TickOwner owner;

    public NoOpTickListener(TickOwner tickOwner) {
        this.owner = tickOwner;
    }

    @Override
    public final void onTick(long j) {
    }
}
