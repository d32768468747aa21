/*
 * Shows a carousel page holding a placeholder and, when an ad GraphQL id was passed in, fetches ad
 * content and hands the result to an AdFetchCallback together with the ad container. A0x resolves
 * the dependencies from the service locator and reads the id from A0A, so it must run before
 * onCreateView, which relies on injector, executor and adGraphQlId. The fetch goes through a
 * CarouselAdFetcher whose fetchStarted flag and pendingFuture are read and written under a lock on
 * that fetcher, so while fetchStarted stays true later views reuse the same future. Selecting the
 * page collapses an InstantArticlesCollapsingHeader learned from a DocumentEvent, deselecting
 * restores its saved height, and closing stops a started visibility tracker.
 */
package com.facebook.instantarticles;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AdFetchCallback;
import X.AdResponseTransformer;
import X.AdVisibilityLogger;
import X.ArticleHeader;
import X.CarouselAdFetcher;
import X.CarouselPage;
import X.DocumentEvent;
import X.Logger;
import app.feed.FutureCallbacks;
import X.ScheduledExecutorProvider;
import app.feed.StringUtil;
import app.feed.DimensionUtil;
import app.feed.GraphQLRequest2;
import app.feed.GraphQlQuery;
import app.feed.GraphQLService2;
import X.LoggerProvider;
import X.PageEvent;
import X.PageEventListener;
import X.SessionHelper;
import X.StopReason;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.facebook.instantarticles.view.InstantArticlesCollapsingHeader;
import com.facebook.lasso.R;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Fragment view for showing ad cards in IA carousel
 */
public class IACarouselAdFragment extends PageableFragment implements CarouselPage, PageEventListener {

  /**
   * Runs the AdFetchCallback; set in A0x.
   */
  public Executor executor;
  public ScopedProvider2 injector;
  public View placeholderView;

  private String adGraphQlId;
  public Logger adFetchHelper;
  /**
   * Holds the bundle A0x received.
   */
  public Bundle cachedBundle;
  /**
   * Not assigned in this class; onPageClosed checks it for null before use.
   */
  public AdVisibilityLogger visibilityLogger;
  public SessionHelper sessionHelper;

  /**
   * Zero doubles as "not read yet" for getPageKey.
   */
  private int position;
  private ArticleHeader header;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.ia_carousel_ad,
        container,
        false);

    final ViewGroup container2 = (ViewGroup) view.findViewById(R.id.ia_carousel_ad_container);
    placeholderView = container2.findViewById(R.id.ia_carousel_ad_placeholder);

    // Shown before any fetch, so the page has content while loading and also when there is no ad
    // id.
    placeholderView.setVisibility(View.VISIBLE);
    // Fetch ad by id
    if (!StringUtil.isNullOrEmpty(adGraphQlId)) {
      CarouselAdFetcher adFetcher = (CarouselAdFetcher) ServiceLocator2.resolve(0, 34169, injector);
      Context context = getContext();
      String adGraphQlId = this.adGraphQlId;

      ListenableFuture listenableFuture;
      // Locking on the fetcher keeps two views created at once from both seeing fetchStarted as
      // false and sending two queries.
      synchronized (adFetcher) {
        // Reuse the pending request once a fetch has been started
        if (adFetcher.fetchStarted) {
          listenableFuture = adFetcher.pendingFuture;
        } else {
          adFetcher.fetchStarted = true;
          GraphQLService2 watcherStore = adFetcher.watcherStore;
          GraphQlQuery query = new GQSQStringShapeGeneric(341);
          query.setString("graphQLID", adGraphQlId);
          // One boxed value of 50 serves as both image width and height.
          Integer valueOf = Integer.valueOf(50);
          query.setInt("imageWidth", valueOf);
          query.setInt("imageHeight", valueOf);
          // The icon size is 8 dp converted to pixels for this context, so the number sent depends
          // on screen density.
          query.setInt("iconHeight", DimensionUtil.dpToPixels(context, 8.0f));
          query.setInt("iconWidth", DimensionUtil.dpToPixels(context, 8.0f));
          query.setEnum("scale", ScaleInputPixelRatio.NUMBER_1);
          query.setInt("numOfAdsRequested", 2);
          // Two ads are asked for, with the ids the seen-ad store reports as recent at the clock's
          // current time.
          query.setList("recentSeenAdIDs", adFetcher.seenAdStore.getRecentIds(adFetcher.clock.now()));
          // The stored future is the transformed one, so views that reuse it get the
          // AdResponseTransformer output; the transform runs on whichever thread completes the
          // query.
          listenableFuture = FutureCallbacks.transform(
              watcherStore.startQuery(GraphQLRequest2.create(query)), new AdResponseTransformer(), MoreExecutors.directExecutor());
          adFetcher.pendingFuture = listenableFuture;
        }
      }
      // Registered outside the lock; each view adds its own callback with its own container even
      // when the future is shared, and the callback runs on executor.
      FutureCallbacks.addCallback(listenableFuture, new AdFetchCallback(this, container2), executor);
    }
    return view;
  }

  @Override
  public final void A0x(final Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    InjectorContext locator = ServiceLocator2.get(getContext());
    injector = new ScopedProvider2(1, locator);
    executor = ScheduledExecutorProvider.getExecutor(locator);
    sessionHelper = SessionHelper.getInstance(locator);
    adFetchHelper = LoggerProvider.getInstance(locator);
    new APAProviderShape0S0000000(locator, 431);
    cachedBundle = savedInstanceState;
    Bundle bundle = this.A0A;
    adGraphQlId = bundle.getString("extra_instant_article_carousel_ad_graphql_id", null);
  }

  @Override
  public final String getPageKey() {
    // Reads the position lazily; a stored position of 3 yields "3", while position 0 is read again
    // on each call and still yields "0".
    if (this.position == 0 && this.A0A != null) {
      this.position = this.A0A.getInt("extra_instant_article_carousel_ad_position", 0);
    }
    return String.valueOf(position);
  }

  @Override
  public final void onPageClosed() {
    super.onPageClosed();
    // The tracker is stopped only if the logger exists and has started.
    if (visibilityLogger != null && visibilityLogger.started) {
      visibilityLogger.tracker.stop(StopReason.BY_USER);
    }
  }

  @Override
  public final void onPageSelected() {
    super.onPageSelected();
    ArticleHeader currentHeader = header;
    if (currentHeader instanceof InstantArticlesCollapsingHeader) {
      InstantArticlesCollapsingHeader instantArticlesCollapsingHeader =
          (InstantArticlesCollapsingHeader) currentHeader;
      // Saving only a nonzero height keeps a later selection while collapsed from overwriting it:
      // a header at 120 saves 120 and animates 120 to 0, and selecting again at 0 keeps 120.
      if (instantArticlesCollapsingHeader.getCurrentHeight() != 0) {
        instantArticlesCollapsingHeader.savedHeight = instantArticlesCollapsingHeader.getCurrentHeight();
      }
      InstantArticlesCollapsingHeader.animateHeight(
          instantArticlesCollapsingHeader, instantArticlesCollapsingHeader.getCurrentHeight(), 0);
    }
  }

  @Override
  public final void onPageDeselected() {
    super.onPageDeselected();
    ArticleHeader currentHeader = header;
    if (currentHeader instanceof InstantArticlesCollapsingHeader) {
      InstantArticlesCollapsingHeader instantArticlesCollapsingHeader =
          (InstantArticlesCollapsingHeader) currentHeader;
      // Animates from the current height back to the height saved at selection.
      InstantArticlesCollapsingHeader.animateHeight(
          instantArticlesCollapsingHeader,
          instantArticlesCollapsingHeader.getCurrentHeight(),
          instantArticlesCollapsingHeader.savedHeight);
    }
  }

  @Override
  public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public final void onEvent(PageEvent event) {
    super.onEvent(event);

    if (event instanceof DocumentEvent) {
      // Until a DocumentEvent arrives header is null, and the instanceof checks make page
      // selection and deselection do nothing.
      header = ((DocumentEvent) event).host.header;
    }
  }
}
