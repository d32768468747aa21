/*
 * Extends the bottom-sheet document with animation listeners on an AdsRequestDispatcher event bus.
 * The bus is fetched in A0x, the listeners are registered in onCreateView and unregistered in A0t,
 * so A0x must run before onCreateView. Once the view exists, subclasses get onViewReady. An
 * outgoing transition starting hides the document, and its animation ending dismisses it.
 */
package com.facebook.richdocument;

import app.feed.AdsRequestDispatcher;
import app.feed.OutgoingAnimationEndListener;
import app.feed.AnimationStartListener;
import app.feed.FragmentV2ShowListener;
import app.feed.IncomingAnimationListener;
import app.feed.OutgoingAnimationListener;
import app.feed.PageStateListener;
import app.feed.ServiceLocator2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract public class RichDocumentFragmentWithIncomingAndOutgoingAnimations
  extends RichDocumentFragmentV2 {
  /**
   * Null until A0x runs; onCreateView and A0t both dereference it.
   */
  public AdsRequestDispatcher eventBus;

  /**
   * Final fields, so the exact instances registered in onCreateView are the ones unregistered in
   * A0t.
   */
  public final IncomingAnimationListener incomingListener = new FragmentV2ShowListener(this);
  public final OutgoingAnimationListener outgoingListener = new OutgoingAnimationEndListener(this);
  public final PageStateListener transitionListener = new AnimationStartListener(this);

  public abstract void onViewReady();

  @Override
  public void A0x(Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    eventBus = AdsRequestDispatcher.getInstance(ServiceLocator2.get(getContext()));
  }

  @Override
  public void A0t() {
    super.A0t();
    // Removes the same three listener instances that onCreateView registered.
    eventBus.unregister(incomingListener);
    eventBus.unregister(outgoingListener);
    eventBus.unregister(transitionListener);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    // The controller's view is built first, and the listeners are registered after it.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    eventBus.register(incomingListener);
    eventBus.register(outgoingListener);
    eventBus.register(transitionListener);
    return rootView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Subclasses get onViewReady only after the base view setup has finished.
    onViewReady();
  }

  public void notifyStop() {
    if (presenter != null) {
      presenter.onStop();
    }
  }

  public void notifyPauseAll() {
    notifyPause();
  }

  /** The outgoing animation has ended: the document is gone. */
  public void A1N() {
    onDismissed();
  }

  /** The outgoing transition has started: the document is leaving the screen. */
  public void A1O() {
    onDocumentHidden();
  }
}
