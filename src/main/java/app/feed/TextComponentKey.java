/*
 * Immutable component model around a non-null text. Two keys are equivalent only when the other
 * model is exactly a TextComponentKey with equal text. ThreadNameComponentFactory renders this
 * text.
 */
package app.feed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class TextComponentKey implements ComponentModel {
    public final CharSequence text;

    public TextComponentKey(CharSequence charSequence) {
        // A null text fails here, so equivalence and toString can always dereference text.
        Preconditions.checkNotNull(charSequence);
        this.text = charSequence;
    }

    @Override
    public boolean isEquivalentTo(ComponentModel componentModel) {
        // The exact class check rejects every other model type; a null argument throws
        // NullPointerException here.
        if (componentModel.getClass() != TextComponentKey.class) {
            return false;
        }
        return text.equals(((TextComponentKey) componentModel).text);
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("name", text);
        helper.add("color", null);
        return helper.toString();
    }
}
