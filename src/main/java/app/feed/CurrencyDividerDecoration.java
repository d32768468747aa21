package app.feed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** The thin line between the rows of the currency list. */
public final class CurrencyDividerDecoration extends DividerItemDecoration {
    public CurrencyDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
