/*
 * Hosts a rich document page inside a pageable carousel by delegating to a RichDocumentController
 * created on attach. onAttach builds the controller and links it back to this fragment and its
 * arguments. View creation, state save and restore, view teardown and page resume, pause and stop
 * are then forwarded to it whenever it exists. Back presses, configuration changes and low-memory
 * signals go to components looked up through the controller's locator. Carousel visibility changes
 * map onto page selection callbacks.
 */
package com.facebook.richdocument;

import app.feed.AdsRequestDispatcher;
import app.feed.CarouselCardItem;
import app.feed.ComponentContextWrapper;
import app.feed.ConfigurationChangedEvent;
import app.feed.Constants;
import app.feed.LoggingExtrasSource;
import app.feed.LowMemoryEvent;
import app.feed.PageableDialog;
import app.feed.RichDocumentController;
import app.feed.RichDocumentHost;
import app.feed.ServiceLocator2;
import app.feed.ViewReferenceHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.richdocument.view.carousel.PageableFragment;

import java.util.List;

public abstract class PageableRichDocumentPresenter
  extends PageableFragment
  implements CarouselCardItem, RichDocumentHost, LoggingExtrasSource {

  /**
   * Built lazily by getContext and reused afterwards; null until the first call.
   */
  public Context wrappedContext;
  public RichDocumentController presenter;
  /** Tells the listener when the controller starts and stops tracking the document on screen. */
  public final void addDocumentListener(RichDocumentController.DocumentListener listener) {
    // Listeners are dropped without notice when no controller exists, such as before onAttach or
    // when createPresenter returned null.
    if (presenter != null) {
      presenter.documentListeners.add(listener);
    }
  }

  /**
   * May return null; each forwarding method below checks for that and then does nothing or falls
   * back to super.
   */
  public abstract RichDocumentController createPresenter();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Each attach replaces any earlier controller with a new one.
    presenter = createPresenter();
    if (presenter != null) {
      presenter.presenter = this;
      // The controller's arguments come from PageableFragment's A0A field.
      presenter.args = ((PageableFragment) this).A0A;
    }
  }

  @Override
  public final View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    if (presenter != null) {
      return presenter.createView(inflater, container, savedInstanceState);
    }
    // Without a controller the fragment has no view.
    return null;
  }

  @Override
  public void A0t() {
    super.A0t();
    if (presenter != null) {
      presenter.onDestroyView();
    }
  }

  @Override
  public void A0x(Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    if (presenter != null) {
      presenter.restoreState(savedInstanceState);
    }
  }

  @Override
  public final void A0y(Bundle outState) {
    super.A0y(outState);
    if (presenter != null) {
      presenter.saveState(outState);
    }
  }

  @Override
  public final Dialog onCreateDialog(
    Bundle savedInstanceState
  ) {
    // The dialog is a PageableDialog bound to this fragment, whether or not a controller exists.
    return new PageableDialog(this);
  }

  @Override
  public boolean onBackPressed() {
    // The action handler found through the controller's locator gets the back press first. The
    // default handling runs only when it declines or no controller exists.
    if (presenter != null
      && ((ViewReferenceHolder) ServiceLocator2.getComponent(6, 33657, presenter.locator))
        .handleAction(Constants.BACK_PRESSED)) {
      return true;
    }
    return super.onBackPressed();
  }

  @Override
  public void onPageResume() {
    if (presenter != null) {
      presenter.onResume();
    }
  }

  @Override
  public void onPageStop() {
    if (presenter != null) {
      presenter.onStop();
    }
  }

  @Override
  public void onPagePause() {
    if (presenter != null) {
      presenter.onPause();
    }
  }

  @Override
  public int getLayoutResourceId() {
    // 0 means there is no layout resource; the view comes from the controller in onCreateView.
    return 0;
  }

  @Override
  public final Context getContext() {
    // Wraps the base context once, tagging it with this fragment's runtime class under
    // HOST_CLASS_KEY.
    if (wrappedContext == null) {
      ComponentContextWrapper wrapper = new ComponentContextWrapper(super.getContext());
      wrapper.putProperty(ComponentContextWrapper.HOST_CLASS_KEY, getClass());
      wrappedContext = wrapper;
    }
    return wrappedContext;
  }

  @Override
  public void onBecomeVisible() {
    onPageSelected();
  }

  @Override
  public void onBecomeHidden() {
    onPageDeselected();
  }

  @Override
  public void onSwipeCancel() {
    // A cancelled swipe pauses the page, the same as leaving it.
    onPagePause();
  }

  @Override
  public List getCarouselItems() {
    // No carousel items are supplied.
    return null;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Configuration and low-memory events both go through the same AdsRequestDispatcher component,
    // resolved from the controller's locator.
    if (presenter != null) {
      ((AdsRequestDispatcher) ServiceLocator2.getComponent(0, 33661, presenter.locator))
        .dispatch(new ConfigurationChangedEvent());
    }
  }

  @Override
  public final void onLowMemory() {
    super.onLowMemory();
    if (presenter != null) {
      ((AdsRequestDispatcher) ServiceLocator2.getComponent(0, 33661, presenter.locator))
        .dispatch(new LowMemoryEvent(Constants.LOW_MEMORY));
    }
  }
}
