package app.feed;

/** An incoming-animation listener that shows its fragment's document. */
public abstract class FragmentShowEventListener extends IncomingAnimationListener {
}
