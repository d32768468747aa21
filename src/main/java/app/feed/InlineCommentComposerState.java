/*
 * Holds the inline composer's state and applies queued updates by their type. The
 * Integer.MIN_VALUE type replaces dwellFlag with the first argument. Type 0 swaps in a fresh
 * AtomicBoolean set to true. Type 1 sets canViewerComment from a Boolean first argument. Any other
 * type is ignored.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InlineCommentComposerState extends StateContainer2 {
    @Comparable(type = 3)
    public boolean canViewerComment;

    @Comparable(type = 13)
    public AtomicBoolean dwellFlag;

    @Comparable(type = 13)
    public LogContext3 storyRef;

    @Override
    public final void update(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        int i = stateUpdate.type;
        StateHolder2 stateHolderImpl;
        if (i != Integer.MIN_VALUE) {
            switch (i) {
                case 0:
                    stateHolderImpl = new StateHolderImpl();
                    stateHolderImpl.set(this.dwellFlag);
                    // The holder is set twice and only the second value, a new true flag, is kept.
                    // The old AtomicBoolean object is replaced rather than changed.
                    stateHolderImpl.set(new AtomicBoolean(true));
                    this.dwellFlag = (AtomicBoolean) stateHolderImpl.value;
                    return;
                case 1:
                    stateHolderImpl = new StateHolderImpl();
                    stateHolderImpl.set(Boolean.valueOf(this.canViewerComment));
                    stateHolderImpl.set(((Boolean) objArr[0]).booleanValue());
                    this.canViewerComment = ((Boolean) stateHolderImpl.value).booleanValue();
                    return;
                default:
                    return;
            }
        }
        this.dwellFlag = (AtomicBoolean) objArr[0];
    }
}
