package app.feed;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

/**
 * What ad-break and scrubber-dots queries are built with (binding 33818): the GraphQL fetcher, the app's foreground
 * time, the connection quality, the image-ads surface and the viewer's and device's fields.
 */
public final class ScrubberDotsQueryHelper {
  public final ScopedProvider2 injector;
  public final GraphQLService2 fetcher;
  public final AppStateManager sessionState;
  public final UptimeClock clock;
  public final FbDataConnectionManager connectionInfo;
  public final ImageAdsSurface imageAds;
  public final AdQueryParamsBuilder paramsBuilder;

  public ScrubberDotsQueryHelper(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
    this.fetcher = new GraphQLService2();
    this.sessionState = AppStateManager.getInstance(injectorContext);
    this.clock = (UptimeClock) injectorContext.getInstance(27);
    this.connectionInfo = FbDataConnectionManager.getInstance(injectorContext);
    this.imageAds = new ImageAdsSurface("INSTREAM_VIDEO");
    this.paramsBuilder = new AdQueryParamsBuilder(injectorContext);
  }
}
