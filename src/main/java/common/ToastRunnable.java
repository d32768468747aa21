/*
 * Shows a toast as a Runnable, so the call can be posted to a thread with a looper. The toast uses
 * the toaster's context.
 */
package common;

import android.widget.Toast;

import app.feed.Toaster;

/** Shows a toaster's text message (short, or long when asked). */
public final class ToastRunnable implements Runnable {
    public final Toaster toaster;
    public final boolean shortDuration;
    public final String text;

    public ToastRunnable(Toaster toaster, boolean shortDuration, String text) {
        this.toaster = toaster;
        this.shortDuration = shortDuration;
        this.text = text;
    }

    @Override
    public void run() {
        // A false shortDuration gives LENGTH_LONG.
        Toast.makeText(toaster.context, text, shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
