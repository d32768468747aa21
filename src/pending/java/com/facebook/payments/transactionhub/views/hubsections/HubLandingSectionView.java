/*
 * Shows one section of the transaction hub landing screen: a header text with a right-side button
 * and a RecyclerView of rows laid out by an HScrollLinearLayoutManager. Construction inflates the
 * layout and looks up the child views. setUpAdapter must run before setSectionRowList, because
 * sectionAdapter stays null until it creates the adapter. setUpHeader and setHeaderButtonIntent
 * set up the header independently of the list.
 */
package com.facebook.payments.transactionhub.views.hubsections;

import app.feed.HeaderButtonClickListener;
import app.feed.HubLandingSectionAdapter;
import app.feed.HubSectionData;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.transactionhub.views.TxnHistoryPlaceHolderView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.hscrollrecyclerview.HScrollLinearLayoutManager;
import com.google.common.collect.ImmutableList;

public class HubLandingSectionView extends ConstraintLayout {

  public ScopedProvider2 hubViewController;
  public FbTextView headerText;
  public FbTextView rightHeaderButton;
  public RecyclerView sectionRecyclerView;
  public HubLandingSectionAdapter sectionAdapter;
  public TxnHistoryPlaceHolderView placeholderView;

  public HubLandingSectionView(Context context) {
    super(context);
    initView(context);
  }

  public HubLandingSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public HubLandingSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
     hubViewController = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
    inflate(context, R.layout.hub_landing_section_view, this);

    headerText = (FbTextView) findViewById(R.id.header);
    rightHeaderButton = (FbTextView) findViewById(R.id.rightHeaderButton);
    sectionRecyclerView = (RecyclerView) findViewById(R.id.sectionRecyclerView);
    placeholderView = (TxnHistoryPlaceHolderView) findViewById(R.id.placeholder);
  }

  /**
   * The listener is given this view, the intent and the logging session and flow step captured at
   * this call; calling again replaces the earlier listener.
   */
  public void setHeaderButtonIntent(
      Context context,
      Intent intent,
      PaymentsLoggingSessionData paymentsLoggingSessionData,
      PaymentsFlowStep paymentsFlowStep) {
    rightHeaderButton.setOnClickListener(
        new HeaderButtonClickListener(
            this, paymentsLoggingSessionData, paymentsFlowStep, intent, context));
  }

  /**
   * Stores the given list as the adapter's rows and refreshes every item at once rather than
   * individual positions.
   */
  public void setSectionRowList(ImmutableList immutableList) {
    sectionAdapter.rows = immutableList;
    sectionAdapter.notifyDataSetChanged();
  }

  /**
   * Each call builds a fresh adapter and layout manager, dropping rows held by any earlier
   * adapter, so rows must be set again afterwards.
   */
  public void setUpAdapter(HubSectionData sectionData) {
    HScrollLinearLayoutManager layoutManager = new HScrollLinearLayoutManager(getContext());
    layoutManager.A1Z(1);
    sectionAdapter = new HubLandingSectionAdapter(getContext());
    sectionAdapter.sectionData = sectionData;
    sectionRecyclerView.setAdapter(sectionAdapter);
    sectionRecyclerView.setLayoutManager(layoutManager);
  }

  /**
   * Within this class the header is made visible only here; it is also marked as an accessibility
   * heading so screen readers treat it as a section title.
   */
  public void setUpHeader(String headerTitle) {
    headerText.setText(headerTitle);
    headerText.setVisibility(VISIBLE);
    ViewUtils.setAccessibilityHeading(headerText, true);
  }
}
