/*
 * Hosts a search input for the typeahead. The constructor inflates the layout, finds the text
 * field and clear button, and places a tinted magnifying-glass icon on the side chosen by an isRtl
 * flag. It then hides the clear button and wires a click listener to it and a text watcher to the
 * field. When a mobile-config boolean is on, it also restyles the field as a filled pill with
 * equal side margins and moves the clear button inward.
 */
package com.facebook.facecast.typeahead;

import app.feed.ClearButtonClickListener;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.DensityUtil;
import app.feed.DrawableFactory;
import app.feed.ExperimentStore;
import app.feed.FeatureFlags6;
import app.feed.ScopedProvider2;
import app.feed.SearchTextWatcher;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.ui.search.SearchEditText;
import com.facebook.widget.CustomFrameLayout;

public class FacecastTypeaheadSearchBox extends CustomFrameLayout {
    public final TextWatcher textWatcher = new SearchTextWatcher(this);
    public ScopedProvider2 injector;
    public SearchEditText searchEditText;
    public View clearButton;

    public FacecastTypeaheadSearchBox(Context context) {
        this(context, null);
    }

    public FacecastTypeaheadSearchBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacecastTypeaheadSearchBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context context2 = getContext();
        // The injector must exist before the lookups below, which pull the drawable factory, the
        // flags and the experiment store from it.
        injector = new ScopedProvider2(
                3, ServiceLocator2.get(context2));
        setContentView(R.layout.facecast_typeahead_search_box_layout);
        setFocusableInTouchMode(true);
        searchEditText = (SearchEditText) ViewFinder.findView(this, R.id.facecast_typeahead_search_input);
        Drawable searchIcon = ((DrawableFactory) ServiceLocator2.getInstance(0, 8528, injector)).getTintedDrawable(R.drawable.fb_ic_magnifying_glass_20, ColorResolver3.getColor(context, ColorUsage.PLACEHOLDER_ICON));
        if (((FeatureFlags6) ServiceLocator2.getInstance(1, 8485, injector)).isRtl()) {
            // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and bottom
            // slots, so the icon lands on the right when isRtl() is true and on the left
            // otherwise.
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, searchIcon, null);
        } else {
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
        }
        clearButton = ViewFinder.findView(this, R.id.facecast_typeahead_search_clear);
        // 4 is View.INVISIBLE: the button is hidden but still takes its layout space, so the field
        // does not resize when the button appears.
        clearButton.setVisibility(4);
        clearButton.setOnClickListener(new ClearButtonClickListener(this));
        searchEditText.addTextChangedListener(this.textWatcher);
        if (((ExperimentStore) ServiceLocator2.getInstance(2, 16439, injector)).mobileConfig.getBoolean(287865888775134L)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ColorResolver3.getColor(context2, ColorUsage.COMMENT_BACKGROUND));
            // A 999-pixel radius is far above half the field's height, so both ends draw as full
            // semicircles.
            gradientDrawable.setCornerRadius(999.0f);
            searchEditText.setBackground(gradientDrawable);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) searchEditText.getLayoutParams();
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
            marginLayoutParams.setMargins(dimensionPixelSize, marginLayoutParams.topMargin, dimensionPixelSize, marginLayoutParams.bottomMargin);
            searchEditText.setLayoutParams(marginLayoutParams);
            MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) clearButton.getLayoutParams();
            // Adds 10 dp, converted to pixels, to whatever end margin the layout already gave the
            // clear button.
            marginLayoutParams2.setMarginEnd(marginLayoutParams2.getMarginEnd() + DensityUtil.dpToPx(10.0f));
            clearButton.setLayoutParams(marginLayoutParams2);
        }
    }

    /**
     * Setting text this way fires the attached text watcher just as typing would.
     */
    public void setText(CharSequence charSequence) {
        this.searchEditText.setText(charSequence);
    }
}
