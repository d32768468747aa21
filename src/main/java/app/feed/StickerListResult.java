/*
 * Holds a sticker list and its title, which the fetchers fill with the rank key.
 */
package app.feed;

import java.util.List;

public final class StickerListResult {
  public final String title;
  public final List stickers;

  public StickerListResult(List stickers, String title) {
    this.stickers = stickers;
    this.title = title;
  }
}
