/*
 * Shows a themed info dialog that closes when its button or its content area is tapped, with the
 * dialog itself acting as the one click listener for both.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;

public final class BackgroundNuxDialog extends Dialog implements View.OnClickListener {
    public BackgroundNuxDialog(Context context) {
        super(context, R.style.BackgroundNuxDialogTheme);
        setContentView(R.layout.backgroundplay_nux_info_layout);
        findViewById(R.id.button).setOnClickListener(this);
        // The content root gets the listener too, so a tap anywhere in the dialog dismisses it,
        // not only a tap on the button.
        findViewById(android.R.id.content).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }
}
