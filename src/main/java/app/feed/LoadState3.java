/*
 * Lists four load stages: not loaded, loading, success and error.
 */
package app.feed;

public enum LoadState3 {
  NOT_LOADED,
  LOADING,
  SUCCESS,
  ERROR
}
