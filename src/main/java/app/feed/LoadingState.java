package app.feed;

/**
 * Declaration order fixes ordinal() and the result of compareTo between states.
 */
public enum LoadingState {
  NOT_LOADED,
  LOADING,
  LOADED;
}
