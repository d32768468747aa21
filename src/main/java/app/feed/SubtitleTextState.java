/*
 * State container holding a props object and a subtitle string; its updateProps hook ignores every
 * state update.
 */
package app.feed;

public final class SubtitleTextState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 stateProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence subtitleText;

    @Override
    public final void updateProps(StateUpdate stateUpdate) {
    }
}
