package app.feed;

/**
 * Declaration order fixes ordinal() and the result of compareTo between states.
 */
public enum LoadingState {
  /** A data section's states, in this order: not asked yet, being fetched, fetched, failed. */
  INITIAL_STATE,
  DOWNLOADING_STATE,
  IDLE_STATE,
  DOWNLOAD_ERROR,
  NOT_LOADED,
  LOADING,
  LOADED;
}
