package com.facebook.richdocument.view.carousel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;

import X.PageEvent;

/**
 * One page of an instant-articles carousel. Added into the carousel's pager it is a plain fragment whose page
 * lifecycle (onPageResume, onPagePause, onPageStop) the pager drives; shown on its own it draws in a dialog of its
 * own, whose back press goes to onBackPressed first and dismisses the page when that does not consume it.
 */
public abstract class PageableFragment extends DialogFragment {
  /** The page's arguments, under the name the pages read them by. */
  public Bundle A0A;

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    A0A = args;
  }

  /** The page's own layout, inflated as its view; 0 when a subclass makes its view itself. */
  public int getLayoutResourceId() {
    return 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layout = getLayoutResourceId();
    return layout != 0 ? inflater.inflate(layout, container, false) : null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    A0x(savedInstanceState);
  }

  /** Set-up after onCreate (with the state saved by A0y, if any). */
  public void A0x(Bundle savedInstanceState) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    A0t();
  }

  /** Tear-down with the page's view. */
  public void A0t() {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    A0y(outState);
  }

  /** Saves the page's own state. */
  public void A0y(Bundle outState) {
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
    dialog.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (!onBackPressed()) {
          dismiss();
        }
      }
    });
    return dialog;
  }

  /** True when the page consumed the back press. */
  public boolean onBackPressed() {
    return false;
  }

  /** The page came on screen in the carousel (or its host resumed while it was the current page). */
  public void onPageResume() {
  }

  /** The page left the screen, or its host paused while it was the current page. */
  public void onPagePause() {
  }

  /** The carousel stopped while this page was in it. */
  public void onPageStop() {
  }

  /** The key the carousel holds this page by: its fragment tag, unless the page names its own. */
  public String getPageKey() {
    return getTag();
  }

  /** The pager made this page the current one. */
  public void onPageSelected() {
  }

  /** The pager moved from this page to another. */
  public void onPageDeselected() {
  }

  /** The carousel closed while this page was in it. */
  public void onPageClosed() {
  }

  /** An event that the carousel sends to its pages. */
  public void onEvent(PageEvent event) {
  }
}
