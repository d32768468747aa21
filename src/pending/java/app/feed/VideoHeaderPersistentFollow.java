/*
 * Renders a follow control in a video story header for the story's actor. fetchActorData first
 * decides eligibility from the story. onCreateLayout then reads the shared PersistentFollowState
 * and returns one of three results: nothing, a chevron component, or a row with a dot and a follow
 * label. A click on the label packs its arguments into an event handler, and onMessage unpacks
 * them to log the click, possibly show a snackbar and queue state updates. transferState carries
 * all three flags over to the next state container, so the choices made survive relayout.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Video header component that shows a follow control for the page actor of the story.
 */
public final class VideoHeaderPersistentFollow extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("VideoHeaderPersistentFollowSpec");
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String feedbackId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingCode;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PersistentFollowState state;

    public VideoHeaderPersistentFollow(Context context) {
        super("VideoHeaderPersistentFollow");
        // The two services fetched later through this injector use indices 0 and 1.
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        // All three flags start false, so nothing renders until fetchActorData marks the component
        // eligible.
        this.state = new PersistentFollowState();
    }

    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape3_0S0400000 s = new ComponentBuilderCBuilderShape3_0S0400000(556);
        ComponentBuilderCBuilderShape3_0S0400000.A8z(s, componentContext, new VideoHeaderPersistentFollow(componentContext.context));
        return s;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        GraphQLStory currentStory = this.story;
        String currentFeedbackId = this.feedbackId;
        String currentTrackingCode = this.trackingCode;
        ExperimentStore2 mobileConfigFactoryImpl = (ExperimentStore2) ServiceLocator2.getService(1, 16652, this.injector);
        PersistentFollowState currentState = this.state;
        boolean isFollowing = currentState.isFollowing;
        boolean isEligible = currentState.isEligible;
        boolean isSelected = currentState.isSelected;
        // Until isEligible is true the component renders nothing, whatever the actor or experiment
        // flags say.
        if (!isEligible) {
            return null;
        }
        GraphQLActor actor = MediaHelper.getActor(currentStory);
        if (actor == null) {
            return null;
        }
        String pageId = actor.ADk();
        boolean followsActor = actor.ADs();
        // When ADs() is false, this queues isFollowing = true (type Integer.MIN_VALUE | 1). The
        // update runs only when a state holder exists. So if ADs() later turns true while the
        // experiment flag is off, the row still shows, now with the following text.
        if (!followsActor && componentContext.stateHolder != null) {
            componentContext.updateState(new StateUpdate(Integer.MIN_VALUE | 1, true));
        }
        String attachmentId = StoryUtils2.getAttachmentId(MediaHelper.getAttachment(currentStory));
        String channelId = actor.ADj();
        GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus = actor.ADR();
        // The chevron is chosen only when ADs() is true and the experiment-store flag is on. It
        // takes priority over the text row in that case.
        if (followsActor && mobileConfigFactoryImpl.store.Afa(283875879029663L)) {
            ComponentBuilderCBuilderShape3_0S0400000 s = new ComponentBuilderCBuilderShape3_0S0400000(555);
            ComponentBuilderCBuilderShape3_0S0400000.A8y(s, componentContext, new VideoHeaderPersistentFollowChevron(componentContext.context));
            ((VideoHeaderPersistentFollowChevron) s.A00).channelId = channelId;
            ((BitSet) s.A03).set(4);
            ((VideoHeaderPersistentFollowChevron) s.A00).pageId = pageId;
            ((BitSet) s.A03).set(0);
            ((VideoHeaderPersistentFollowChevron) s.A00).subscriptionStatus = subscriptionStatus;
            ((BitSet) s.A03).set(2);
            ((VideoHeaderPersistentFollowChevron) s.A00).feedbackId = currentFeedbackId;
            ((BitSet) s.A03).set(1);
            ((VideoHeaderPersistentFollowChevron) s.A00).trackingCode = currentTrackingCode;
            ((BitSet) s.A03).set(5);
            ((VideoHeaderPersistentFollowChevron) s.A00).isSelected = isSelected;
            ((BitSet) s.A03).set(3);
            // Each prop assignment above sets its bit in s.A03, covering bits 0 through 5. The
            // check then runs with a count of 6 against those bits.
            ComponentUtils2.assertRequiredProps(6, (BitSet) s.A03, (String[]) s.A01);
            return (VideoHeaderPersistentFollowChevron) s.A00;
        } else if (isFollowing || !followsActor) {
            // The label and its color both follow ADs(): true gives the following text in
            // placeholder color, false gives the follow text in link color.
            String followText = componentContext.getString(followsActor ? R.string.video_feed_page_following : R.string.video_feed_page_follow);
            int resolveColor = ColorResolver3.resolveColor(componentContext.context, followsActor ? ColorUsage.PLACEHOLDER_TEXT : ColorUsage.BLUE_LINK_FIX_ME);
            Typeface load = FontLoader.load(componentContext.context, FontFamily.ROBOTO, FontStyle.MEDIUM, null);
            // Row made of a dot separator followed by the clickable follow label
            ColumnBuilder create = RowComponent.create(componentContext);
            create.setKey("VideoHeaderPersistentFollowRow");
            // The first child is the dot separator. It uses 11-unit text with 4 units of end
            // margin and the same color and font as the label.
            ComponentBuilderCBuilderShape1_0S0400000 create2 = DefaultLayoutBuilder.create(componentContext);
            create2.A1f(Edge.END, 4.0F);
            create2.ADX(componentContext.getString(R.string.video_feed_dot), 2);
            create2.AD2(11.0F, 16);
            create2.AD4(resolveColor, 31);
            create2.AD5(load);
            ((DefaultLayoutBuilder) create2.A03).includeFontPadding = false;
            create2.A1d(Alignment2.CENTER);
            create2.A1A(2);
            create.addChild(create2);
            // The second child is the clickable label. It uses 13-unit text with 12 units of end
            // margin and padding of 2 units horizontally and at the bottom.
            ComponentBuilderCBuilderShape1_0S0400000 create3 = DefaultLayoutBuilder.create(componentContext);
            create3.A1x("VideoHeaderPersistentFollowText");
            create3.A1f(Edge.END, 12.0F);
            create3.ADb(false, 1);
            create3.ADX(followText, 2);
            create3.AD4(resolveColor, 31);
            create3.AD2(13.0F, 16);
            create3.AD5(load);
            ((DefaultLayoutBuilder) create3.A03).includeFontPadding = false;
            create3.AD4(1, 21);
            create3.A1d(Alignment2.CENTER);
            // The id 653727905 routes clicks to the matching case in onMessage. The argument array
            // order (context, channelId, ADs() result, attachmentId, status, feedbackId,
            // trackingCode, pageId) must match the indices that case reads.
            create3.ACU(ComponentEventDispatcher.newEventHandler(VideoHeaderPersistentFollow.class, componentContext, 653727905,
                    new Object[]{componentContext, channelId, followsActor, attachmentId, subscriptionStatus, currentFeedbackId, currentTrackingCode, pageId}));
            create3.A1g(Edge.HORIZONTAL, 2.0F);
            create3.A1g(Edge.BOTTOM, 2.0F);
            create.addChild(create3);
            create.setSpacing(0.0F);
            return create.component;
        } else {
            return null;
        }
    }

    @Override
    public final void fetchActorData(ComponentContext2 componentContext) {
        // The holder's value stays null unless every check below passes. So this method can set
        // isEligible to true but never back to false.
        StateHolder2 holderForState = new StateHolderImpl();
        GraphQLStory currentStory = this.story;
        // Sponsored stories and stories without an attachment are never eligible.
        if (!SponsorCheck.isSponsored(currentStory) && MediaHelper.getAttachment(currentStory) != null) {
            GraphQLActor actor = MediaHelper.getActor(currentStory);
            // An actor with a null type name counts as a Page. The actor must also have a non-null
            // ADj(), which is later passed on as the channel id.
            if (actor != null && (actor.getTypeName() == null || actor.getTypeName().equals("Page"))
                    && actor.ADj() != null) {
                holderForState.setValue(true);
            }
        }
        Object value = holderForState.value;
        if (value != null) {
            this.state.isEligible = (Boolean) value;
        }
    }

    @Override
    public final void transferState(StateContainer2 previousState, StateContainer2 nextState) {
        // Both containers must be PersistentFollowState, or the casts throw ClassCastException.
        PersistentFollowState from = (PersistentFollowState) previousState;
        PersistentFollowState to = (PersistentFollowState) nextState;
        to.isEligible = from.isEligible;
        to.isFollowing = from.isFollowing;
        to.isSelected = from.isSelected;
    }

    @Override
    public final boolean isRetainable() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onMessage(ComponentEvent event, Object obj) {
        switch (event.type) {
            // Error events are forwarded to the shared dispatcher with the context taken from
            // args[0].
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) event.args[0], (ComponentEvent2) obj);
                return null;
            case 653727905:
                ViewEvent viewEvent = (ViewEvent) obj;
                Object[] objArr = event.args;
                ComponentContext2 componentContext = (ComponentContext2) objArr[0];
                String channelId = (String) objArr[1];
                boolean followsActor = ((Boolean) objArr[2]).booleanValue();
                String attachmentId = (String) objArr[3];
                GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus = (GraphQLVideoHomeNotificationSubscriptionStatus) objArr[4];
                String clickFeedbackId = (String) objArr[5];
                String clickTrackingCode = (String) objArr[6];
                String pageId = (String) objArr[7];
                View view = viewEvent.view;
                // Index 0 is LiveExperienceManager and index 1 is the ExperimentStore2 also read
                // during layout.
                LiveExperienceManager liveExperienceManager = (LiveExperienceManager) ServiceLocator2.getService(0, 16441, this.injector);
                ExperimentStore2 mobileConfigFactoryImpl = (ExperimentStore2) ServiceLocator2.getService(1, 16652, this.injector);
                // The ADs() value was captured when the handler was built, so it reflects the
                // layout the click came from, not a fresh read.
                if (followsActor) {
                    liveExperienceManager.logFollowing(channelId, "CHEVRON", attachmentId, clickFeedbackId);
                    if (componentContext.stateHolder != null) {
                        // Type -2147483646 equals Integer.MIN_VALUE | 2, so this clears
                        // isSelected.
                        componentContext.updateState(new StateUpdate(-2147483646, false));
                    }
                } else {
                    liveExperienceManager.logNotFollowing(channelId, "CHEVRON", attachmentId, clickFeedbackId);
                    // The snackbar's action opens a NotificationSubscriptionClickListener built
                    // from the channel, subscription status, tracking code and page id of the
                    // clicked actor.
                    Snackbar snackbar = Snackbar.make(view, componentContext.getString(R.string.video_feed_page_persistent_follow_snackbar_message), 0, R.color.app_bar_bg_color, R.color.fds_gray_00);
                    String actionText = componentContext.getString(R.string.video_feed_page_persistent_follow_snackbar_CTA_content);
                    NotificationSubscriptionClickListener notificationSubscriptionClickListener = new NotificationSubscriptionClickListener(channelId, subscriptionStatus, clickTrackingCode, pageId);
                    snackbar.action.setAction(actionText, notificationSubscriptionClickListener);
                    snackbar.setTextColor(ColorResolver3.resolveColor(componentContext.context, ColorUsage.PRIMARY_TEXT_ON_MEDIA));
                    snackbar.show();
                    // A second experiment-store flag decides whether this path also sets
                    // isSelected to true.
                    if (mobileConfigFactoryImpl.store.Afa(283875879947179L) && componentContext.stateHolder != null) {
                        componentContext.updateState(new StateUpdate(-2147483646, true));
                    }
                }
                // Both paths end by setting isFollowing to true. This keeps the row rendered on
                // the next layout even if ADs() has become true in the meantime.
                if (componentContext.stateHolder != null) {
                    componentContext.updateState(new StateUpdate(Integer.MIN_VALUE | 1, true));
                }
                return null;
            default:
                return null;
        }
    }
}
