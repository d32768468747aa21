package com.facebook.composer.text.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The composer's text field: plain text, with a drop-down (for mentions) anchored to a sibling view. */
public class ComposerEditText extends MultiAutoCompleteTextView {
    public View dropDownAnchorView;

    public ComposerEditText(Context context) {
        super(context);
    }

    public ComposerEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setTextWithEntities(GraphQLTextWithEntities textWithEntities) {
        setText(textWithEntities.getText());
    }
}
