package app.feed;

/** Transform listener of the nux component factory. */
public interface BackClickListener7 {
}
