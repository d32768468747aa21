/*
 * Action step that sets the drawable's progress range to run from 0 up to value. The map argument
 * is not read.
 */
package app.feed;

import java.util.Map;

public final class SetFloatAction implements ActionStep {
    public final float value;

    public SetFloatAction(float f) {
        value = f;
    }

    @Override // ActionStep
    public final void apply(ActionContext2 context, Map map) {
        AnimatedDrawable2 drawable = context.drawable;
        drawable.setProgressRange(0.0f, value);
    }
}
