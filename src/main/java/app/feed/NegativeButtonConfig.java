/*
 * Exposes the negative-button text and listener of a DialogButtonConfig as a DialogButton. The
 * context argument is ignored, and both values are read from the config on each call.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;

public final class NegativeButtonConfig implements DialogButton {
    public final DialogButtonConfig data;

    public NegativeButtonConfig(DialogButtonConfig dialogButtonConfig) {
        this.data = dialogButtonConfig;
    }

    @Override
    public final DialogInterface.OnClickListener getListener(Context context) {
        return this.data.negativeListener;
    }

    @Override
    public final String getText(Context context) {
        return this.data.negativeText;
    }
}
