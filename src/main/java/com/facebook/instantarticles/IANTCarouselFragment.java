/*
 * Shows a carousel card drawn with Litho. onCreateView sets an empty column and, when a node id
 * was passed in A0A, starts a GraphQL query whose result goes to CarouselCardCallback with the
 * LithoView. A0x must run first because it supplies the query service, the executor, the node id
 * and a ProgressTimer of 4000. While the page is selected and the user has not interacted the
 * timer runs, and onProgress forwards its progress to the header learned from a DocumentEvent;
 * deselecting stops it. showPlaceholder replaces the content with a centered icon.
 */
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
import app.feed.Alignment2;
import app.feed.Column;
import app.feed.ColumnBuilder;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ContainerBuilder;
import app.feed.FetchPolicy2;
import app.feed.FutureCallbacks;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.IconBuilder;
import app.feed.Row;
import app.feed.StringUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.richdocument.view.carousel.PageableFragment;

import java.util.concurrent.Executor;

/**
 * Fragment view for showing fetched cards in IA carousel
 */
public class IANTCarouselFragment extends PageableFragment
    implements CarouselPage, ProgressTimerListener, PageEventListener {
  public GraphQLService2 queryExecutor;
  public Executor executor;
  public ProgressTimer autoAdvanceTimer;
  /**
   * Only read here; once true, selecting the page no longer starts the timer.
   */
  public boolean userInteracted = false;
  public String nodeId;

  /**
   * Kept for showPlaceholder; null until onCreateView runs.
   */
  private LithoView lithoView;
  private ArticleHeader headerView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ComponentContext2 context = new ComponentContext2(getContext());
    LithoView lithoView = new LithoView(context);
    lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Initial content is just a background column that grows to fill the view.
    ContainerBuilder rootBuilder = Column.create(context);
    rootBuilder.backgroundRes(R.color.address_type_ahead_background_tetra_color);
    rootBuilder.flexGrow(1.0f);
    lithoView.setComponentWithoutReconciliation(rootBuilder.build());

    // Without a node id no query is made and the empty column stays.
    if (!StringUtil.isNullOrEmpty(nodeId)) {
      GraphQLService2 watcherStore = queryExecutor;
      GraphQlQuery query = new GQSQStringShapeGeneric(343);
      query.setString("node_id", nodeId);
      GraphQLRequest2 request = GraphQLRequest2.create(query);
      // Marked interactive and allowed to be served from cache under FULLY_CACHED with a max age
      // of 600.
      request.setPriority(RequestPriority.INTERACTIVE);
      request.setCacheMaxAge(600L);
      request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
      // CarouselCardCallback runs on executor and gets the LithoView to fill.
      FutureCallbacks.addCallback(watcherStore.startQuery(request), new CarouselCardCallback(this, lithoView), executor);
    }

    this.lithoView = lithoView;
    return lithoView;
  }

  @Override
  public final void A0x(final Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    InjectorContext locator = ServiceLocator2.get(getContext());
    queryExecutor = GraphQLService2.getInstance(locator);
    executor = ScheduledExecutorProvider.getExecutor(locator);
    Bundle bundle = this.A0A;
    nodeId = bundle.getString("extra_instant_article_carousel_graphql_id");
    // This fragment is the listener, so the timer's progress arrives in onProgress.
    autoAdvanceTimer = new ProgressTimer(this, 4000L);
  }

  @Override
  public final void onPageSelected() {
    super.onPageSelected();
    if (!userInteracted) {
      autoAdvanceTimer.start();
    }
  }

  @Override
  public final void onPageDeselected() {
    super.onPageDeselected();
    // Stopped on every deselection, whether or not it was started.
    autoAdvanceTimer.stop();
  }

  @Override
  public final boolean shouldInterceptTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public final void onProgress(float f) {
    if (headerView != null) {
      // Exact comparisons split the range: 0 starts header progress, 1 ends it and any other value
      // such as 0.25 is passed as an update; with no header the value is dropped.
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
    // Before onCreateView there is nothing to draw into.
    if (lithoView == null) {
      return;
    }

    ComponentContext2 context = lithoView.componentContext;
    // A centered row holding a centered column with a 40 dip icon, on the same background as the
    // initial column.
    ColumnBuilder rootBuilder = Row.create(context);
    rootBuilder.backgroundRes(R.color.address_type_ahead_background_tetra_color);
    rootBuilder.alignItems(Alignment2.CENTER);
    rootBuilder.flexGrow(1.0f);
    ContainerBuilder innerBuilder = Column.create(context);
    innerBuilder.alignItems(Alignment2.CENTER);
    innerBuilder.flexGrow(1.0f);
    ComponentUtils2 childBuilder = IconBuilder.create(context);
    childBuilder.heightDip(40.0f);
    innerBuilder.child(childBuilder.build());

    rootBuilder.child(innerBuilder);

    lithoView.setComponentWithoutReconciliation(rootBuilder.build());
  }

  @Override
  public final void onEvent(PageEvent event) {
    super.onEvent(event);

    if (event instanceof DocumentEvent) {
      // headerView stays null until a DocumentEvent arrives.
      headerView = ((DocumentEvent) event).host.header;
    }
  }
}
