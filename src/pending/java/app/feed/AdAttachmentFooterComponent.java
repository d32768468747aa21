/*
 * Builds the footer under an ad attachment. Three text lines are stacked above the attachment's
 * footer spec; both parts are clickable and route to one event id. populateState works from the
 * attachment prop and two services from the scoped provider: it derives the texts, an
 * accessibility label, a show flag and a named key. onCreateLayout renders only when the
 * attachment is set and the flag is true. onEvent sends the props and the state key to an
 * AdAttachmentEventHandler, and transferState carries all six state fields forward.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;

public final class AdAttachmentFooterComponent extends Component {
    @Comparable(type = 13)
    public ComponentKey cacheKey;
    @Comparable(type = 13)
    public ComponentPublisher feedProps;
    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;
    /**
     * Built in the constructor from the context's injector. populateState resolves the text
     * services through it, and onEvent resolves the click handler.
     */
    public ScopedProvider2 dispatcher;
    @Comparable(type = 14)
    public AdAttachmentFooterState state;

    @Comparable(type = 13)
    public ArrayNode jsonNode;
    @Comparable(type = 13)
    public String label;

    public AdAttachmentFooterComponent(Context context) {
        super("AdAttachmentFooterComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.dispatcher = new ScopedProvider2(4, locator);
        this.state = new AdAttachmentFooterState();
    }

    @Override
    public final boolean supportsCaching() {
        return true;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // Props come from the handler's bound instance, and the service comes from this
                // component's provider.
                AdAttachmentFooterComponent component = (AdAttachmentFooterComponent) eventHandler.instance;
                GraphQLStory graphQLStory = component.story;
                GraphQLStoryAttachment graphQLStoryAttachment = component.attachment;
                String str = component.label;
                ComponentPublisher componentPublisher = component.feedProps;
                ArrayNode arrayNode = component.jsonNode;
                AdAttachmentEventHandler adAttachmentEventHandler = (AdAttachmentEventHandler) ServiceLocator2.getScoped(0, 25755, dispatcher);
                // The handler receives the named key kept in state, not the raw cacheKey prop.
                ComponentKey key = component.state.headerSpec;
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
        props = TreeProps2.copyOf(props);
        // Descendants get a child key derived from this component's state key, which their
        // onUpdateProps takes as their cacheKey.
        props.put(ComponentKey.class, ComponentKeys.forChild(this.state.headerSpec, 259));
        return props;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {

        GraphQLStoryAttachment graphQLStoryAttachment = this.attachment;
        CharSequence charSequence = state.title;
        CharSequence charSequence2 = state.caption;
        CharSequence charSequence3 = state.subtitle;
        String str = state.ctaLabel;
        Boolean showDivider = state.showDivider;
        // The attachment check comes first and short-circuits. Whenever populateState ran with a
        // non-null attachment, it set showDivider on every path, so the unboxing finds a value.
        if (attachment == null || !showDivider.booleanValue()) {
            return null;

        } else {
            // The outer clickable wraps the whole column, and the inner one wraps only the footer
            // spec. Both use the same id, params and label, so a tap on either reaches the first
            // case of onEvent.
            ButtonContainer buttonContainer = ClickableBuilder.create(componentContext);
            ContainerBuilder column = Column.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S0400000 = new ComponentBuilderCBuilderShape4_0S0400000(3);
            // The text block takes the state title, caption and subtitle.
            ComponentBuilderCBuilderShape4_0S0400000.A05(componentBuilderCBuilderShape4_0S0400000, componentContext, new AdAttachmentFooterText());
            ((AdAttachmentFooterText) componentBuilderCBuilderShape4_0S0400000.A02).subtitle = charSequence3;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(0);
            ((AdAttachmentFooterText) componentBuilderCBuilderShape4_0S0400000.A02).title = charSequence;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(1);
            ((AdAttachmentFooterText) componentBuilderCBuilderShape4_0S0400000.A02).caption = charSequence2;
            ((BitSet) componentBuilderCBuilderShape4_0S0400000.A00).set(2);
            componentBuilderCBuilderShape4_0S0400000.A0j(1.0f);
            column.addChild(componentBuilderCBuilderShape4_0S0400000);
            ButtonContainer buttonContainer2 = ClickableBuilder.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S04000002 = new ComponentBuilderCBuilderShape4_0S0400000(5);
            ComponentBuilderCBuilderShape4_0S0400000.A07(componentBuilderCBuilderShape4_0S04000002, componentContext, new AttachmentFooterSpec());
            ((AttachmentFooterSpec) componentBuilderCBuilderShape4_0S04000002.A02).attachment = graphQLStoryAttachment;
            ((BitSet) componentBuilderCBuilderShape4_0S04000002.A00).set(0);
            // The inner click target uses ctaLabel as its content description and sets no
            // background.
            column.addChild(buttonContainer2.withContent(componentBuilderCBuilderShape4_0S04000002).withHandler(EventHandlerFactory.create(AdAttachmentFooterComponent.class, componentContext, -1351902487, new Object[]{componentContext})).withContentDescription(str).withBackground(null).build());
            // The column gets 12 horizontal margin on each side and the card background attribute.
            // The outer clickable adds no background of its own.
            column.setMargin(Edge.HORIZONTAL, 12.0f);
            column.setFlex(0.0f);
            column.setAlignItems(Alignment2.FLEX_START);
            column.setJustifyContent(Alignment2.STRETCH);
            column.setBackgroundAttr(R.attr.fds_usage_card_background_flat);
            return buttonContainer.withContent(column).withHandler(EventHandlerFactory.create(AdAttachmentFooterComponent.class, componentContext, -1351902487, new Object[]{componentContext})).withContentDescription(str).withBackground(null).build();
        }
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final void populateState(ComponentContext componentContext) {
        // Each holder is written back to state only when it is non-null. A null attachment
        // therefore sets nothing and leaves the earlier or transferred state in place.
        StateHolder componentKeyHolder = new StateHolderImpl();
        StateHolder titleHolder = new StateHolderImpl();
        StateHolder captionHolder = new StateHolderImpl();
        StateHolder subtitleHolder = new StateHolderImpl();
        StateHolder ctaLabelHolder = new StateHolderImpl();
        StateHolder showDividerHolder = new StateHolderImpl();

        GraphQLStory graphQLStory = this.story;
        GraphQLStoryAttachment attachment = this.attachment;
        ScopedProvider2 provider = this.dispatcher;
        // Both services are resolved before the attachment check, so they are fetched even when
        // nothing is computed.
        TextTransformation textTransformation = (TextTransformation) ServiceLocator2.getScoped(1, 8892, provider);
        StoryCaptionFormatter storyCaptionFormatter = (StoryCaptionFormatter) ServiceLocator2.getScoped(3, 24867, provider);
        ComponentKey key = this.cacheKey;
        if (attachment != null) {
            ComponentKey key2 = ComponentKey.named(key, "AdAttachmentFooterComponentSpec");

            componentKeyHolder.set(key2);
            // The title is the attachment's link description passed through the text
            // transformation. The caption comes from the formatter's title spannable, and the
            // subtitle is the link title string.
            CharSequence transformedTitle = textTransformation.getTransformation(StoryCaptionFormatter.getLinkDescriptionSpannable(attachment), null);
            titleHolder.set(transformedTitle);
            SpannableStringBuilder caption = storyCaptionFormatter.buildTitleSpannable(attachment);
            if (graphQLStory != null) {
                StoryValidator.validate(graphQLStory);
            }
            captionHolder.set(caption);
            String linkTitleString = StoryCaptionFormatter.getLinkTitleString(attachment);
            if (graphQLStory != null) {
                StoryValidator.validate(graphQLStory);
            }
            subtitleHolder.set(linkTitleString);
            // When all three texts are empty, the footer is hidden and ctaLabel is left unset.
            if (TextUtils.isEmpty(transformedTitle) && TextUtils.isEmpty(caption) && TextUtils.isEmpty(linkTitleString)) {
                showDividerHolder.set(false);

            } else {
                ImmutableList<GraphQLStoryAttachmentStyle> styles = attachment.getStyles();
                // Starting from true means an attachment with no styles, or one whose first style
                // is SHARE, counts as linked without any URL check.
                boolean hasLink = true;
                // Attachments whose first style is not SHARE need an open-link action with a URL.
                if (!styles.isEmpty() && styles.get(0) != GraphQLStoryAttachmentStyle.SHARE) {
                    GraphQLStoryActionLink link = ActionLinkHelper.getActionLink(attachment, "LinkOpenActionLink");
                    // A missing open-link action, or one with an empty URL, hides the footer.
                    hasLink = link != null && !TextUtils.isEmpty(link.getUrl());
                }
                if (hasLink) {
                    showDividerHolder.set(true);
                    // Non-empty parts are joined in the order caption, subtitle, title. For
                    // example, caption "A", an empty subtitle and title "C" give "A, C", which is
                    // formatted into the content-description string.
                    ArrayList arrayList = new ArrayList();
                    if (!TextUtils.isEmpty(caption)) {
                        arrayList.add(caption);
                    }
                    if (!TextUtils.isEmpty(linkTitleString)) {
                        arrayList.add(linkTitleString);
                    }
                    if (!TextUtils.isEmpty(transformedTitle)) {
                        arrayList.add(transformedTitle);
                    }
                    ctaLabelHolder.set(componentContext.getString(R.string.fig_attachment_content_description, TextUtils.join(", ", arrayList)));
                } else {
                    showDividerHolder.set(false);
                }


            }
        }

        Object value;
        if ((value = componentKeyHolder.value) != null) this.state.headerSpec = (ComponentKey) value;
        if ((value = titleHolder.value) != null) this.state.title = (CharSequence) value;
        if ((value = captionHolder.value) != null) this.state.caption = (CharSequence) value;
        if ((value = subtitleHolder.value) != null) this.state.subtitle = (CharSequence) value;
        if ((value = ctaLabelHolder.value) != null) this.state.ctaLabel = (String) value;
        if ((value = showDividerHolder.value) != null) this.state.showDivider = (Boolean) value;
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        // All six state fields are copied, so the texts, label, flag and key carry over without
        // being recomputed.
        AdAttachmentFooterState r2 = (AdAttachmentFooterState) previousState;
        AdAttachmentFooterState r3 = (AdAttachmentFooterState) nextState;
        r3.subtitle = r2.subtitle;
        r3.showDivider = r2.showDivider;
        r3.ctaLabel = r2.ctaLabel;
        r3.headerSpec = r2.headerSpec;
        r3.title = r2.title;
        r3.caption = r2.caption;
    }

    @Override
    public final void onUpdateProps(TreeProps2 props) {
        // A null props map keeps the previous cacheKey.
        if (props != null) {
            this.cacheKey = (ComponentKey) props.get(ComponentKey.class);
        }
    }
}
