package com.facebook.fig.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: a title, and a switch as its action whose state the owner sets.
 */
public class FigListItem extends LinearLayout {
    public final TextView titleView;
    public final Switch actionView;

    public FigListItem(Context context) {
        this(context, null);
    }

    public FigListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Switch(context);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(int titleId) {
        titleView.setText(titleId);
    }

    public void setActionState(boolean on) {
        actionView.setChecked(on);
    }

    /** The switch does not flip itself: the listener decides and sets the new state. */
    public void setActionOnClickListener(View.OnClickListener listener) {
        actionView.setOnClickListener(view -> {
            actionView.setChecked(!actionView.isChecked());
            listener.onClick(view);
        });
    }
}
