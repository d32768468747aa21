/*
 * Litho component that lays out one page of a story set as a column: optional page decoration, a
 * header, the story body, a share block for the story's attachment, a spacer, a bling bar and a
 * footer. Services come from a scoped provider built in the constructor. A log context derived
 * from the parent's storySet context and the component name is kept in StorySetPageState, set in
 * restoreState, carried across updates by transferState and published to children through
 * populateScopedContext.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class StorySetPageComponent extends Component {

    @Comparable(type = 13)
    public VideoPlayerEventListeners feedUnit;
    public ScopedProvider2 scopeHolder;

    @Comparable(type = 3)
    public int pageIndex;

    @Comparable(type = 14)
    public StorySetPageState stateHolder;

    @Comparable(type = 13)
    public LogContext3 storySet;

    @Comparable(type = 13)
    public StoryHolder storyNode;

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        VideoPlayerEventListeners feedProps = this.feedUnit;
        StoryHolder graphQLStory = this.storyNode;
        int i = this.pageIndex;
        StoryHeaderComponentFactory headerFactory = (StoryHeaderComponentFactory) ServiceLocator2.lookup(1, 41414, this.scopeHolder);
        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.lookup(0, 41602, this.scopeHolder);
        // A null attachment is soft-reported but layout still continues; only the share block is
        // left out.
        StoryHolder attachment = graphQLStory.chain(StoryAttachments.getAttachment((GraphQLStory) graphQLStory.model));
        if (attachment == null) {
            errorReporter2.softReport("STORY_SET_PAGE_WITHOUT_ATTACHMENT", "Found a story set page with null attachment");
        }
        // One flag decides both whether the decoration child is built and whether the header is
        // told to show decoration, keeping the two in step.
        boolean shouldShowDecorationForPages = PageDecorationComponent.shouldShow(graphQLStory);
        ContainerBuilder rootBuilder = ContainerFactory.create(componentContext);
        rootBuilder.flexGrow(1.0f);
        rootBuilder.setIndex(i);
        ContainerBuilder columnBuilder = ContainerFactory.create(componentContext);
        columnBuilder.flexGrow(1.0f);
        ComponentBuilderCBuilderShape4_0S0400000 shareBuilder = null;
        ComponentBuilderCBuilderShape4_0S0400000 decorationBuilder;
        if (shouldShowDecorationForPages) {
            decorationBuilder = PageDecorationComponent.create(componentContext);
            ((PageDecorationComponent) decorationBuilder.A03).environment = feedProps;
            // Bits 0 and 1 are set together with the environment and story props on the decoration
            // builder.
            BitSet bitSet = (BitSet) decorationBuilder.A00;
            bitSet.set(0);
            ((PageDecorationComponent) decorationBuilder.A03).story = graphQLStory;
            bitSet.set(1);
        } else {
            decorationBuilder = null;
        }
        // decorationBuilder is null here when decoration is off; the same call is made either way.
        columnBuilder.child(decorationBuilder);
        HeaderOptionsBuilder headerOptionsBuilder = new HeaderOptionsBuilder();
        headerOptionsBuilder.showDecoration = shouldShowDecorationForPages;
        columnBuilder.child(headerFactory.create(componentContext, graphQLStory, feedProps, new HeaderOptions(headerOptionsBuilder)));
        ComponentBuilderCBuilderShape4_0S0400000 storyBuilder = StoryComponentImpl.create(componentContext);
        storyBuilder.ADC(graphQLStory, 3);
        storyBuilder.AD7(feedProps);
        StoryComponentImpl storyComponentImpl = (StoryComponentImpl) storyBuilder.A03;
        storyComponentImpl.primaryStyle = 3;
        storyComponentImpl.secondaryStyle = 3;
        // The story body and the share block use 12 on all edges, while the spacer and the bling
        // bar use 12 on horizontal edges.
        storyBuilder.A1g(Edge.ALL, 12.0f);
        columnBuilder.child(storyBuilder);
        if (attachment != null) {
            // The share block is built only when an attachment exists; otherwise shareBuilder
            // stays null when it is added below.
            shareBuilder = new ComponentBuilderCBuilderShape4_0S0400000(167);
            ComponentBuilderCBuilderShape4_0S0400000.A2h(shareBuilder, componentContext, new CoverPhotoShareComponent(componentContext.androidContext));
            ((CoverPhotoShareComponent) shareBuilder.A03).renderContext = feedProps;
            ((BitSet) shareBuilder.A00).set(1);
            ((CoverPhotoShareComponent) shareBuilder.A03).feedProps = attachment;
            ((BitSet) shareBuilder.A00).set(0);
            shareBuilder.A1f(Edge.ALL, 12.0f);
            shareBuilder.A14(R.drawable.feed_attachment_bg_box_selector);
        }
        columnBuilder.child(shareBuilder);
        ComponentBuilderCBuilderShape1_0S0400000 spacerBuilder = SpacerFactory.create(componentContext);
        spacerBuilder.AD4(0, 25);
        spacerBuilder.A1g(Edge.HORIZONTAL, 12.0f);
        columnBuilder.child(spacerBuilder);
        ComponentBuilderCBuilderShape3_0S0400000 blingBarBuilder = BlingBarComponent.create(componentContext, 0);
        blingBarBuilder.ADF(graphQLStory, 3);
        ((BlingBarComponent) blingBarBuilder.A03).isStorySet = true;
        blingBarBuilder.A1g(Edge.HORIZONTAL, 12.0f);
        blingBarBuilder.A1g(Edge.VERTICAL, 6.0f);
        columnBuilder.child(blingBarBuilder);
        ComponentBuilderCBuilderShape4_0S0400000 footerBuilder = StoryFooterComponent.create(componentContext);
        footerBuilder.ADC(graphQLStory, 5);
        ((StoryFooterComponent) footerBuilder.A02).inStorySet = true;
        // The footer receives the same page index that the root container was given.
        footerBuilder.AD0(i, 9);
        footerBuilder.AD9(feedProps);
        columnBuilder.child(footerBuilder);
        rootBuilder.child(columnBuilder);
        return rootBuilder.component;
    }

    @Override
    public final TreeProps2 populateScopedContext(ComponentContext2 c2, TreeProps2 scopedContext) {
        // In the props passed to children, LogContext3 maps to this page's log context.
        TreeProps2 props = TreeProps2.copyOf(scopedContext);
        props.put(LogContext3.class, this.stateHolder.logContext);
        return props;
    }

    @Override
    public final void restoreState(ComponentContext2 c2) {
        // The derived context replaces the stored one only when it is non-null; otherwise the
        // earlier context stays.
        StateValue stateValue = new StateValueImpl();
        // The derivation uses whatever storySet holds when restoreState runs, as set by
        // applyScopedContext.
        stateValue.set(LogContext3.derive(this.storySet, "StorySetPageComponent"));
        Object state = stateValue.value;
        if (state != null) {
            this.stateHolder.logContext = (LogContext3) state;
        }
    }

    @Override
    public final void transferState(StateContainer oldState, StateContainer newState) {
        // Carrying the log context over keeps it across state updates without deriving it again.
        StorySetPageState previous = (StorySetPageState) oldState;
        ((StorySetPageState) newState).logContext = previous.logContext;
    }

    public StorySetPageComponent(Context context) {
        super("StorySetPageComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.scopeHolder = new ScopedProvider2(2, serviceLocator);
        this.stateHolder = new StorySetPageState();
    }

    @Override
    public final void applyScopedContext(TreeProps2 componentProps) {
        // With no props from the parent, storySet keeps its current value.
        if (componentProps == null) {
            return;
        }
        LogContext3 logContext = (LogContext3) componentProps.get(LogContext3.class);
        this.storySet = logContext;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final boolean hasState() {
        // Returning true makes the component stateful, and getStateContainer hands out
        // stateHolder.
        return true;
    }
}
