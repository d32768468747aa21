/*
 * onCreateLayout reads story and context to lay out a centred name line and a button. The button's
 * click handler carries FOLLOW_CLICK, and a tap comes back through dispatchEvent. dispatchEvent
 * then hands the panel's story to its followHandler. story must be set before layout, and
 * followHandler before a tap.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/**
 * The after-party follow panel: the video's actor by name and a Follow button, whose tap goes to
 * the follow handler with the story.
 */
public final class AfterPartyFollowPanelComponent extends BaseComponent {
    /**
     * The id the button's click handler carries. dispatchEvent ignores events with any other id
     * and returns null.
     */
    private static final int FOLLOW_CLICK = 1180361931;

    public GraphQLStory story;
    public AfterPartyFollowHandler followHandler;
    public ReactionsData reactionsData;
    public final Context context;

    public AfterPartyFollowPanelComponent(Context context) {
        super("AfterPartyFollowPanelComponent");
        this.context = context;
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 c) {
        ContainerBuilder panel = ContainerFactory.create(c);
        panel.justifyContent(JustifyContent.CENTER);
        panel.alignItems(Alignment2.CENTER);
        // A story without an actor shows an empty name.
        GraphQLActor actor = story.ADf();
        ComponentBuilderCBuilderShape0_0S0400000 name =
                TextComponentBuilder.create(c, 0, R.style.TextAppearance_Fig_MediumSize_MediumColor);
        name.AD1(actor != null ? actor.getName() : "");
        panel.child(name);
        FollowButtonComponent follow = new FollowButtonComponent();
        follow.title = context.getString(R.string.afterparty_follow);
        follow.enabled = true;
        // The handler is created for this component class and carries the component context as its
        // argument.
        follow.clickEvent = ComponentEventDispatcher.newHandler(AfterPartyFollowPanelComponent.class, c, FOLLOW_CLICK,
                new Object[] {c});
        follow.marginPx[1] = DimensionUtil.toPixels(context, 8.0f);
        // A plain light-blue block marks the button (no button art ships with the app).
        follow.background = new ColorDrawable(0xFFE7F3FF);
        // Padding is 16 and 6 units, converted to pixels by DimensionUtil for this context.
        int padH = DimensionUtil.toPixels(context, 16.0f);
        int padV = DimensionUtil.toPixels(context, 6.0f);
        follow.paddingPx = new int[] {padH, padV, padH, padV};
        panel.child(follow);
        return panel.component;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object state) {
        if (event.id != FOLLOW_CLICK) {
            return null;
        }
        // The panel is taken from the event rather than from this instance, so the story and
        // handler used are those of the component that was tapped.
        AfterPartyFollowPanelComponent panel = (AfterPartyFollowPanelComponent) event.component;
        panel.followHandler.onFollowClick(panel.story);
        return null;
    }
}
