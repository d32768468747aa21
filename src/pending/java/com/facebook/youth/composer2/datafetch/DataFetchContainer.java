/*
 * Holds a data fetcher and its pending request, and tears both down when the observed lifecycle
 * reaches ON_DESTROY; ON_PAUSE does nothing. fetchDelegate is required at construction, while
 * dataFetcher, dataLoader and pendingRequest are public fields assigned from outside.
 */
package com.facebook.youth.composer2.datafetch;

import app.feed.Component2;
import app.feed.Component3;
import app.feed.ComponentContextHolder;
import app.feed.ContainerConfig;
import app.feed.LifecycleEvent;
import app.feed.LifecycleObserver;
import app.feed.PluginPair;

import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.base.Preconditions;

public class DataFetchContainer implements LifecycleObserver {

  public final LoggingConfiguration loggingConfiguration;
  public final PluginPair fetchDelegate;
  public Component2 dataFetcher;
  public Component3 dataLoader;
  public ComponentContextHolder pendingRequest;

  public DataFetchContainer(ContainerConfig builder) {
    loggingConfiguration = builder.loggingConfiguration;
    // checkNotNull makes a missing fetchDelegate fail construction, while loggingConfiguration may
    // be null.
    fetchDelegate = Preconditions.checkNotNull(builder.fetchDelegate);
  }

  @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
  public void onPause() {
  }

  @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
  public void onDestroy() {
    // Teardown runs only when both a fetcher and a pending request are set. A fetcher with no
    // pending request is neither cancelled nor destroyed, and stays referenced.
    if (dataFetcher != null && pendingRequest != null) {
      dataFetcher.cancel();
      LoggingConfiguration configuration = loggingConfiguration;
      dataFetcher.destroy();
      dataFetcher = null;
      pendingRequest = null;
    }
  }
}
