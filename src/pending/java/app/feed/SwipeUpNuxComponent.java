/*
 * Builds a tap-to-dismiss overlay: a tinted background with a centered text prompt and a swipe-up
 * icon, which fades in through a transition tied to NUX_TRANSITION_KEY. Clicks are routed by event
 * id through onEvent, which hides the clicked view; a second event id is passed back to the
 * dispatcher unchanged.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/**
 * Overlay component prompting the user to swipe up.
 */
public final class SwipeUpNuxComponent extends Component {

  public SwipeUpNuxComponent() {
    super("FbShortsSwipeUpNuxComponent");
  }

  @Override
  public TransitionSpec buildTransition(ComponentContext2 c) {
    // The key must equal the transitionKey given to the container in buildComponent for this
    // transition to apply to it.
    TransitionBuilder builder = TransitionSpec.create("NUX_TRANSITION_KEY");
    builder.animate(AnimationMode.FADE_IN);
    builder.appearFrom(0.0f);
    builder.animator = TransitionSpec.timing(500);
    return builder;
  }

  @Override
  public Component buildComponent(ComponentContext2 context) {
    ContainerBuilder background = ContainerFactory.create(context);
    background.backgroundRes(R.color.black_alpha_40);
    background.alignItems(Alignment2.CENTER);
    background.justifyContent(JustifyContent.CENTER);

    ComponentBuilderCBuilderShape0_0S0400000 labelBuilder =
        TextComponentBuilder.create(context);
    labelBuilder.ACk(R.string.swipe_up_prompt, 17);
    labelBuilder.ACm(FontLoader.getTypeface(context.androidContext, FontStyle.MEDIUM));
    labelBuilder.ACj(14.0f, 10);
    labelBuilder.ACj(18.0f, 6);
    labelBuilder.ACk(ColorResolver3.getColor(context.androidContext,
            ColorUsage.PRIMARY_TEXT_ON_MEDIA),
        14);
    LayoutDirection2 alignment = LayoutDirection2.CENTER;
    ((TextComponentBuilder) labelBuilder.A00).textAlignment = alignment;
    labelBuilder.A0z(124.0f);
    background.childBuilder(labelBuilder);

    ComponentBuilderCBuilderShape0_0S0400000 iconBuilder =
        ImageBuilder.create(context);
    iconBuilder.ACk(R.drawable.short_form_video_assets_swipe_up, 4);
    background.childBuilder(iconBuilder);
    // This id must equal the first case in onEvent; on a mismatch, clicks fall through to the
    // final return null and the overlay stays visible.
    background.
        clickHandler(ComponentEventDispatcher.newEventHandler(SwipeUpNuxComponent.class,
            context,
            -1336101728,
            new Object[] {
                context }));
    background.
        transitionKey("NUX_TRANSITION_KEY");

    return background.container;
  }

  @Override
  public Object onEvent(ComponentEvent eventData, Object ret) {
    switch (eventData.id) {
      case -1336101728:
        // Hide the overlay when it is clicked
        ((TouchEventInput) ret).view.setVisibility(View.GONE);
        return false;
      case -1048037474:
        // params[0] must hold the component context for this event id; the event is then forwarded
        // unchanged.
        ComponentContext2 c = (ComponentContext2) eventData.params[0];
        ComponentEvent3 event = (ComponentEvent3) ret;
        ComponentEventDispatcher.dispatchEvent(c, event);
        return null;
    }
    // Any other id does nothing and returns null.
    return null;
  }
}
