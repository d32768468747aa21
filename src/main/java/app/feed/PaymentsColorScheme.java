package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

/** The background colour of the payments screens. */
public final class PaymentsColorScheme {
    private final Context context;

    public PaymentsColorScheme(Context context) {
        this.context = context;
    }

    public int getColor() {
        return context.getColor(R.color.payments_background);
    }
}
