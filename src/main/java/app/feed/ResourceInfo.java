package app.feed;

// Descriptor of a single downloadable resource: download URL, compression
// format and the locale and variant parsed from the resource name.
public final class ResourceInfo {
  /**
   * Fields the parser leaves unset keep these defaults: null URLs, hash and checksum, empty
   * strings otherwise.
   */
  public int type = Integer.valueOf(0).intValue();
  public String hash = null;
  public String downloadUrl = null;
  public String mirrorUrl = null;
  public String checksum = null;
  public String compressionFormat = "";
  public String variant = "";
  public int flags = Integer.valueOf(0).intValue();
  public String locale = "";
}
