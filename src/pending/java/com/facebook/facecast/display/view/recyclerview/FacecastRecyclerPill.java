/*
 * Horizontal pill with an icon and a text view whose measure pass caches the width left for text
 * once the icon, both children's side margins and the pill's own padding are taken away.
 * setPillText hands the text to TextBinder together with a PillTextSetter for this pill.
 * mLastWordPattern matches the last word of a string together with the whitespace before it.
 */
package com.facebook.facecast.display.view.recyclerview;

import app.feed.PillTextSetter;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TextBinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;

import java.util.regex.Pattern;

public class FacecastRecyclerPill extends CustomLinearLayout {
    public float mAvailableTextWidth;
    public final View mIconView;
    public ScopedProvider2 mInjector;
    /**
     * "\s\S+$" matches one whitespace character plus the final run of non-whitespace, e.g. "
     * world" in "hello world"; a single word with no space before it does not match.
     */
    public final Pattern mLastWordPattern;
    public int mLastWidth;
    public final FbTextView mTextView;
    public int mTotalMargin;

    public FacecastRecyclerPill(Context context) {
        this(context, null);
    }

    public FacecastRecyclerPill(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastRecyclerPill(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mInjector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        setContentView(R.layout.facecast_recycler_pill);
        this.mTextView = (FbTextView) findViewById(R.id.facecast_recycler_pill_text);
        this.mIconView = findViewById(R.id.facecast_recycler_pill_icon);
        // Margins are read once here, so later changes to the children's layout params do not
        // update this total.
        this.mTotalMargin = ((ViewGroup.MarginLayoutParams) this.mIconView.getLayoutParams()).leftMargin + ((ViewGroup.MarginLayoutParams) this.mIconView.getLayoutParams()).rightMargin + ((ViewGroup.MarginLayoutParams) this.mTextView.getLayoutParams()).leftMargin + ((ViewGroup.MarginLayoutParams) this.mTextView.getLayoutParams()).rightMargin;
        // 0 is horizontal orientation.
        setOrientation(0);
        setBackgroundResource(R.drawable.facecast_recycler_pill_background);
        // -1 marks both values as not yet measured, which forces the first onMeasure to compute
        // them.
        this.mAvailableTextWidth = -1.0f;
        this.mLastWidth = -1;
        this.mLastWordPattern = Pattern.compile("\\s\\S+$");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // A zero width gives a 0 by 0 pill and skips measuring the children.
        if (size == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        // Recompute the width left for the text when it is unknown or the non-exact width changed
        if (this.mAvailableTextWidth < 0.0f || (mode != 1073741824 && size != this.mLastWidth)) {
            // Under an exact width mode (1073741824) the cached value stays even if the size
            // changes.
            this.mLastWidth = size;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The first measure pass is needed so the icon's measured width is valid; width 300,
            // icon 24, margins 16 and padding 12 + 12 leave 300 - 24 - 16 - 24 = 236.
            this.mAvailableTextWidth = ((float) this.mLastWidth) - ((float) this.mIconView.getMeasuredWidth()) - ((float) this.mTotalMargin);
            this.mAvailableTextWidth -= (float) (getPaddingLeft() + getPaddingRight());
        }

        // Always measures again, so the final size comes from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPillText(String text) {
        // The text is applied through the binder instead of set directly on the text view.
        TextBinder.bind(this.mTextView, new PillTextSetter(this, text));
    }
}
