/*
 * Click listener that keeps a dialog reference but does nothing on click, so attaching it consumes
 * taps silently.
 */
package app.feed;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    public final BackgroundPlayNuxDialog dialog;

    public NoOpClickListener2(BackgroundPlayNuxDialog backgroundPlayNuxDialog) {
        this.dialog = backgroundPlayNuxDialog;
    }

    @Override
    public final void onClick(View view) {
    }
}
