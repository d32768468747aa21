/*
 * Keeps the story text and its expanded flag as comparable state; an action of type 0 sets
 * expanded through a state holder, and any other action type is ignored.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ChannelFeedStoryTextState extends StateContainer2 {
    @Comparable(type = 13)
    public CharSequence text;

    @Comparable(type = 3)
    public boolean expanded;

    @Override
    public final void applyAction(StateUpdate update) {
        if (update.type == 0) {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.expanded);
            stateHolder.set(true);
            expanded = (Boolean) stateHolder.value;
        }
    }
}
