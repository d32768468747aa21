/*
 * Action step that sets the drawable's repeat mode from count and then starts playback.
 */
package app.feed;

import java.util.Map;

public final class RepeatCountAction implements ActionStep {
    public final int count;

    public RepeatCountAction(int i) {
        count = i;
    }

    @Override // ActionStep
    public final void apply(ActionContext2 context, Map map) {
        int i = count;
        // -1 means repeat without limit
        if ((i == -1)) {
            AnimatedDrawable2 drawable = context.drawable;
            drawable.setRepeatForever();
            drawable.play();
        } else {
            AnimatedDrawable2 drawable = context.drawable;
            drawable.setRepeatCount(i);
            drawable.play();
        }
    }
}
