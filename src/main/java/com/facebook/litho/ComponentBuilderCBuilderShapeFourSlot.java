/*
 * Sets props on the Button or ToggleButton that init stores, casting it to the kind each setter
 * needs and returning this so calls chain. Setters keyed by a number accept only one value and
 * throw IllegalArgumentException for any other.
 */
package com.facebook.litho;

import android.graphics.drawable.Drawable;

import app.feed.Button;
import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ToggleButton;

/** Builder of a Button or a ToggleButton; the setter number picks the prop (43 button type, 4 text). */
public class ComponentBuilderCBuilderShapeFourSlot extends ComponentUtils2 {
    public Component component;

    @Override
    public void init(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        super.init(c, defStyleAttr, defStyleRes, component);
        // Must run before any setter, or the setters fail on a null component.
        this.component = component;
    }

    public ComponentBuilderCBuilderShapeFourSlot buttonStyle(int value, int setter) {
        if (setter != 43) throw new IllegalArgumentException("No int prop " + setter);
        ((Button) component).type = value;
        return this;
    }

    public ComponentBuilderCBuilderShapeFourSlot text(CharSequence text, int setter) {
        if (setter != 4) throw new IllegalArgumentException("No text prop " + setter);
        ((Button) component).text = text;
        return this;
    }

    /** A button without its own description is described by its text. */
    public ComponentBuilderCBuilderShapeFourSlot applyDefaults() {
        // Call after text: text("Send", 4) then applyDefaults() sets the description to "Send",
        // while a description already set is kept.
        if (component.contentDescription == null && component instanceof Button) {
            component.contentDescription = ((Button) component).text;
        }
        return this;
    }

    public ComponentBuilderCBuilderShapeFourSlot autoToggle(boolean autoToggle) {
        ((ToggleButton) component).autoToggle = autoToggle;
        return this;
    }

    /** State 1 is the unchecked drawable, 3 the checked one. */
    public ComponentBuilderCBuilderShapeFourSlot drawableForState(Drawable drawable, int state) {
        // The cast comes before the state check, so a component that is not a ToggleButton throws
        // ClassCastException even for state 1 or 3.
        ToggleButton toggle = (ToggleButton) component;
        if (state == 3) {
            toggle.checkedDrawable = drawable;
        } else if (state == 1) {
            toggle.uncheckedDrawable = drawable;
        } else {
            throw new IllegalArgumentException("No drawable state " + state);
        }
        return this;
    }
}
