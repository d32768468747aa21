/*
 * Presents a rich document as a bottom sheet whose behavior is delegated to a
 * RichDocumentController created in onAttach. Attaching also resolves lazy providers for an
 * activity lifecycle tracker and a session tracker. It registers that lifecycle tracker with the
 * host application while the tracker holds no activity. Fragment lifecycle, saved state and back
 * presses are forwarded to the controller, and resume and pause map to document shown and hidden.
 * On destroy the fragment may finish a held activity and prunes dead session entries. When no
 * entries remain, it unregisters the lifecycle tracker and clears the buffered events.
 */
package com.facebook.richdocument;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.ActionHandler;
import app.feed.ActivityLifecycleTracker;
import app.feed.BaseBottomSheetFragment;
import app.feed.InstantArticleActivityHolder;
import app.feed.AdsRequestDispatcher;
import app.feed.ConfigurationChangedEvent;
import app.feed.Constants;
import app.feed.LoggingExtrasSource;
import app.feed.LowMemoryEvent;
import app.feed.RichDocumentController;
import app.feed.RichDocumentDialog;
import app.feed.RichDocumentHost;
import app.feed.ServiceLocator2;
import app.feed.ComponentContextWrapper;
import app.feed.SessionCache;
import app.DocumentLifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

import java.util.List;

public abstract class RichDocumentFragmentV2
  extends BaseBottomSheetFragment
  implements RichDocumentHost, LoggingExtrasSource, DocumentLifecycle {
  public RichDocumentController presenter;

  /**
   * Set in onAttach; releaseSession and onDestroy read these providers, so they rely on onAttach
   * having run first.
   */
  public LazyProvider2 lifecycleListenerProvider;

  public LazyProvider2 sessionTrackerProvider;

  /**
   * Holds an activity that is finished, if still running, when this fragment goes away in onDestroy().
   */
  public InstantArticleActivityHolder activityHolder;

  /**
   * releaseSession clears its entries and flags it stopped and released.
   */
  public SessionCache bufferedEvents;

  public abstract RichDocumentController createPresenter();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Goes through the overridden getContext, so the locator is looked up from the
    // ComponentContextWrapper.
    InjectorContext locator = ServiceLocator2.get(getContext());
    this.lifecycleListenerProvider =
      ProviderFactory.create(
        25837,
        locator
      );
    this.sessionTrackerProvider =
      ProviderFactory.create(
        33628,
        locator
      );
    this.bufferedEvents = SessionCache.of(locator);
    // May return null; every controller call below is guarded against that.
    presenter = createPresenter();
    if (presenter != null) {
      presenter.presenter = this;
      presenter.args = getArguments();
    }
    // Registration happens only while the tracker holds no activity. Once it is set, later
    // attaches skip this until releaseSession clears it.
    if (((ActivityLifecycleTracker) lifecycleListenerProvider.get()).activity == null) {
      ActivityLifecycleTracker lifecycleListener =
        ((ActivityLifecycleTracker) lifecycleListenerProvider.get());
      Activity activity = getHostActivity();
      // With no host activity, the tracker stays unregistered and its fields unchanged.
      if (activity != null) {
        lifecycleListener.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleListener);
        lifecycleListener.state = 1;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (presenter != null) {
      return presenter.createView(inflater, container, savedInstanceState);
    }
    return null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
    }
    // A held activity is finished with no exit animation unless it is already finishing.
    if (activityHolder != null && !activityHolder.activity.isFinishing()) {
      activityHolder.activity.finish();
      activityHolder.activity.overridePendingTransition(0, 0);
    }

    // Drop entries without live contexts and release the session once none is left.
    final RichDocumentSessionTracker tracker =
      (RichDocumentSessionTracker) sessionTrackerProvider.get();
    // Removes entries whose contexts have all been collected. Any entry still holding a live
    // context therefore keeps the session from being released.
    RichDocumentSessionTracker.pruneEntries(tracker);
    if (tracker.sessionEntries.isEmpty()) {
      releaseSession();
    }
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
    // Unlike the pageable host, this fragment uses a RichDocumentDialog.
    return new RichDocumentDialog(this);
  }

  public void notifyPause() {
    if (presenter != null) {
      presenter.onPause();
    }
  }

  /**
   * Unregisters the activity lifecycle listener and resets the buffered events.
   */
  public void releaseSession() {
    ActivityLifecycleTracker listener =
      ((ActivityLifecycleTracker) lifecycleListenerProvider.get());
    // The activity field is cleared even when it was already null, which lets the next onAttach
    // register again.
    if (listener.activity != null) {
      listener.activity.getApplication().unregisterActivityLifecycleCallbacks(listener);
    }
    listener.activity = null;
    bufferedEvents.entries.clear();
    bufferedEvents.stopped = true;
    bufferedEvents.released = true;
  }

  @Override
  public boolean onBackPressed() {
    // The ActionHandler component gets the back press first. The bottom sheet's default runs only
    // when it declines or no controller exists.
    if (presenter != null
      && ((ActionHandler) ServiceLocator2.getComponent(6, 33657, presenter.locator))
        .handleAction(Constants.BACK_PRESSED)) {
      return true;
    }
    return super.onBackPressed();
  }

  public int getLayoutResourceId() {
    return 0;
  }

  /**
   * Built once on the first getContext call; onAttach's locator lookup goes through it.
   */
  public Context wrappedContext;

  @Override
  public final Context getContext() {
    if (wrappedContext == null) {
      ComponentContextWrapper wrapper = new ComponentContextWrapper(super.getContext());
      wrapper.putProperty(ComponentContextWrapper.HOST_CLASS_KEY, getClass());
      wrappedContext = wrapper;
    }
    return wrappedContext;
  }

  /**
   * No carousel items are supplied.
   */
  public List getCarouselItems() {
    return null;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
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

  // The document's own lifecycle: shown while the fragment is resumed, stopped and resumed again
  // when another document covers it and leaves (the back press goes to the document first).

  /** The container that popovers over the document go into. */
  public abstract int getPopoverContainerId();

  /**
   * Reports whether the fragment is currently added to its activity.
   */
  public boolean isAttached() {
    return isAdded();
  }

  /**
   * Popovers are placed in this fragment's child fragment manager, so they live and die with it.
   */
  public FragmentManager getPopoverFragmentManager() {
    return getChildFragmentManager();
  }

  public boolean handleBackPressed() {
    return onBackPressed();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Shown is signalled after super.onResume, and hidden before super.onPause, so the controller
    // is only active inside the fragment's resumed window.
    onDocumentShown();
  }

  @Override
  public void onPause() {
    onDocumentHidden();
    super.onPause();
  }

  public void onDocumentShown() {
    if (presenter != null) {
      presenter.onResume();
    }
  }

  public void onDocumentHidden() {
    // Hiding reuses notifyPause, which pauses the controller if one exists.
    notifyPause();
  }

  /**
   * Stops the controller through the document lifecycle rather than through the fragment's
   * onPause.
   */
  @Override
  public void onStopDocument() {
    if (presenter != null) {
      presenter.onStop();
    }
  }

  @Override
  public void onResumeDocument() {
    if (presenter != null) {
      presenter.onResume();
    }
  }

  /** The document has left the screen: its window closes without waiting for saved state. */
  public void onDismissed() {
    dismissInternal();
  }
}
