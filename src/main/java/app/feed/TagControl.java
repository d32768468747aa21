/*
 * Base class for a control tied to one view, whose subclasses supply binding, unbinding and the
 * check for whether any tags are present.
 */
package app.feed;

import android.view.View;

public abstract class TagControl {
    public final View view;

    public TagControl(View view) {
        this.view = view;
    }

    public abstract void bind();

    public abstract boolean hasTags();

    public abstract void unbind();
}
