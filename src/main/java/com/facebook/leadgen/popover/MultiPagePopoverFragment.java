/*
 * Hosts a multi-page lead form inside a popover dialog by swapping child fragments into
 * content_container through the child fragment manager, pushing every swap onto the child back
 * stack. setContentFragment and present both replace the container this way. onBackPressed first
 * lets the current child consume the press, then pops a page, and only dismisses the form when one
 * entry is left. Shown and hidden events go out on the event bus fetched in A0x, which must run
 * before dismissPopover, onDismiss or onPopoverShown, since they use the bus without a null check.
 */
package com.facebook.leadgen.popover;

import app.feed.AnalyticsNamed;
import app.feed.EventBus3;
import app.feed.FocusRequestOnClick;
import app.feed.FocusUtil;
import app.feed.FormViewCallbacks;
import app.feed.LeadGenFragmentListener;
import androidx.fragment.app.FragmentTransaction;
import app.feed.PopoverBackPressDialog;
import app.feed.PopoverContentHost;
import app.feed.PopoverDismissHandler;
import app.feed.PopoverFocusListener;
import app.feed.PopoverGestureHandler;
import app.feed.PopoverHiddenEvent;
import app.feed.PopoverShownEvent;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;
import app.feed.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.widget.popover.PopoverFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiPagePopoverFragment extends PopoverFragment implements PopoverContentHost, LeadGenFragmentListener, AnalyticsNamed {
  /**
   * Last fragment passed to setContentFragment; A0x commits it again when it is set, while
   * getContentFragment reads the container instead of this field.
   */
  public FormViewCallbacks contentFragment;
  public View contentContainer;
  public PopoverDismissHandler callbacks;
  /**
   * Read only in onCreateView, so it must be set before the view is created to take effect.
   */
  public boolean transparentBackground;
  /**
   * Created on the first addOnDismissListener call; stays null if no listener was ever added.
   */
  public List<DialogInterface.OnDismissListener> dismissListeners;
  public EventBus3 eventBus;

  @Override
  public final int getLayoutId() {
    return R.layout.multi_page_popover_layout;
  }

  @Override
  public final boolean shouldAnimateIn() {
    return true;
  }

  /**
   * Returns whichever child currently fills content_container. This is null until the first
   * transaction has run.
   */
  private final FormViewCallbacks getContentFragment() {
    return (FormViewCallbacks) getChildFragmentManager().findFragmentById(R.id.content_container);
  }

  @Override
  public final boolean hasBackground() {
    return false;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(layoutInflater, container, savedInstanceState);
    this.contentContainer = ViewFinder.find(view, R.id.content_container);
    // A transparent popover gets a ColorDrawable(0) background and dialog-sized top padding on the
    // container instead of the usual background.
    if (this.transparentBackground) {
      ViewUtils.setBackground(view, new ColorDrawable(0));
      this.contentContainer.setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material), 0, 0);
    }
    // Both listeners hold this fragment; A0t removes them again.
    this.contentContainer.setOnFocusChangeListener(new PopoverFocusListener(this));
    this.contentContainer.setOnClickListener(new FocusRequestOnClick(this));
    return view;
  }

  @Override
  public final void A0t() {
    super.A0t();
    // Guards the case where onCreateView never ran and the container was never found.
    if (this.contentContainer != null) {
      this.contentContainer.setOnFocusChangeListener(null);
      this.contentContainer.setOnClickListener(null);
    }
  }

  @Override
  public final String getAnalyticsName() {
    return "lead_gen";
  }

  @Override
  public final void A0x(Bundle savedInstanceState) {
    super.A0x(savedInstanceState);
    // Every later event post depends on this assignment.
    this.eventBus = EventBus3.getInstance(ServiceLocator2.get(getContext()));
    // A content fragment assigned before this point is committed here, through the same back-stack
    // transaction as a direct call.
    if (this.contentFragment != null) {
      setContentFragment(this.contentFragment);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return new PopoverBackPressDialog(this);
  }

  @Override
  public final PopoverDismissHandler createDismissHandler() {
    // Built once and cached, so repeated calls return the same handler.
    if (this.callbacks == null) {
      this.callbacks = new PopoverGestureHandler(this);
    }
    return this.callbacks;
  }

  public final void addOnDismissListener(DialogInterface.OnDismissListener listener) {
    if (this.dismissListeners == null) {
      this.dismissListeners = new ArrayList<>();
    }
    this.dismissListeners.add(listener);
  }

  @Override
  public final void dismissPopover() {
    if (shouldRequestFocus()) {
      getContext();
      FocusUtil.requestFocus(this.focusView);
    }
    // The popover is hidden first, then the current child gets prepareDismiss followed by
    // finishDismiss, and only then the hidden event is posted.
    super.hidePopover();
    FormViewCallbacks formViewCallbacks = getContentFragment();
    if (formViewCallbacks != null) {
      formViewCallbacks.prepareDismiss();
      formViewCallbacks.finishDismiss();
    }
    this.eventBus.post(new PopoverHiddenEvent());
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    this.eventBus.post(new PopoverHiddenEvent());
    if (this.dismissListeners != null) {
      // Iterating a copy and clearing the field first means each registered listener fires once,
      // and a listener added during a callback is kept for the next dismiss instead of changing
      // the running loop.
      List<DialogInterface.OnDismissListener> listeners = new ArrayList<>(this.dismissListeners);
      this.dismissListeners.clear();
      for (DialogInterface.OnDismissListener listener : listeners) {
        listener.onDismiss(dialog);
      }
    }
  }

  @Override
  public final void onPopoverShown() {
    super.onPopoverShown();
    this.eventBus.post(new PopoverShownEvent());
  }

  @Override
  public final boolean onBackPressed() {
    FormViewCallbacks formViewCallbacks = getContentFragment();
    // A child that handles back itself ends the press here, with no page pop or dismiss.
    if (formViewCallbacks != null && formViewCallbacks.onBackPressed()) {
      return true;
    }
    // The first page is also on the back stack, so a count of 1 means only the first page remains;
    // for example, with a form page plus a disqualify page the count is 2 and the pop returns to
    // the form.
    if (getChildFragmentManager().getBackStackEntryCount() > 1) {
      getChildFragmentManager().popBackStack();
      return true;
    }
    // On the last page the child is dismissed the same way as in dismissPopover before the popover
    // itself handles back.
    if (formViewCallbacks != null) {
      formViewCallbacks.prepareDismiss();
      formViewCallbacks.finishDismiss();
    }
    super.onBackPressed();
    // Back is reported as handled on every path.
    return true;
  }

  @Override
  public final void setContentFragment(FormViewCallbacks contentFragment) {
    this.contentFragment = contentFragment;
    if (shouldRequestFocus()) {
      getContext();
      FocusUtil.requestFocus(this.focusView);
    }
    // commit schedules the transaction rather than running it, so getContentFragment can still
    // return the previous child right after this call.
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.content_container, (Fragment) contentFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /** A page of the form (the disqualify page) goes over the current one, on the same back stack. */
  @Override
  public final void present(Fragment page) {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.content_container, page);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public final void dismissForm() {
    // The form closes through the same path as a popover dismissal, events included.
    dismissPopover();
  }
}
