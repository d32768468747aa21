/*
 * An AppCompatButton built from layout attributes. setActionButtonListener just installs the given
 * listener as the button's click listener.
 */
package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/** The primary button of a PIN flow's intro page. */
public final class PinActionButton extends AppCompatButton {
    public PinActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionButtonListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
