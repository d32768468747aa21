package app.feed;

import com.facebook.lasso.R;

import java.util.Map;

public final class MapProviderHolder implements LazyProvider {
  public final int zygoteItemId;
  public final LazyProvider mapProvider;

  public MapProviderHolder(LazyProvider mapProvider) {
    this.zygoteItemId = R.style.FbPayAuthFB4A;
    this.mapProvider = mapProvider;
  }

  /**
   * Each call builds a new MapStateHolder pairing the fixed style id with a fresh map.
   */
  @Override
  public final Object get() {
    return new MapStateHolder(zygoteItemId, (Map) mapProvider.get());
  }
}
