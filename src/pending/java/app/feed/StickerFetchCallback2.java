/*
 * Bridges fetch manager results back to a RankedStickerFetcher. A result is forwarded to the
 * fetcher's current listener and request; then its stickers and the static rank key are written
 * into the shared cache, where the next fetchStickers can find them. Failures are only forwarded,
 * and progress and future-ready events are ignored.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class StickerFetchCallback2 implements DataCallback {
 public final RankedStickerFetcher fetcher;

 public StickerFetchCallback2(final RankedStickerFetcher fetcher) {
  this.fetcher = fetcher;
 }

 @Override
 public final void onResult(final Object request, final Object response) {
  final StickerFetchResult result = (StickerFetchResult) response;
  final RankedStickerFetcher fetcher = this.fetcher;
  final DataCallback listener = fetcher.listener;
  String rankKey = "";
  if (listener != null) {
    String key;
    // The listener is notified before the cache is refilled, and a null rank key becomes an empty
    // title.
    listener.onResult(fetcher.request, new StickerListResult(result.stickers, (key = RankedStickerFetcher.rankKey) == null ? "" : key));
  }
  StickerCache cache = (StickerCache) ServiceLocator2.lookup(2, 24664, this.fetcher.serviceHolder);
  List stickers = result.stickers;
  synchronized (cache) {
    // Stored as an immutable copy under the cache's lock.
    cache.stickers = ImmutableList.copyOf(stickers);
  }
  cache = (StickerCache) ServiceLocator2.lookup(2, 24664, this.fetcher.serviceHolder);
  String key = RankedStickerFetcher.rankKey;
  if (key != null) {
    rankKey = key;
  }
  // Stickers and key are stored even when no listener is set.
  synchronized (cache) {
    cache.rankKey = rankKey;
  }
 }

 @Override
 public final void onFailure(final Object request, final Object error) {
  final Throwable t = (Throwable) error;
  final RankedStickerFetcher fetcher = this.fetcher;
  final DataCallback listener = fetcher.listener;
    if (listener != null) {
      listener.onFailure(fetcher.request, t);
    }
 }

 @Override
 public final void onProgress(final Object param, final Object stickerFetchResult) {}

 @Override
 public final void onFutureReady(final Object param, final ListenableFuture result) {}
}
