package app.feed;

/** An outgoing-animation listener that closes its fragment. */
public abstract class AnimationEndListenerBase extends OutgoingAnimationListener {
}
