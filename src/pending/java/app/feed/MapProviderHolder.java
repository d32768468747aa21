/*
 * Lazy provider. Each get() builds a new MapStateHolder that pairs a fixed style resource id with
 * the map supplied by the wrapped provider.
 */
package app.feed;

import com.facebook.lasso.R;

import java.util.Map;

public final class MapProviderHolder implements LazyProvider2 {
  public final int zygoteItemId;
  public final LazyProvider2 mapProvider;

  public MapProviderHolder(LazyProvider2 mapProvider) {
    this.zygoteItemId = R.style.FbPayAuthFB4A;
    this.mapProvider = mapProvider;
  }

  @Override
  public final Object get() {
    return new MapStateHolder(zygoteItemId, (Map) mapProvider.get());
  }
}
