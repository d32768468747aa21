package com.facebook.instantarticles;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.ProgressTimer;
import X.ProgressTimerListener;
import X.CarouselPage;
import X.PageEvent;
import X.CarouselCardCallback;
import X.ArticleHeader;
import X.PageEventListener;
import X.DocumentEvent;
import X.ScheduledExecutorProvider;
import X._0oI;
import X._10D;
import X._1Aa;
import X._1LM;
import X._1s8;
import X._1t0;
import X._1t9;
import X.GraphQlRequest;
import X.ComponentContext;
import X.GraphQlQuery;
import app.feed.FetchPolicy2;
import X._2VF;
import X.WatcherStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.richdocument.view.carousel.PageableFragment;

import java.util.concurrent.Executor;

/**
 * Fragment view for showing fetched cards in IA carousel
 */
public class IANTCarouselFragment extends PageableFragment
    implements CarouselPage, ProgressTimerListener, PageEventListener {
  public WatcherStore queryExecutor;
  public Executor executor;
  public ProgressTimer autoAdvanceTimer;
  public boolean userInteracted = false;
  public String nodeId;

  private LithoView lithoView;
  private ArticleHeader headerView;

  @Override
  public final View A0n(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ComponentContext context = new ComponentContext(getContext());
    LithoView lithoView = new LithoView(context);
    lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // A plain colored root is shown at once, so the page has a surface before the query returns.
    _10D rootBuilder = _1t0.A00(context);
    rootBuilder.A0k(R.color.address_type_ahead_background_tetra_color);
    rootBuilder.A0O(1.0f);
    lithoView.setComponentWithoutReconciliation(rootBuilder.A00);

    if (!_0oI.A0A(nodeId)) {
      WatcherStore watcherStore = queryExecutor;
      GraphQlQuery query = new GQSQStringShapeGeneric(343);
      query.setString("node_id", nodeId);
      GraphQlRequest request = GraphQlRequest.create(query);
      // Interactive priority with a fully cached fetch policy and a cache max age of 600 lets a
      // cached result be served.
      request.setPriority(RequestPriority.INTERACTIVE);
      request.setCacheMaxAge(600L);
      request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
      _1Aa.A07(watcherStore.startQuery(request), new CarouselCardCallback(this, lithoView), executor);
    }

    // Stored only after the content is set, so showPlaceholder does nothing before a view exists.
    this.lithoView = lithoView;
    return lithoView;
  }

  @Override
  public final void A0m(final Bundle savedInstanceState) {
    super.A0m(savedInstanceState);
    InjectorContext locator = ServiceLocator2.get(getContext());
    queryExecutor = WatcherStore.getInstance(locator);
    executor = ScheduledExecutorProvider.getExecutor(locator);
    Bundle bundle = this.A0H;
    nodeId = bundle.getString("extra_instant_article_carousel_graphql_id");
    // The timer reports its progress to onProgress.
    autoAdvanceTimer = new ProgressTimer(this, 4000L);
  }

  @Override
  public final void onPageSelected() {
    super.onPageSelected();
    // Once the user has interacted, selecting the page no longer restarts auto-advance;
    // deselecting always stops it.
    if (!userInteracted) {
      autoAdvanceTimer.start();
    }
  }

  @Override
  public final void onPageDeselected() {
    super.onPageDeselected();
    autoAdvanceTimer.stop();
  }

  @Override
  public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public final void onProgress(float f) {
    if (headerView != null) {
      // Start and end are matched by exact float equality, so the timer must report exactly 0 and
      // 1; a value such as 0.5 goes to onProgressUpdate.
      if (f == 0.0f) {
        headerView.onProgressStart();
      } else if (f == 1.0f) {
        headerView.onProgressEnd();
      } else {
        headerView.onProgressUpdate(f);
      }
    }
  }

  @Override
  public final void showPlaceholder() {
    if (lithoView == null) {
      return;
    }

    // Replaces the whole tree with a centered inner container that holds one child built with
    // 40.0f.
    ComponentContext context = lithoView.A0H;
    _1LM rootBuilder = _1t9.A00(context);
    rootBuilder.A0k(R.color.address_type_ahead_background_tetra_color);
    rootBuilder.AAL(_2VF.CENTER);
    rootBuilder.A0O(1.0f);
    _10D innerBuilder = _1t0.A00(context);
    innerBuilder.AAL(_2VF.CENTER);
    innerBuilder.A0O(1.0f);
    ComponentBuilderCBuilderShape0_0S0100000 childBuilder = _1s8.A01(context);
    childBuilder.A0T(40.0f);
    innerBuilder.AAI((_1s8) childBuilder.A00);

    rootBuilder.AAH(innerBuilder);

    lithoView.setComponentWithoutReconciliation(rootBuilder.A00);
  }

  @Override
  public final void onEvent(PageEvent event) {
    super.onEvent(event);

    if (event instanceof DocumentEvent) {
      headerView = ((DocumentEvent) event).host.header;
    }
  }
}
