package X;

import app.feed.Clock;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.SystemClock2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The one ad query that the ad cards of the instant-articles carousel share (binding 34169): the
 * first card to ask starts it, the others get its pending future. The ads seen lately are sent so
 * that the server leaves them out.
 */
public final class CarouselAdFetcher {
  private static CarouselAdFetcher instance;

  public final GraphQLService2 watcherStore;
  public final SeenAdStore seenAdStore = new SeenAdStore();
  public final Clock clock = SystemClock2.INSTANCE;
  public boolean fetchStarted;
  public ListenableFuture pendingFuture;

  public CarouselAdFetcher(GraphQLService2 watcherStore) {
    this.watcherStore = watcherStore;
  }

  /** One per application. */
  public static synchronized CarouselAdFetcher getInstance(InjectorContext injector) {
    if (instance == null) {
      instance = new CarouselAdFetcher(GraphQLService2.getInstance(injector.getApplicationInjector()));
    }
    return instance;
  }
}
