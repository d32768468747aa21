package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorChainBuilder {
  public final List observers;
  public final List interceptors;

  public InterceptorChainBuilder() {
    observers = new ArrayList<>();
    interceptors = new ArrayList<>();
  }

  /** Returns a new chain with the specified interceptors and observers */
  public InterceptorChain build() {
    // Hands these same list objects to the chain, with a new ChainObserver on every build.
    return new InterceptorChain(observers, interceptors, new ChainObserver());
  }
}
