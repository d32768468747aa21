/*
 * Litho component that draws the overlay for the transition into a post-roll ad break: a dimmed
 * full-size container with a circular countdown ring around the actor's avatar and a centered
 * message. Initial state builds a linear 0-to-100 animator, the ProgressState it updates, an inset
 * rounded outline and two colors. transferState hands these same objects to each new instance, so
 * one animator survives relayouts. Each layout returns null unless the ad break is an eligible
 * post-roll. Otherwise it sets the animator's duration from config, rebinds its listener to the
 * state machine and starts it if it is not already started.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class AdBreakPostRollTransitionComponent extends Component {
  public static final CallerContext CALLER_CONTEXT;
  /**
   * Avatar image options, built once in the static block with the indicator background drawable
   * and default corner radii.
   */
  public static final CachedLayout IMAGE_OPTIONS;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public AdBreakPostRollState state;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakStateMachine adBreakStateMachine;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakData adBreakData;
  /**
   * Created in the constructor; onCreateLayout reads the video ad config through it.
   */
  public ScopedProvider2 provider;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakTransitionProps transitionProps;

  /**
   * Copies references rather than rebuilding, so the new instance shares the old ProgressState,
   * animator and outline object and keeps both colors.
   */
  @Override
  public final void transferState(final StateContainer2 oldComponent, final StateContainer2 newComponent) {
    final AdBreakPostRollState oldState = (AdBreakPostRollState) oldComponent;
    final AdBreakPostRollState newState = (AdBreakPostRollState) newComponent;
    newState.backgroundColor = oldState.backgroundColor;
    newState.textColor = oldState.textColor;
    newState.progressAnimator = oldState.progressAnimator;
    newState.outlineProvider = oldState.outlineProvider;
    newState.progressHolder = oldState.progressHolder;
  }

  @Override
  public final StateContainer2 createStateContainer() {
    // Returns the instance's own container, the same object onCreateInitialState writes into.
    return this.state;
  }

  @Override
  public final boolean isStateful() {
    return true;
  }

  @Override
  public final void onCreateInitialState(ComponentContext componentContext) {
    // Each value passes through a holder and is then copied into the state container at the end of
    // this method.
    final StateHolder progressHolder = new StateHolderImpl2();
    final StateHolder animatorHolder = new StateHolderImpl2();
    final StateHolder outlineHolder = new StateHolderImpl2();
    final StateHolder backgroundColorHolder = new StateHolderImpl2();
    final StateHolder textColorHolder = new StateHolderImpl2();
    backgroundColorHolder.set(componentContext.getColor(R.color.fds_black_alpha60));
    textColorHolder.set(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.PRIMARY_TEXT_ON_MEDIA));
    // The ProgressState given to the update listener is the same object stored as progressHolder,
    // which the ring component also receives, so animator and ring share it.
    final ProgressState progressState = new ProgressState();
    progressHolder.set(progressState);
    // No duration is set here; onCreateLayout sets it from config on every layout.
    final ValueAnimator anim = ValueAnimator.ofInt(0, 100);
    anim.setInterpolator(new LinearInterpolator());

    anim.addUpdateListener(new ProgressAnimatorUpdateListener(progressState));
    animatorHolder.set(anim);
    final Context context = componentContext.androidContext;
    // The 20 dp corner radius and 3 dp inset are converted to pixels for the current display
    // before the outline is built.
    final int radius = DimensionUtil.dpToPx(context, 20);

    final int inset = DimensionUtil.dpToPx(context, 3);
    outlineHolder.set((Object)new InsetRoundRectOutline(inset, radius));
    this.state.progressHolder = (ProgressState)progressHolder.value;
    this.state.progressAnimator = (ValueAnimator)animatorHolder.value;
    this.state.outlineProvider = (ViewOutlineProvider)outlineHolder.value;
    this.state.backgroundColor = ((Integer)backgroundColorHolder.value);
    this.state.textColor = ((Integer)textColorHolder.value);
  }

  @Override
  public final Component onCreateLayout(final ComponentContext componentContext) {
    // The config supplies both the label switch and the countdown duration used below.
    final VideoAdConfig config = (VideoAdConfig) ServiceLocator2.getInstance(0, 16885, this.provider);
    final AdBreakStateMachine adBreak = this.adBreakStateMachine;
    final AdBreakTransitionProps adBreakTransitionProps1 = this.transitionProps;
    final AdBreakData adBreakData = this.adBreakData;
    final ProgressState progressState = this.state.progressHolder;
    final ValueAnimator progressAnimator = this.state.progressAnimator;
    final ViewOutlineProvider outlineProvider = this.state.outlineProvider;
    final int backgroundColor = this.state.backgroundColor;
    final int textColor = this.state.textColor;

    final RichVideoPlayerParams richVideoPlayerParams = adBreakTransitionProps1.playerParams;
    final ContainerFactory result;

    // Only shown for an eligible post-roll ad break.
    if (adBreak == null
        || adBreak.getPlacement() != GraphQLInstreamPlacement.POST_ROLL
        || richVideoPlayerParams == null
        || !StoryMediaUtil.isInstreamEligible(richVideoPlayerParams)) {
      // With no layout the animator is never configured or started, so the countdown runs only for
      // eligible post-rolls.
      result = null;
    }
    else {


      final Uri actorImageUri;
      final String actorName;
      final StoryProps storyProps = adBreakTransitionProps1.storyProps;
      // Without story props the name is empty and the image URI is null, which later selects the
      // bundled icon instead of the actor photo.
      if (storyProps != null) {
        final GraphQLActor actor = ActorResolver.getActor((GraphQLStory) storyProps.story);
        actorImageUri = ActorImageUtil.getActorImageUri(actor);
        actorName = ActorImageUtil.getActorName(actor);
      } else {
        actorName = "";
        actorImageUri = null;
      }


      final String slotLabel;
      final GraphQLInstreamVideoAdBreak instreamAdBreak = adBreakData.adBreak;

      // The label becomes the message override. When labels are disabled or there is no ad-break
      // model, the formatted actor-name message is shown instead.
      if (!config.isAdBreakLabelEnabled() || instreamAdBreak == null) {
        slotLabel = null;
      } else {
        slotLabel = AdBreakHelper.getAdBreakLabel(instreamAdBreak, adBreakTransitionProps1.labelParams, adBreakTransitionProps1.labelExtras);
      }

      final Spanned message = RichTextRenderer.render((StringSupplier) new PostRollMessageSupplier(slotLabel, componentContext, actorName));
      // removeAllListeners clears only Animator listeners, not update listeners. Calling it before
      // addListener therefore leaves exactly one AdBreakAnimatorListener, bound to the current
      // state machine, while the progress update listener stays.
      progressAnimator.setDuration((long)config.getTransitionDurationMs());
      progressAnimator.removeAllListeners();
      progressAnimator.addListener(new AdBreakAnimatorListener(adBreak));

      final ContainerBuilder container = ContainerFactory.create(componentContext);
      container.A1t(PositionType.ABSOLUTE);
      container.A1i(Edge.ALL, 0.0f);

      final JustifyContent center = JustifyContent.CENTER;
      container.ACk(center);
      container.A13(backgroundColor);

      // A 58 by 58 centered box holds the progress ring and the avatar card, both positioned
      // absolutely so they stack on top of each other.
      final ColumnBuilder indicator = RowComponent.create(componentContext);
      indicator.A0z(58.0f);
      indicator.A0l(58.0f);
      indicator.ACk(center);
      indicator.ACj(Alignment2.CENTER);
      indicator.A1d(Alignment2.CENTER);


      final ComponentBuilderCBuilderShape3_0S0400000 progressBuilder = new ComponentBuilderCBuilderShape3_0S0400000(513);
      ComponentBuilderCBuilderShape3_0S0400000.A8I(progressBuilder, componentContext, new AdBreakCircularProgressComponent());
      ((AdBreakCircularProgressComponent)progressBuilder.A02).progressState = progressState;
      ((BitSet)progressBuilder.A00).set(0);
      progressBuilder.A0z(58.0f);
      progressBuilder.A0l(58.0f);
      progressBuilder.A1t(PositionType.ABSOLUTE);
      ComponentUtils2.checkArgs(1, (BitSet)progressBuilder.A00, (String[])progressBuilder.A01);
      indicator.ACg((AdBreakCircularProgressComponent)progressBuilder.A02);
      final ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(componentContext);
      final ColumnBuilder avatarColumn = RowComponent.create(componentContext);

      final Component avatar;

      // The avatar side is 46 dp less twice 3 dp, about 40 dp in pixels, and is used by both the
      // icon and the image branch.
      final int avatarSize = (DimensionUtil.dpToPx(componentContext.androidContext, 46) - (DimensionUtil.dpToPx(componentContext.androidContext, 3) * 2));

      // A null image URI falls back to a bundled circle icon of the same square size.
      if (actorImageUri == null) {
        final ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(componentContext);
        iconBuilder.ACb(R.drawable.fb_ic_new_app_facebook_circle_24, 9);
        iconBuilder.widthPx(avatarSize);
        iconBuilder.heightPx(avatarSize);
        avatar = (IconBuilder5)iconBuilder.A01;
      } else {
        final ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = ComponentBuilder6.create(componentContext);
        imageBuilder.ACe(actorImageUri);

        imageBuilder.ACj(AdBreakPostRollTransitionComponent.IMAGE_OPTIONS);
        imageBuilder.ACh(AdBreakPostRollTransitionComponent.CALLER_CONTEXT);
        imageBuilder.widthPx(avatarSize);
        imageBuilder.heightPx(avatarSize);
        avatar = (ComponentBuilder6)imageBuilder.A01;
      }

      avatarColumn.ACg(avatar);
      card.ADK(avatarColumn.component, 1);
      card.AD4(15, 30);
      card.AD2(20.0f, 7);
      card.AD4(0, 8);
      card.A1t(PositionType.ABSOLUTE);
      indicator.ACg(card.ACf());

      final float border_inset = (float)3;
      indicator.A0w(border_inset);
      // The outline is the shared InsetRoundRectOutline created in initial state.
      indicator.A1O(outlineProvider);
      container.ACg(indicator.component);

      final ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext);
      ((TextComponentBuilder)textBuilder.A00).textAlignment = LayoutDirection2.CENTER;
      textBuilder.A1d(Alignment2.CENTER);
      textBuilder.ACk(textColor, 14);
      textBuilder.ACj(14.0f, 11);
      textBuilder.A0z(320.0f);
      textBuilder.AD1(message);

      container.ACf(textBuilder);

      result = container.component;
      // Started only once the layout is built. A layout pass for an eligible post-roll starts
      // the countdown and marks the ad break started, unless the countdown is already running.
      if (!progressAnimator.isStarted()) {
        progressAnimator.start();
        adBreak.markAdBreakStarted();
      }
    }


    return result;
  }

  @Override
  public final void populateFromParams( final StateContainer props) {
    // A null container leaves the three props as they were; otherwise each is looked up by its
    // class.
    if (props == null) {
      return;
    }

    this.adBreakStateMachine = (AdBreakStateMachine)props.get(AdBreakStateMachine.class);
    this.transitionProps = (AdBreakTransitionProps)props.get(AdBreakTransitionProps.class);
    this.adBreakData = (AdBreakData)props.get(AdBreakData.class);
  }

  public AdBreakPostRollTransitionComponent(final Context context) {
    super("AdBreakPostRollTransitionComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.provider = new ScopedProvider2(2, serviceLocator);
    // A fresh state container per instance, filled later by onCreateInitialState or transferState.
    this.state = new AdBreakPostRollState();
  }

  static {
    // Static values are built once per class load and shared by every instance.
    CALLER_CONTEXT = CallerContext.A09("AdBreakPostRollTransitionComponentSpec");
    final DrawableBuilder imageOptionsBuilder = CachedLayout.builder();
    imageOptionsBuilder.setBackgroundRes(R.drawable.ad_break_starting_indicator_background);
    imageOptionsBuilder.setCornerRadii(CornerRadii2.DEFAULT);
    IMAGE_OPTIONS = imageOptionsBuilder.build();
  }
}
