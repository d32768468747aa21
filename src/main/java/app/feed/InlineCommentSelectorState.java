/*
 * Keeps the selector's wrapped LogContext3. update ignores every state update, so only initState
 * and copyState change storyRef.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class InlineCommentSelectorState extends StateContainer2 {
    @Comparable(type = 13)
    public LogContext3 storyRef;

    @Override
    public final void update(StateUpdate stateUpdate) {
    }
}
