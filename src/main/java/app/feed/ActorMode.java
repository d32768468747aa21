package app.feed;

/** Whether an avatar is the viewer's own (ACTOR) or someone else's. */
public enum ActorMode {
    ACTOR,
    NON_ACTOR
}
