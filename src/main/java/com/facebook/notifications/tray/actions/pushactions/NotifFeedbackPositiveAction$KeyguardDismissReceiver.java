/*
 * Links the lock-screen dismissal back to the pending tray click: any result sent to this receiver
 * runs the click through TrayClickHandler.
 */
package com.facebook.notifications.tray.actions.pushactions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import app.feed.TrayClickHandler;

/** Finishes a tray click once KeyguardDismissActivity reports the lock screen gone. */
public class NotifFeedbackPositiveAction$KeyguardDismissReceiver extends ResultReceiver {
    private final TrayClickHandler handler;

    public NotifFeedbackPositiveAction$KeyguardDismissReceiver(TrayClickHandler handler) {
        // The main-looper Handler makes onReceiveResult, and so the click, run on the main thread;
        // resultCode and resultData are ignored.
        super(new Handler(Looper.getMainLooper()));
        this.handler = handler;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        TrayClickHandler.handleClick(handler);
    }
}
