/*
 * Process-wide singleton that starts a GraphQL image query and maps its result through
 * QueryResultMapper. fetchScaledImage returns (false, null) when either dimension is -1, and
 * (false, pendingFuture) while inFlight is true. Otherwise it marks the request in flight, records
 * its time, builds and executes the query, and returns (true, future). Calls are synchronized, so
 * the inFlight check and set cannot interleave between threads.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.util.Pair;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageQueryFetcher {
/**
 * Stays -1 until the first query is sent, then holds that request's time from the awake clock.
 */
public long lastRequestTime = -1;
public final UptimeClock timeSource;
public final AdsConfig requestKeyFactory;
/**
 * The wall clock used only to create the request key, separate from the awake clock that
 * timestamps requests.
 */
public final MillisClock clock = SystemClock2.INSTANCE;
public final GraphQLService2 graphQLService;
public ListenableFuture pendingFuture;
public AtomicBoolean inFlight;

public static volatile ImageQueryFetcher instance;

public ImageQueryFetcher(InjectorContext injectorContext) {
  this.timeSource = ClockModule.getAwakeClock(injectorContext);
  this.requestKeyFactory = AdsConfig.getInstance(injectorContext);
  this.graphQLService = GraphQLService2.getInstance(injectorContext);
  this.inFlight = new AtomicBoolean(false);
}

/**
 * A double-checked null test under the class lock. The instance is built from the
 * application-level injector, and the guard is released even if construction fails.
 */
public static final ImageQueryFetcher getInstance(InjectorContext injectorContext) {
  if (instance == null) {
    synchronized (ImageQueryFetcher.class) {
      InitGuard guard = InitGuard.enter(instance, injectorContext);
      if (guard != null) {
        try {
          InjectorContext applicationInjector = injectorContext.getApplicationInjector();
          instance = new ImageQueryFetcher(applicationInjector);
        } finally {
          guard.release();
        }
      }
    }
  }
  return instance;
}

public final synchronized Pair fetchScaledImage(Context context, String docId, String articleId, int imageWidth, int imageHeight, String profilePicUrl) {
  // A dimension of -1 means the size is unknown, so no request is made and no future is returned.
  if (imageHeight == -1 || imageWidth == -1) {
    return Pair.create(false, null);
  }
  if (inFlight.get()) {
    return Pair.create(false, this.pendingFuture);
  }
  this.inFlight.set(true);
  this.lastRequestTime = this.timeSource.now();
  GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(520);
  query.A0F(docId, 10);
  query.A0F(articleId, 91);
  query.A0C(imageWidth, 47);
  query.A0C(imageHeight, 40);
  // Two query parameters take 8dp converted to pixels for the given context.
  query.A0C(DimensionUtil.dpToPx(context, 8.0f), 37);
  query.A0C(DimensionUtil.dpToPx(context, 8.0f), 38);
  query.A0B(ScaleInputPixelRatio.NUMBER_1.toDouble(), 3);
  query.A0F(RequestDefaults.DEFAULT_IMAGE_FORMAT.toString(), 73);
  query.A0C(imageHeight, 17);
  query.A0C(imageWidth, 18);
  query.A0C(imageWidth, 50);
  query.A0H(false, 24);
  query.A0F(profilePicUrl, 11);
  // The request key comes from the ads config and the current wall-clock time in milliseconds.
  query.A0G(this.requestKeyFactory.createKey(this.clock.now()), 16);
  this.pendingFuture = Futures.transform(this.graphQLService.execute(GraphQLRequest2.toRequest(query)), new QueryResultMapper(this), new NoOpCallback2());
  return Pair.create(true, this.pendingFuture);
}
}
