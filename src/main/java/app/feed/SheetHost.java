package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

/**
 * Layout screen that inflates the CVV entry layout.
 * Used by CvvAuthFragment to display the CVV entry UI.
 */
public final class SheetHost extends LayoutScreen {

    /**
     * Passes pageMargins through unchanged and always inflates the CVV auth layout.
     */
    public SheetHost(Context context, int pageMargins) {
        super(context, pageMargins, R.layout.fbpay_auth_cvv);
    }
}
