package app.feed;

/** The activity that hosts the movie checkout's steps in its fragment container. */
public interface CheckoutHost {
}
