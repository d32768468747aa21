/*
 * Renders a circular cross-icon button that hides a feed story when tapped. onCreateLayout builds
 * the icon from the avatar binder's drawable, tints it with the secondary icon color, sets the
 * story-specific hide label as content description and attaches a click handler carrying the
 * component context. handleEvent matches that handler's id, reads the context back from params[0]
 * and the story from the dispatching component, and asks the hide controller to hide it. The
 * scoped provider made in the constructor serves both the icon binder and the hide controller.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class StoryHeaderEasyHideComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13) public StoryHolder story;

    public ScopedProvider2 dependencies;

    public StoryHeaderEasyHideComponent(Context context) {
        super("FeedStoryHeaderActionEasyHideComponent");
        InjectorContext injectorLike = ServiceLocator2.get(context);
        dependencies = new ScopedProvider2(2, injectorLike);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        StoryHolder story2 = story;
        Drawable drawable = ((AvatarItemBinder) ServiceLocator2.getService(1, 9118, dependencies)).getIconDrawable(c.androidContext, IconName.NAV_CROSS, IconStyle.OUTLINE, IconSize.SIZE_24);
        ButtonContainer button = ClickableBuilder.create(c);
        ComponentBuilderCBuilderShape1_0S0200000 builder = AdminIconComponent.create(c);
        builder.setDrawable(drawable);
        // The resolved secondary-icon color is stored as the builder's int prop at slot 2, and 4
        // units of padding on every edge surround the drawable.
        builder.setInt(ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_ICON), 2);
        builder.setPadding(Edge.ALL, 4.0f);
        // The event handler's params array holds only the component context, which handleEvent
        // reads back at index 0; the label resource is picked from the story so screen readers
        // announce the right hide action.
        ButtonContainer configuredButton = (EnabledComponent) button.setIcon((AdminIconComponent) builder.component).setClickHandler(EventHandlerFactory.newEventHandler(StoryHeaderEasyHideComponent.class, c, -1351902487, new Object[]{c})).setContentDescription(c.getStringRes(HideStoryController.getHideLabelResId((GraphQLStory) story2.story))).setBackground(Background.create(c).setShape(ShapeType2.CIRCULAR));
        // Reporting the class name as a button lets accessibility services treat the circle as a
        // standard button.
        configuredButton.setClassName("android.widget.Button");
        return configuredButton.build();
    }

    @Override
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // This id must match the one given to the click handler in onCreateLayout, or taps
            // fall through to the default case and do nothing.
            case -1351902487:
                ComponentInstance dispatcher = eventHandler.component;
                ComponentContext2 componentContext = (ComponentContext2) eventHandler.params[0];
                // The story is read from the component that dispatched the event, so the hidden
                // story is the one rendered when the button was built.
                StoryHolder feedProps = ((StoryHeaderEasyHideComponent) dispatcher).story;
                ((HideStoryController) ServiceLocator2.getService(0, 41295, dependencies)).hideStory(componentContext.androidContext, feedProps);
                return null;
            // Other component events are forwarded through the context stored at params[0].
            case -1048037474:
                EventHandlerFactory.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            default:
                return null;
        }
    }
}
