/*
 * Manages a single bottom-sheet dialog that shows a Litho component for an interactive poll, and
 * tracks which poll id is on screen. showBottomSheet rebuilds the LithoView and dialog when
 * needed, closes any sheet still showing, then shows the new component and records its id.
 * onDismiss clears that id, notifies the registered callbacks and the single dismissCallback, and
 * then empties both. The show and dismiss entry points do nothing off the main thread except
 * report an error, so callers must use the UI thread.
 */
package com.facebook.video.interactive.platform.widgets;

import app.feed.BottomSheetContentView;
import app.feed.BottomSheetDialog;
import app.feed.CallbackHandle;
import app.feed.Component;
import app.feed.ErrorReporter2;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.List;

public final class VideoInteractivityBottomSheetSessionManager implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    /**
     * Id of the poll on screen, set after showSheet and cleared on dismiss; isShowingPoll compares
     * against it.
     */
    public String activePollId;
    public CallbackHandle dismissCallback;
    public ScopedProvider2 injector;
    public BottomSheetDialog dialog;
    /**
     * Handles notified on the next dismiss and then cleared, so each registration lasts for one
     * dismiss; null entries are skipped.
     */
    public List callbacks;
    public LithoView lithoView;

    public VideoInteractivityBottomSheetSessionManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.callbacks = new ArrayList();
    }

    /**
     * Compares the main looper's thread with the current thread; on a mismatch it reports through
     * the injected ErrorReporter2 and returns false instead of throwing.
     */
    public static boolean isOnUiThread(VideoInteractivityBottomSheetSessionManager videoInteractivityBottomSheetSessionManager) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        ((ErrorReporter2) ServiceLocator2.resolve(0, 41602, videoInteractivityBottomSheetSessionManager.injector)).report("com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager", "BottomSheetManager not called on UI Thread");
        return false;
    }

    public final void dismissDialog() {
        if (isOnUiThread(this)) {
            boolean isShowing;
            if (this.dialog != null) {
                isShowing = this.dialog.isShowing();
            } else {
                isShowing = false;
            }
            // activePollId is cleared here directly and again by onDismiss when the listener
            // fires.
            if (isShowing) {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                this.activePollId = null;
            }
        }
    }

    public final void showBottomSheet(Context context, Component component, String str) {
        // A null poll id makes the call do nothing, since that id is what later identifies the
        // shown sheet.
        if (isOnUiThread(this) && str != null) {
            // The view and dialog are rebuilt when either is missing or when the LithoView's
            // A0H.A0B is not this exact context. The old dialog is detached and dismissed here.
            if (this.dialog == null || this.lithoView == null || this.lithoView.componentContext.A0B != context) {
                if (this.dialog != null) {
                    // The listener is removed before dismissing, so closing the dialog being
                    // replaced does not run onDismiss or fire the callbacks.
                    this.dialog.setOnDismissListener(null);
                    this.dialog.dismiss();
                }
                this.lithoView = new LithoView(context);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to
                // the component.
                this.lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                this.dialog = new BottomSheetDialog(context);
                ViewGroup bottomSheetContentView = new BottomSheetContentView(context);
                bottomSheetContentView.addView(this.lithoView);
                this.dialog.setContentView(bottomSheetContentView);
            }
            // Example: a call with id "a" while poll "a" is showing only logs and returns, leaving
            // the old component; a call with "b" closes the sheet for "a" and shows the new one.
            if (isShowingPoll(str)) {
                Logger2.logInfo("com.facebook.video.interactive.platform.widgets.VideoInteractivityBottomSheetSessionManager", "Poll with the same ID is already showing - use updateBottomSheetContents instead");
                return;
            }
            // Closes any sheet still showing, including one for a different poll id, before the
            // new component is set on the view.
            dismissDialog();
            if (this.dialog != null) {
                this.lithoView.setComponentWithoutReconciliation(component);
                this.dialog.setOnDismissListener(this);
                this.dialog.setOnShowListener(this);
                this.dialog.setHeightRatio(0.4f);
                this.dialog.showSheet(true);
                // The id is recorded only after showSheet, so isShowingPoll matches it from this
                // point on.
                this.activePollId = str;
            }
        }
    }

    /**
     * Returns true only when the dialog exists, is showing, and its recorded id equals str; a null
     * str gives false.
     */
    public final boolean isShowingPoll(String str) {
        boolean isShowing;
        if (this.dialog != null) {
            isShowing = this.dialog.isShowing();
        } else {
            isShowing = false;
        }
        if (!isShowing || str == null) {
            return false;
        }
        return str.equals(this.activePollId);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Cleared before the callbacks run, so a callback that calls isShowingPoll sees no active
        // poll.
        this.activePollId = null;
        for (CallbackHandle callbackHandle : (List<CallbackHandle>) this.callbacks) {
            if (callbackHandle != null) {
                callbackHandle.onDismissed();
            }
        }
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismissed();
        }
        // Emptied only after every handle is notified, so handles registered before this dismiss
        // are not called again on a later one.
        this.callbacks.clear();
        this.dismissCallback = null;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Callbacks are not notified when the sheet is shown.
        for (Object callbackHandle : this.callbacks) {
        }
    }
}
