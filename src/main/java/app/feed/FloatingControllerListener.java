package app.feed;

/** Told when a floating delight's animation has loaded, or failed to. */
public interface FloatingControllerListener {
  void onFinalImageSet(AnimatedDrawable2 drawable);

  void onFailure(Throwable error);
}
