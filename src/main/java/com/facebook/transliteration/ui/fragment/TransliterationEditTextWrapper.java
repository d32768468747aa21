/*
 * A frame layout that inflates its own child layout and keeps a handle on the composer edit text
 * inside it. It anchors that edit text's dropdown to a view in the same layout. Both constructors
 * run the same setup, so the edit text is ready as soon as the view is constructed.
 */
package com.facebook.transliteration.ui.fragment;

import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.composer.text.common.ComposerEditText;
import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public class TransliterationEditTextWrapper extends CustomFrameLayout {
    public ComposerEditText editText;

    public TransliterationEditTextWrapper(Context context) {
        super(context);
        initViews();
    }

    public TransliterationEditTextWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.transliteration_edit_text_wrapper);
        // Both lookups search only this view's own inflated layout, so they depend on
        // setContentView running first.
        editText = (ComposerEditText) ViewFinder.find(this, R.id.transliteration_source);
        View view = ViewFinder.find(this, R.id.composer_mentions_dropdown_anchor);
        // The anchor is set twice, once as the view itself and once by its id, so both the field
        // and the base dropdown anchor point at the same view.
        editText.dropDownAnchorView = view;
        editText.setDropDownAnchor(view.getId());
    }

    public ComposerEditText getStatusTextView() {
        return editText;
    }
}
