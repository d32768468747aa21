package com.facebook.fig.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.lasso.R;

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
        actionTextView = new TextView(context);
        actionTextView.setVisibility(GONE);
        addView(actionTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FigListItem);
            CharSequence title = a.getText(R.styleable.FigListItem_titleText);
            if (title != null) {
                titleView.setText(title);
            }
            a.recycle();
        }
    }

    /** A row whose action is a text (a value the row opens a picker for) shows it in place of the switch. */
    public final TextView actionTextView;

    public void setActionText(CharSequence text) {
        actionView.setVisibility(GONE);
        actionTextView.setVisibility(VISIBLE);
        actionTextView.setText(text);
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
