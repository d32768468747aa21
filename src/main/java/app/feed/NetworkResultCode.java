package app.feed;

/** The result of a network operation. */
public enum NetworkResultCode {

  /**
   * RequestResult2 uses this as its default code.
   */
  SUCCESS,

  SERVER_ERROR,

  NO_CONNECTIVITY,

  UNKNOWN_ERROR,
  ;
}
