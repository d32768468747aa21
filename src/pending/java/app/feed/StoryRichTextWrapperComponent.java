/*
 * Wraps a story's rich-text component in a message flyout and routes text clicks to that flyout.
 * onCreateLayout sets the story, props and a click handler on the rich-text spec, validates its
 * two required props, then nests it in a flyout keyed by the story id. handleEvent rebuilds the
 * same key from the dispatching component's story and dispatches the click with the tapped view.
 * The key text in both methods must stay the same, or clicks reach no flyout.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderShape3;
import com.facebook.litho.ComponentBuilderShape4;

import java.util.BitSet;

public final class StoryRichTextWrapperComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13) public StoryProps props;
    @com.facebook.litho.annotations.Comparable(type = 13) public StoryHolder story;

    public StoryRichTextWrapperComponent() {
        super("StoryRichTextComponentWrapper");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        StoryHolder story2 = story;
        StoryProps props2 = props;
        ComponentBuilderShape4 builder = new ComponentBuilderShape4(137);
        ComponentBuilderShape4.initBuilder(builder, c, new StoryRichTextComponentSpec(c.androidContext));
        ((StoryRichTextComponentSpec) builder.component).storyProps = story2;
        BitSet bitSet = (BitSet) builder.requiredProps;
        bitSet.set(1);
        ((StoryRichTextComponentSpec) builder.component).storyContent = (NotifBinder) props2;
        bitSet.set(0);
        // The handler carries the component context in params[0], which handleEvent uses to
        // dispatch the flyout click.
        EventHandler clickHandler = EventHandlerFactory.newEventHandler(StoryRichTextWrapperComponent.class, c, -1684564160, new Object[]{c});
        ((StoryRichTextComponentSpec) builder.component).stateRef = clickHandler;
        ComponentUtils.validate(2, (BitSet) builder.requiredProps, (String[]) builder.propNames);
        StoryRichTextComponentSpec storyRichTextComponentSpec = (StoryRichTextComponentSpec) builder.component;
        ComponentBuilderShape3 flyoutComponentBuilder = FeedStoryMessageFlyoutComponent.create(c);
        flyoutComponentBuilder.setObject(story2, 4);
        ComponentPublisher publisher = ((FeedSourceData) props2).getPublisher();
        ((FeedStoryMessageFlyoutComponent) flyoutComponentBuilder.component).feedListType = publisher;
        // Permalink surfaces get "native_permalink"; every other attachment type, including
        // newsfeed, gets "native_newsfeed".
        flyoutComponentBuilder.setString(publisher.getAttachmentType() == AttachmentType.PERMALINK ? "native_permalink" : "native_newsfeed", 1);
        flyoutComponentBuilder.setComponent(storyRichTextComponentSpec, 6);
        FeedStoryMessageFlyoutComponent flyoutComponent = (FeedStoryMessageFlyoutComponent) flyoutComponentBuilder.component;
        // isPermalink is set to true whatever the publisher's attachment type.
        flyoutComponent.isPermalink = true;
        flyoutComponent.navigationContext = new NavigationContext(props2);
        // A story with id 123 yields the key rich_text_event_trigger_key123, which handleEvent
        // rebuilds to find this flyout.
        flyoutComponentBuilder.setKey(new StringBuilder("rich_text_event_trigger_key").append(((GraphQLStory) story2.model).getId()).toString());
        return flyoutComponentBuilder.buildComponent();
    }

    @Override
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Must match the handler id assigned in onCreateLayout; the view in the event is
            // handed on so the flyout can anchor to it.
            case -1684564160:
                ViewEvent viewEvent = (ViewEvent) obj;
                ComponentInstance dispatcher = eventHandler.component;
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                View view = viewEvent.view;
                StoryHolder feedProps = ((StoryRichTextWrapperComponent) dispatcher).story;
                FeedStoryMessageFlyoutComponent.dispatchClick(componentContext, new StringBuilder("rich_text_event_trigger_key").append(((GraphQLStory) feedProps.model).getId()).toString(), view);
                return null;
            case -1048037474:
                EventHandlerFactory.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
