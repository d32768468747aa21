/*
 * Builds ad choices GraphQL requests, sends them through GraphQLService2 and returns futures that
 * resolve to the model pulled from each result. getInstance shares one instance, built with the
 * application injector under a class lock. Both fetch methods fill a GQSQStringShape0S0000000 with
 * the same inputs: the ad id, the requested size, an 8 dp icon size converted to pixels, a pixel
 * ratio of 1, the default image format, a caller string, and a timestamp that AdsConfig derives
 * from the clock's current time. They differ in request id, in the extra URL and flag, and in the
 * Function that maps the result.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdChoicesFetcher {

  public static volatile AdChoicesFetcher instance;

  public final MillisClock clock = SystemClock2.INSTANCE;

  public final AdsConfig fetchHelper;

  public final GraphQLService2 networkHelper;

  /**
   * The unlocked null check skips the lock once the instance exists. Inside the lock,
   * InitGuard.acquire decides from the current instance whether to build, and the finally releases
   * the guard even if the constructor throws.
   */
  public static final AdChoicesFetcher getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (AdChoicesFetcher.class) {
        InitGuard guard = InitGuard.acquire(instance, injector);
        if (guard != null) {
          try {
            // Built with the application injector, not the injector passed in.
            instance = new AdChoicesFetcher(injector.getApplicationInjector());
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  public AdChoicesFetcher(InjectorContext injector) {
    this.fetchHelper = AdsConfig.getInstance(injector);
    this.networkHelper = GraphQLService2.getInstance(injector);
  }

  /**
   * Each size is written into several slots: width at 47, 18 and 50, height at 40 and 17. A change
   * to how size is sent has to touch each slot.
   */
  public final ListenableFuture fetchAdChoices(Context context, String adID, int width, int height, String refData) {
    GQSQStringShape0S0000000 mutation = new GQSQStringShape0S0000000(523);
    mutation.A07("adID", adID);
    mutation.A0C(width, 47);
    mutation.A0C(height, 40);
    mutation.A04("adChoicesIconWidth", DimensionUtil.dpToPixels(context, 8.0f));
    mutation.A04("adChoicesIconHeight", DimensionUtil.dpToPixels(context, 8.0f));
    mutation.A0B(ScaleInputPixelRatio.NUMBER_1.toDouble(), 3);
    mutation.A0F(RequestDefaults.DEFAULT_IMAGE_FORMAT.toString(), 73);
    mutation.A0C(height, 17);
    mutation.A0C(width, 18);
    mutation.A0C(width, 50);
    mutation.A0H(false, 24);
    mutation.A0F(refData, 11);
    // The timestamp is taken from the clock when the call is made, so two calls at different
    // moments send different values.
    mutation.A0G(this.fetchHelper.forTimestamp(this.clock.now()), 16);
    // The query future is chained through GraphQLResultExtractor on DirectExecutor.INSTANCE, so
    // the caller receives the extracted value, not the raw GraphQLResult.
    return FutureChain.transform(this.networkHelper.query(GraphQLRequest2.create(mutation)), new GraphQLResultExtractor(this), DirectExecutor.INSTANCE);
  }
  /**
   * Unlike fetchAdChoices, this sends the ad URL and the isFromIllegalUrlSwap flag and writes the
   * icon size into slots 37 and 38. It maps the result with AdChoicesResultFunction, so the two
   * methods' futures can resolve to different models.
   */
  public final ListenableFuture fetchAdChoicesWithUrl(Context context, String adID, String adUrl, int width, int height, String note, boolean isFromIllegalUrlSwap) {
    GraphQLService2 graphQLService = this.networkHelper;
    GQSQStringShape0S0000000 mutation = new GQSQStringShape0S0000000(522);
    mutation.A0F(adID, 54);
    mutation.A0F(adUrl, 91);
    mutation.A0C(width, 47);
    mutation.A0C(height, 40);
    mutation.A0C(DimensionUtil.dpToPixels(context, 8.0f), 37);
    mutation.A0C(DimensionUtil.dpToPixels(context, 8.0f), 38);
    mutation.A0B(ScaleInputPixelRatio.NUMBER_1.toDouble(), 3);
    mutation.A0F(RequestDefaults.DEFAULT_IMAGE_FORMAT.toString(), 73);
    mutation.A0C(height, 17);
    mutation.A0C(width, 18);
    mutation.A0C(width, 50);
    mutation.A0H(false, 24);
    mutation.A0F(note, 11);
    mutation.A0G(this.fetchHelper.forTimestamp(this.clock.now()), 16);
    mutation.A03("isFromIllegalUrlSwap", isFromIllegalUrlSwap);
    return FutureChain.transform(graphQLService.query(GraphQLRequest2.create(mutation)), new AdChoicesResultFunction(this), DirectExecutor.INSTANCE);
  }
}
