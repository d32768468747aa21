package app.feed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Exposes the positive-button text and listener of a DialogButtonConfig as a DialogButton. The
 * context argument is ignored, and both values are read from the config on each call.
 */
public final class PositiveButtonConfig implements DialogButton {
    public final DialogButtonConfig data;

    public PositiveButtonConfig(DialogButtonConfig dialogButtonConfig) {
        this.data = dialogButtonConfig;
    }

    @Override
    public final DialogInterface.OnClickListener getListener(Context context) {
        return this.data.positiveListener;
    }

    @Override
    public final String getText(Context context) {
        return this.data.positiveText;
    }
}
