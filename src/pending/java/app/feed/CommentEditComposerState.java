/*
 * Litho state container holding a text highlight style; applyStateUpdate ignores every update, so
 * textStyle changes only by direct assignment.
 */
package app.feed;

public final class CommentEditComposerState extends StateContainer3 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextHighlightStyle textStyle;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
