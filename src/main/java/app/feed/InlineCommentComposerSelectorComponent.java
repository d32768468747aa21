/*
 * Builds a stateful component that wraps one InlineCommentSelectorChild and passes it the story
 * props and the selector owner as the child's two required props. readProps takes the LogContext3
 * from the parent's tree props. initState wraps that value under this component's name and keeps
 * the result in InlineCommentSelectorState. attachState then passes a mapped form of the stored
 * value to descendants under the LogContext3 key. copyState moves the stored value to a new state
 * container rather than rebuilding it there.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class InlineCommentComposerSelectorComponent extends Component {

    /**
     * LogContext3 read from the parent's tree props. Only initState uses it, as input; render
     * never reads it.
     */
    @Comparable(type = 13)
    public LogContext3 storyRef;

    @Comparable(type = 13)
    public VideoPlayerEventListeners selectorOwner;

    @Comparable(type = 13)
    public StoryHolder storyProps;

    @Comparable(type = 14)
    public InlineCommentSelectorState selectorState;

    @Override
    public final TreeProps2 attachState(ComponentContext2 context, TreeProps2 container) {
        // Works on a copy so the parent's tree props stay unchanged. Descendants see the mapped
        // state value, not the raw prop.
        TreeProps2 attachedState = TreeProps2.copy(container);
        attachedState.put(LogContext3.class, ExperienceTags.map(this.selectorState.storyRef, 36));
        return attachedState;
    }

    @Override
    public final void initState(ComponentContext2 context) {
        StateHolder2 storyRefHolder = new StateHolderImpl();
        storyRefHolder.set(LogContext3.create(this.storyRef, "InlineCommentComposerSelectorComponent"));
        Object storyRefValue = storyRefHolder.value;
        // If the holder's value is null, the state keeps whatever storyRef it already had.
        if (storyRefValue != null) {
            this.selectorState.storyRef = (LogContext3) storyRefValue;
        }
    }

    @Override
    public final void copyState(StateContainer2 fromState, StateContainer2 toState) {
        InlineCommentSelectorState from = (InlineCommentSelectorState) fromState;
        InlineCommentSelectorState to = (InlineCommentSelectorState) toState;
        to.storyRef = from.storyRef;
    }

    @Override
    public final void readProps(TreeProps2 container) {
        if (container == null) {
            return;
        }
        this.storyRef = container.get(LogContext3.class);
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.selectorState;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    public InlineCommentComposerSelectorComponent() {
        super("InlineCommentComposerSelectorComponent");
        this.selectorState = new InlineCommentSelectorState();
    }

    @Override
    public final Component render(ComponentContext2 c) {
        StoryHolder entFbStoryProps = this.storyProps;
        VideoPlayerEventListeners entFbSelectorOwner = this.selectorOwner;
        ComponentBuilderCBuilderShape4_0S0400000 selectorChildBuilder = new ComponentBuilderCBuilderShape4_0S0400000(238);
        ComponentBuilderCBuilderShape4_0S0400000.A3q(selectorChildBuilder, c, new InlineCommentSelectorChild(c.androidContext));
        ((InlineCommentSelectorChild) selectorChildBuilder.A00).storyProps = entFbStoryProps;
        ((BitSet) selectorChildBuilder.A03).set(1);
        ((InlineCommentSelectorChild) selectorChildBuilder.A00).attachmentHandler = entFbSelectorOwner;
        ((BitSet) selectorChildBuilder.A03).set(0);
        // Bits 1 and 0 were set above for storyProps and attachmentHandler. checkArgs compares
        // them against the 2 required props before the child is returned.
        ComponentUtils2.checkArgs(2, (BitSet) selectorChildBuilder.A03, (String[]) selectorChildBuilder.A01);
        return (InlineCommentSelectorChild) selectorChildBuilder.A00;
    }
}
