/*
 * Exception carrying a video id and an error domain, code and details, tagged PLAYER_WARNING
 * through the superclass constructor.
 */
package app.feed;

public final class VideoPlayerWarning extends VideoPlayerException {

  /* Fields */
  public static final long serialVersionUID = 5103025038320311429L;
  public final String videoId;
  public final String errorCode;
  public final String errorDomain;
  public final String errorDetails;

  /* Methods */
  public VideoPlayerWarning(final String videoId, final String errorDomain, final String errorCode, final String errorDetails) {
    super(VideoPlayerErrorType.PLAYER_WARNING);
    // The constructor takes domain before code, the reverse of the field order.
    this.videoId = videoId;
    this.errorDomain = errorDomain;
    this.errorCode = errorCode;
    this.errorDetails = errorDetails;
    }
}
