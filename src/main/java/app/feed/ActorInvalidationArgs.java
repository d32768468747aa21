/*
 * Immutable argument holder pairing an actor id with the invalidation state to apply to that
 * actor's stories.
 */
package app.feed;

public final class ActorInvalidationArgs implements DbTaskParams {
    public final String actorId;
    public final int invalidationState;

    public ActorInvalidationArgs(final String actorId, final int invalidationState) {
        this.actorId = actorId;
        this.invalidationState = invalidationState;
    }
}
