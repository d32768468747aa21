package app.feed;

/** A screen part that may consume the back press before its host handles it. */
public interface BackPressHandler2 {

  /** Returns true when the back press was consumed. */
  boolean onBackPressed();

  default boolean handleBackPress() {
    return onBackPressed();
  }
}
