package app.feed;

// Exception that describes a missing pre-loaded asset within an APK.
public final class MissingAssetException extends Exception {
  private static final String MESSAGE = "File should be present in the APK under " +
      "assets/%s path." +
      "Please, ensure that a corresponding <APP_NAME>_dod_android_resources dependency " +
      "is  correctly configured.";

  public MissingAssetException(String path) {
    // The path fills the %s, so "a.bin" reads as assets/a.bin in the message.
    super(String.format(MESSAGE, path));
  }
}
