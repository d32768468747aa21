/*
 * Lays out an ad's feedback area as a container holding two children: a bling bar selector and an
 * action bar. Both children receive the same itemProps listeners and a StoryHolder built from
 * story. The component also keeps a LogContext3 as state. createInitialState derives it from the
 * spec prop, transferState carries it into a new state container, and resolveProps writes a mapped
 * form of it into a copy of the incoming StateContainer under the LogContext3 class key. loadProps
 * reads spec back from such a container under the same key.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class AdUFIComponent extends Component {
    @Comparable(type = 13)
    public LogContext3 spec;
    @Comparable(type = 14)
    public AdUFIComponentStateContainer stateContainer = new AdUFIComponentStateContainer();
    @Comparable(type = 13)
    public VideoPlayerEventListeners itemProps;
    @Comparable(type = 13)
    public GraphQLStory story;

    public AdUFIComponent() {
        super("AdUFIComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        VideoPlayerEventListeners videoPlayerEventListeners = this.itemProps;
        StoryHolder storyHolder = StoryHolder.of(this.story);
        ContainerBuilder create = ContainerFactory.create(componentContext2);
        // The numeric argument selects the builder's shape and is passed through as given. The new
        // selector component is attached by A3R on the next line, and A02 then holds it.
        ComponentBuilderCBuilderShape4_0S0400000 selectorBuilder = new ComponentBuilderCBuilderShape4_0S0400000(213);
        ComponentBuilderCBuilderShape4_0S0400000.A3R(selectorBuilder, componentContext2, new BlingBarSelectorComponent(componentContext2.context));
        BlingBarSelectorComponent blingBarSelectorComponent = (BlingBarSelectorComponent) selectorBuilder.A02;
        blingBarSelectorComponent.selectorSource = videoPlayerEventListeners;
        ((BitSet) selectorBuilder.A00).set(0);
        BlingBarSelectorComponent blingBarSelectorComponent2 = (BlingBarSelectorComponent) selectorBuilder.A02;
        // The value assigned to selectedIndex is 11 dp converted to pixels, so it depends on
        // screen density. For example, at a density of 2 it becomes 22.
        blingBarSelectorComponent2.selectedIndex = ((ComponentUtils2) selectorBuilder).resources.dpToPx(11.0f);
        blingBarSelectorComponent2.selectorProps = storyHolder;
        ((BitSet) selectorBuilder.A00).set(1);
        ComponentUtils2.checkArgs(2, (BitSet) selectorBuilder.A00, (String[]) selectorBuilder.A01);
        create.addChild((BlingBarSelectorComponent) selectorBuilder.A02);
        ComponentBuilderCBuilderShape4_0S0400000 actionBarBuilder = new ComponentBuilderCBuilderShape4_0S0400000(214);
        // This builder keeps its component in A00 and its required-prop bits in A03, which is the
        // reverse of the selector builder above.
        ComponentBuilderCBuilderShape4_0S0400000.A3S(actionBarBuilder, componentContext2, new AdUFIActionBarComponent(componentContext2.context));
        ((AdUFIActionBarComponent) actionBarBuilder.A00).props = videoPlayerEventListeners;
        ((BitSet) actionBarBuilder.A03).set(0);
        ((AdUFIActionBarComponent) actionBarBuilder.A00).feedProps = storyHolder;
        ((BitSet) actionBarBuilder.A03).set(1);
        actionBarBuilder.A1g(Edge.HORIZONTAL, 12.0f);
        create.addChild(actionBarBuilder);
        // Children appear in the container in the order they were added: the selector first, then
        // the action bar.
        return create.component;
    }

    @Override
    public final StateContainer resolveProps(ComponentContext2 componentContext2, StateContainer stateContainer2) {
        // The mapped log context is written into the copy returned by StateContainer.copy, not
        // into the container that was passed in.
        StateContainer copy = StateContainer.copy(stateContainer2);
        copy.put(LogContext3.class, ExperienceTags.map(this.stateContainer.spec, 36));
        return copy;
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext2) {
        StateHolder stateHolder = new StateHolderImpl();
        // The key is a LogContext3 derived from the current spec prop plus the
        // "AdUFIComponentSpec" tag.
        stateHolder.setKey(LogContext3.create(this.spec, "AdUFIComponentSpec"));
        Object obj = stateHolder.key;
        // When the holder's key is null, the state container keeps whatever spec it already had.
        if (obj != null) {
            this.stateContainer.spec = (LogContext3) obj;
        }
    }

    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        // Copies the single state field from the previous container to the new one. Without this
        // step the log context would be lost when the component is recreated.
        AdUFIComponentStateContainer adUFIComponentStateContainer = (AdUFIComponentStateContainer) stateContainer2;
        ((AdUFIComponentStateContainer) stateContainer22).spec = adUFIComponentStateContainer.spec;
    }

    @Override
    public final void loadProps(StateContainer stateContainer) {
        // With a null container, spec keeps its current value instead of being cleared.
        if (stateContainer != null) {
            this.spec = (LogContext3) stateContainer.get(LogContext3.class);
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final boolean hasState() {
        // Returning true ties this component to the state container and state methods above.
        return true;
    }
}
