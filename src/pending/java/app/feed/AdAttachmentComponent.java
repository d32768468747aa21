/*
 * A Litho component that lays out a story's first attachment in one of two ways: a video selector
 * above a footer, or a tappable image above a footer. populateState derives three state values
 * from the story prop and from the cacheKey taken from tree props: a named key, the first
 * attachment, and a story holder bound to that attachment. onCreateLayout reads only that state
 * for these values and returns null when no attachment was found. Taps on the image layout come
 * back through onEvent, which hands the props and the state key to an AdAttachmentEventHandler
 * resolved from the scoped provider. transferState carries the state to the next instance.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.BitSet;
import java.util.List;

public final class AdAttachmentComponent extends Component {
    @Comparable(type = 13)
    public ComponentKey cacheKey;
    @Comparable(type = 13)
    public AttachmentHandler loader;
    @Comparable(type = 13)
    public ComponentPublisher feedProps;
    @Comparable(type = 13)
    public GraphQLStory story;
    /**
     * Built per instance from the context's injector. onEvent resolves the
     * AdAttachmentEventHandler through it.
     */
    public ScopedProvider2 dispatcher;
    @Comparable(type = 14)
    public AdAttachmentState state;
    @Comparable(type = 13)
    public ArrayNode jsonNode;
    @Comparable(type = 13)
    public String label;

    /**
     * State starts empty and receives values only when populateState runs.
     */
    public AdAttachmentComponent(Context context) {
        super("AdAttachmentComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.dispatcher = new ScopedProvider2(1, locator);
        this.state = new AdAttachmentState();
    }

    @Override
    public final boolean supportsCaching() {
        return true;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        // The first id is the click handler created in the image branch; its params hold the
        // context and the attachment. The second id forwards the event to
        // EventHandlerFactory.dispatchEvent. Any other id is ignored, and every case returns null.
        switch (eventHandler.id) {
            case -1351902487:
                ComponentInstance instance = eventHandler.instance;
                Object[] objArr = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) objArr[0];
                GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) objArr[1];
                // Props are read from the instance bound to the handler, while the service is
                // resolved through this component's own provider.
                AdAttachmentComponent component = (AdAttachmentComponent) instance;
                GraphQLStory graphQLStory = component.story;
                ComponentPublisher componentPublisher = component.feedProps;
                ArrayNode arrayNode = component.jsonNode;
                String str = component.label;
                AdAttachmentEventHandler adAttachmentEventHandler = (AdAttachmentEventHandler) ServiceLocator2.getScoped(0, 25755, dispatcher);
                // The handler receives the named state key, not the raw cacheKey prop.
                ComponentKey key = component.state.cacheKey;
                adAttachmentEventHandler.handle(componentContext.context, graphQLStory, graphQLStoryAttachment, str, key, componentPublisher, arrayNode);
                return null;
            case -1048037474:
                EventHandlerFactory.dispatchEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final TreeProps2 onPrepareTreeProps(ComponentContext context, TreeProps2 props) {
        // Works on a TreeProps2.copyOf result and replaces its ComponentKey entry with a child key
        // built from state.cacheKey. Descendants therefore see a key derived from this component,
        // and their onUpdateProps picks that key up as their cacheKey.
        props = TreeProps2.copyOf(props);
        props.put(ComponentKey.class, ComponentKeys.forChild(this.state.cacheKey, 15));
        return props;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {

        // Story, publisher, label and JSON node come from props, while the attachment and the
        // story holder come from state.
        GraphQLStory graphQLStory = this.story;
        ComponentPublisher componentPublisher = this.feedProps;
        ArrayNode arrayNode = this.jsonNode;
        String str = this.label;
        AttachmentHandler attachmentHandler = this.loader;
        AdAttachmentState adAttachmentState = this.state;
        GraphQLStoryAttachment graphQLStoryAttachment = adAttachmentState.attachment;
        StoryHolder feedProps = adAttachmentState.feedProps;
        // With no attachment in state (the story had none, or populateState has not set one), no
        // layout is produced.
        if (graphQLStoryAttachment == null) {
            return null;

        } else if (feedProps != null && VideoAttachmentsSelectorComponent.isVideoAttachment(feedProps)) {

            // Video branch: a column holding the video selector, given the loader and the story
            // holder, followed by the footer. This column has no click handler of its own.
            ContainerBuilder columnBuilder = ContainerFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 cBuilder = new ComponentBuilderCBuilderShape4_0S0400000(302);
            ComponentBuilderCBuilderShape4_0S0400000.A4p(cBuilder, componentContext, new VideoAttachmentsSelectorComponent(componentContext.context));
            ((VideoAttachmentsSelectorComponent) cBuilder.A00).storyProps = attachmentHandler;
            ((BitSet) cBuilder.A03).set(1);
            ((VideoAttachmentsSelectorComponent) cBuilder.A00).attachmentNode = feedProps;
            ((BitSet) cBuilder.A03).set(0);
            columnBuilder.addChild(cBuilder);
            // The footer gets the same five props in both branches, so any change here has to be
            // repeated in the image branch.
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S0400000 = new ComponentBuilderCBuilderShape4_0S0400000(2);
            ComponentBuilderCBuilderShape4_0S0400000.A04(componentBuilderCBuilderShape4_0S0400000, componentContext, new AdAttachmentFooterComponent(componentContext.context));
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).feedProps = componentPublisher;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(0);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).story = graphQLStory;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(1);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).attachment = graphQLStoryAttachment;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(2);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).label = str;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(3);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).jsonNode = arrayNode;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(4);
            columnBuilder.addChild(componentBuilderCBuilderShape4_0S0400000);
            columnBuilder.setFlex(0.0f);
            columnBuilder.setAlignItems(Alignment2.FLEX_START);
            columnBuilder.setJustifyContent(Alignment2.STRETCH);
            columnBuilder.setAlignSelf(Alignment2.STRETCH);
            return columnBuilder.component;
        } else {
            // Image branch: the image spec and the footer sit in a column that is wrapped in a
            // clickable container.
            ButtonContainer buttonContainer = ClickableBuilder.create(componentContext);
            ContainerBuilder columnBuilder = ContainerFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 cBuilder = new ComponentBuilderCBuilderShape4_0S0400000(12);
            ComponentBuilderCBuilderShape4_0S0400000.A0E(cBuilder, componentContext, new AdAttachmentImageSpec(componentContext.context));
            ((AdAttachmentImageSpec) cBuilder.A02).story = graphQLStory;
            ((BitSet) cBuilder.A00).set(0);
            ((AdAttachmentImageSpec) cBuilder.A02).attachment = graphQLStoryAttachment;
            ((BitSet) cBuilder.A00).set(1);
            ((AdAttachmentImageSpec) cBuilder.A02).label = str;
            ((BitSet) cBuilder.A00).set(2);
            columnBuilder.addChild(cBuilder);
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S0400000 = new ComponentBuilderCBuilderShape4_0S0400000(2);
            ComponentBuilderCBuilderShape4_0S0400000.A04(componentBuilderCBuilderShape4_0S0400000, componentContext, new AdAttachmentFooterComponent(componentContext.context));
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).feedProps = componentPublisher;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(0);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).story = graphQLStory;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(1);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).attachment = graphQLStoryAttachment;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(2);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).label = str;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(3);
            ((AdAttachmentFooterComponent) componentBuilderCBuilderShape4_0S0400000.A02).jsonNode = arrayNode;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(4);
            columnBuilder.addChild(componentBuilderCBuilderShape4_0S0400000);
            // Only the image branch clips its children.
            columnBuilder.setClipChildren(true);
            columnBuilder.setFlex(0.0f);
            columnBuilder.setAlignItems(Alignment2.FLEX_START);
            columnBuilder.setJustifyContent(Alignment2.STRETCH);
            columnBuilder.setAlignSelf(Alignment2.STRETCH);
            // The click handler uses the id handled in onEvent and carries the context and the
            // attachment as its params. The accessibility text comes from a string resource.
            return buttonContainer.withContent(columnBuilder).withHandler(EventHandlerFactory.create(AdAttachmentComponent.class, componentContext, -1351902487, new Object[]{componentContext, graphQLStoryAttachment})).withContentDescription(componentContext.getString(R.string.fig_attachment_image_content_description)).withBackground(Background.create(componentContext).withShapeType(ShapeType2.RECTANGLE)).build();
        }
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final void populateState(ComponentContext componentContext) {

        // Each derived value passes through a holder and is written to state only when it is
        // non-null. For example, a story with an empty attachment list leaves the earlier
        // attachment and story holder in state unchanged.
        StateHolder componentKeyHolder = new StateHolderImpl();
        StateHolder attachmentHolder = new StateHolderImpl();
        StateHolder feedPropsHolder = new StateHolderImpl();

        GraphQLStory graphQLStory = this.story;
        // The state key is the cacheKey prop named with a fixed spec string, so it is recomputed
        // on every populateState call.
        ComponentKey key = ComponentKey.named(this.cacheKey, "AdAttachmentComponentSpec");
        componentKeyHolder.set(key);

        // The story prop must be non-null. Only the first attachment is used: a story with three
        // attachments lays out attachments.get(0) alone.
        List<GraphQLStoryAttachment> attachments = graphQLStory.getAttachments();
        if (!attachments.isEmpty()) {
            GraphQLStoryAttachment attachment = attachments.get(0);
            attachmentHolder.set(attachment);
            feedPropsHolder.set(StoryHolder.from(graphQLStory).withAttachment(attachment));
        }

        Object value;
        if ((value = componentKeyHolder.value) != null) this.state.cacheKey = (ComponentKey) value;
        if ((value = attachmentHolder.value) != null) this.state.attachment = (GraphQLStoryAttachment) value;
        if ((value = feedPropsHolder.value) != null) this.state.feedProps = (StoryHolder) value;
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        // All three state fields are copied, so the key, the attachment and the story holder
        // survive into the next instance without being derived again.
        AdAttachmentState r2 = (AdAttachmentState) previousState;
        AdAttachmentState r3 = (AdAttachmentState) nextState;
        r3.feedProps = r2.feedProps;
        r3.attachment = r2.attachment;
        r3.cacheKey = r2.cacheKey;
    }

    @Override
    public final void onUpdateProps(TreeProps2 props) {
        // A null props map leaves cacheKey as it was.
        if (props != null) {
            this.cacheKey = (ComponentKey) props.get(ComponentKey.class);
        }
    }
}
