package app.feed;

import com.facebook.tigon.TigonErrorException;

/**
 * Callbacks reporting the status of a comment creation.
 */
public interface CommentCreationCallback {
  /**
   * Callbacks for a comment send: start, success, or failure.
   */
  void onStart();
  void onSuccess();
  /**
   * Receives the network error when comment creation fails.
   */
  void onError(TigonErrorException ex);
}
