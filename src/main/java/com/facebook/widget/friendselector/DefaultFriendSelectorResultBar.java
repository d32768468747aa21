package com.facebook.widget.friendselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import X.ResultBarListener;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

import app.feed.ItemSelectable;

import java.util.List;

/**
 * The bar under a friend selector's list: the names picked so far and Done. It shows its sliding
 * container while something is picked and hides it otherwise.
 */
public class DefaultFriendSelectorResultBar extends LinearLayout {
    public ResultBarListener listener;
    private CustomLinearLayout bottomSlidingContainer;
    private final TextView selectedText;

    public DefaultFriendSelectorResultBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedText = new TextView(context);
        addView(selectedText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button doneButton = new Button(context);
        doneButton.setId(R.id.friend_selector_result_bar_done);
        doneButton.setText(R.string.friend_selector_done);
        doneButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDoneClicked();
            }
        });
        addView(doneButton);
    }

    public void setBottomSlidingContainer(CustomLinearLayout container) {
        this.bottomSlidingContainer = container;
        container.setVisibility(View.GONE);
    }

    /** Lists the picked names and shows the container (measured at the screen's width) while there are any. */
    public void setSelectedTokens(List tokens) {
        StringBuilder names = new StringBuilder();
        for (Object token : tokens) {
            names.append(names.length() == 0 ? "" : ", ").append(((ItemSelectable) token).getDisplayName());
        }
        selectedText.setText(names);
        if (bottomSlidingContainer == null) {
            return;
        }
        bottomSlidingContainer.setVisibility(tokens.isEmpty() ? View.GONE : View.VISIBLE);
        int width = getResources().getDisplayMetrics().widthPixels;
        bottomSlidingContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
