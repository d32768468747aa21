/*
 * An action that moves one captured clip to a new index in the capture stack and stores the
 * rebuilt configuration.
 */
package app.feed;

import X.MultipleCaptureConfigurationBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** Moves a clip in the clip stack: the payload is {from, to} (an int[]). */
public final class ReorderClipHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration current = store.get(MultipleCaptureConfiguration.KEY);
        if (!(payload instanceof int[]) || ((int[]) payload).length < 2 || current == null) {
            return;
        }
        int from = ((int[]) payload)[0];
        int to = ((int[]) payload)[1];
        int size = current.mCapturedMediaStack.size();
        // Out-of-range indexes, or a move to the same place, leave the store untouched.
        if (from < 0 || from >= size || to < 0 || to >= size || from == to) {
            return;
        }
        MultipleCaptureConfigurationBuilder builder = new MultipleCaptureConfigurationBuilder(current);
        // Removing first and then inserting at to gives the clip its final index. For example, in
        // [a, b, c] the payload {0, 2} yields [b, c, a].
        CapturedMedia moved = builder.mediaStack.remove(from);
        builder.mediaStack.add(to, moved);
        store.put(MultipleCaptureConfiguration.KEY, builder.build());
    }
}
