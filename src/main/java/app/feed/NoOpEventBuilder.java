/*
 * Implements EventBuilder2 with every setter ignoring its argument and returning the same
 * instance, so call chains still run while nothing is recorded.
 */
package app.feed;

public final class NoOpEventBuilder implements EventBuilder2 {
    @Override
    public final EventBuilder2 setSurfaceName(String str) {
        return this;
    }

    @Override
    public final EventBuilder2 setEntityId(String str) {
        return this;
    }

    @Override
    public final EventBuilder2 addExtra(String str, String str2) {
        return this;
    }

    @Override
    public final EventBuilder2 setContextTag(String str) {
        return this;
    }

    @Override
    public final EventBuilder2 setProfileSubsurface(String str) {
        return this;
    }

    @Override
    public final EventBuilder2 setSectionName(String str) {
        return this;
    }

    /**
     * Ends a chain without writing anything, since no values were kept to send.
     */
    @Override
    public final void log() {
    }
}
