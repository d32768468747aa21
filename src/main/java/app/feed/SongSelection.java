/*
 * Holds a chosen audio asset with an optional boxed index.
 */
package app.feed;

public final class SongSelection {

  public AudioAsset song;
  public Integer index;
}
