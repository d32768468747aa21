package com.facebook.payments.receipt.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.feed.ReceiptComponentFragment;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * The receipt's rows, one under the other (what each is on the left, its value on the right),
 * from the controller that loads them; a spinner until they come, a message if they can't.
 */
public class ReceiptListView extends LinearLayout implements ReceiptComponentFragment.Listener {

    public ReceiptListView(Context context) {
        this(context, null);
    }

    public ReceiptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows what controller loads: a spinner now, its rows once they are loaded. */
    public void setReceiptComponentController(ReceiptComponentFragment controller) {
        removeAllViews();
        addView(new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f));
        controller.setListener(this);
    }

    @Override
    public void onReceiptLoaded(ImmutableList<ReceiptComponentFragment.Row> rows) {
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.receipt_row_padding);
        for (ReceiptComponentFragment.Row row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            line.setPadding(padding, padding, padding, padding);
            TextView label = new TextView(getContext());
            label.setText(row.label);
            line.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView value = new TextView(getContext());
            value.setText(row.value);
            value.setGravity(Gravity.END);
            line.addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onReceiptFailed(Throwable error) {
        removeAllViews();
        TextView message = new TextView(getContext());
        message.setText(R.string.receipt_load_failed);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
