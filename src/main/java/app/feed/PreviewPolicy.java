package app.feed;

/** Which player origins show a video's preview (binding 33778): the feed's and Watch's inline previews. */
public final class PreviewPolicy {
  public boolean isPreviewOrigin(PlayerOrigin origin) {
    return origin != null && "preview".equals(origin.subOrigin);
  }
}
