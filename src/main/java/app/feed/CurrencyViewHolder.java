/*
 * Holds a currency row's view and its text view, which is looked up once when the row is created,
 * so binding only has to set the text.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;

public final class CurrencyViewHolder extends ViewHolderBase {

    public TextView titleText;

    public CurrencyViewHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.fbpay_text);
    }
}
