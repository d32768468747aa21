package app.feed;

/** The format of the app-state log file, named by its file extension. */
public enum LogFormat {
  TEXT_V1(".stlog");

  public static final LogFormat CURRENT_FORMAT = TEXT_V1;

  private final String extension;

  LogFormat(String extension) {
    this.extension = extension;
  }

  public String getExtension() {
    return extension;
  }
}
