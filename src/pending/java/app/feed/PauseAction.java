/*
 * Action step that pauses the context's AnimatedDrawable2; the map argument is not read.
 */
package app.feed;

import java.util.Map;

public final class PauseAction implements ActionStep {

    @Override // ActionStep
    public final void apply(ActionContext2 context, Map map) {
        AnimatedDrawable2 drawable = context.drawable;
        drawable.pause();
    }
}
