/*
 * Hosts the movie checkout flow as a modal payments screen. onCreateInner takes the title bar
 * helper, checkout and payments controllers and an analytics holder from the service locator.
 * onCreateContentView inflates the layout and shows the ticket selection step, and initComponent
 * starts the checkout controller. A back press goes first to the fragment in fragment_container,
 * then to a BackPressListener bound to this activity.
 */
package com.facebook.movies.checkout;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.BackPressEvent;
import app.feed.BackPressHandler2;
import app.feed.BackPressListener;
import app.feed.BaseFragment2;
import app.feed.CheckoutController;
import app.feed.CheckoutHost;
import app.feed.AnalyticsClientHolder3;
import app.feed.PageLoggable;
import app.feed.PaymentsController;
import app.feed.TitleBarHelper;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.movies.checkout.tickets.MovieCheckoutSelectTicketsFragment;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

public class MovieCheckoutActivity extends FbFragmentActivity implements PageLoggable, CheckoutHost {
  public TitleBarHelper mTitleBarHelper;
  public CheckoutController mCheckoutController;
  public PaymentsController mPaymentsController;
  public AnalyticsClientHolder3 mCheckoutModule;
  /**
   * Built with the activity at construction, so it exists before any back press can arrive.
   */
  public final BackPressListener mBackPressListener = new BackPressListener(this);

  @Override
  public final void initComponent() {
    // The checkout starts on the showtime that the launching intent names.
    mCheckoutController.start(getIntent());
  }

  @Override
  public final void onCreateInner(Bundle savedInstanceState) {
    super.onCreateInner(savedInstanceState);
    // Every dependency comes from this one locator; initComponent relies on mCheckoutController
    // being set here, since it calls start on it.
    InjectorContext serviceLocator = ServiceLocator2.get(this);
    mTitleBarHelper = TitleBarHelper.create(serviceLocator);
    this.mCheckoutController = CheckoutController.create(serviceLocator);
    this.mPaymentsController = new PaymentsController(serviceLocator);
    mCheckoutModule = new AnalyticsClientHolder3(serviceLocator);
    mTitleBarHelper.initialize();
  }

  @Override
  public final void onCreateContentView(Bundle savedInstanceState) {
    super.onCreateContentView(savedInstanceState);
    setContentView(R.layout.expandable_modal_payments_activity);
    TitleBarHelper.setup(this, true, PaymentsTitleBarStyle.PAYMENTS_WHITE);
    // The first step, only on first creation, so a restored step keeps its state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, new MovieCheckoutSelectTicketsFragment()).commit();
    }
  }

  /**
   * Animates the activity away by moving the view down.
   */
  @Override
  public final void finish() {
    super.finish();
    // Called after super.finish() so the slide-to-bottom pair replaces the default exit
    // transition.
    overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom);
  }

  @Override
  public final void onBackPressed() {

    // A fragment that is not a BaseFragment2 fails this cast; an empty container gives null, which
    // fails the instanceof below and goes to the listener.
    BaseFragment2 baseFragment = (BaseFragment2) getSupportFragmentManager()
        .findFragmentById(R.id.fragment_container);

    if (!(baseFragment instanceof BackPressHandler2)
        || !((BackPressHandler2) baseFragment).handleBackPress()) {
      // Reached when the fragment is not a handler or returns false; the listener then decides
      // what back does, in place of super.onBackPressed().
      mBackPressListener.onEvent(new BackPressEvent());
    }
  }

  @Override
  public final String getPageName() {
    return "movie_checkout";
  }
}
