/*
 * Builds a Litho row for an ad-break context card: the actor's image next to a column holding the
 * actor's name and a subtitle. buildLayout picks the subtitle. If AdBreakHelper reports the
 * required ad fields, it uses the story's disclaimer text. Otherwise it uses a localized sponsored
 * label. It returns null when no story is set. Clicks on the image and name share one event
 * handler id, which onEvent routes to profile click logging. Disclaimer clicks use another id,
 * routed to DisclaimerClickHandler. Services are looked up per call from scopeContext by slot
 * index.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

public final class AdBreakContextCardComponent extends Component {
  /**
   * Passed to the image builder in buildLayout.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A09("AdBreakContextCardComponentSpec");
  /**
   * Created with size 4 in the constructor. Slots 0 to 3 are read for the disclaimer click
   * handler, the profile click logger, AdBreakHelper and StorySubtitleBuilder.
   */
  public ScopedProvider2 scopeContext;
  /**
   * A null story makes buildLayout return null and makes onEvent skip profile logging.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder story;
  /**
   * Key used by onEvent to look up click state and to log clicks. Profile logging needs it to be
   * non-null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String storyCacheKey;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean dimImage;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int horizontalPadding;
  /**
   * Theme attribute for the actor name text; the disclaimer text does not use it.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int primaryTextColor = R.attr.fds_usage_primary_text;
  /**
   * Selects the bordered corner-radii path for the actor image.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showBackground = false;
  /**
   * Used only for the sponsored fallback label. The disclaimer branch passes the same attribute
   * directly instead of this field.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int secondaryTextColor = R.attr.fds_usage_secondary_text;

  public AdBreakContextCardComponent(final Context context) {
    super("AdBreakContextCardSponsorInfoComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    scopeContext = new ScopedProvider2(4, serviceLocator);
  }

  /**
   * Shared text builder for the actor name (multi-line, size 14, primaryTextColor) and the
   * sponsored label (single-line, size 12, secondaryTextColor). Long text is ellipsized at the
   * end.
   */
  public static Component createSponsorText(final ComponentContext2 componentContext, final String sponsorText, final boolean isSingleLine, final int textSize, final int textColor) {
    ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.createBuilder(componentContext);
    builder.AD4(false, 1);
    builder.AD1(sponsorText);
    builder.ACj(textSize, 11);
    builder.ACk(textColor, 15);
    builder.AD4(isSingleLine, 3);
    builder.ACk(isSingleLine ? 1 : 2, 8);
    builder.ACp(TextUtils.TruncateAt.END);
    final Object[] value = new Object[1];
    value[0] = componentContext;
    // Clicks on this text are handled as profile clicks in onEvent.
    builder.ACU(ComponentEventDispatcher.createEventHandler(AdBreakContextCardComponent.class, componentContext, -1351902487, value));
    builder.A0k(0.0f);
    return builder.ACd();
  }

  /**
   * Wraps a fresh component created from the context's Android Context, so each builder gets its
   * own scoped services.
   */
  public static ComponentBuilderCBuilderShape3_0S0400000 createComponentBuilder(final ComponentContext2 componentContext) {
    ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(540);
    ComponentBuilderCBuilderShape3_0S0400000.A8j(componentBuilder, componentContext, new AdBreakContextCardComponent(componentContext.context));
    return componentBuilder;
  }

  @Override
  public final Component buildLayout(final ComponentContext2 componentContext) {
    // Props are copied to locals once so the whole layout pass reads one consistent set of values.
    final StoryHolder story = this.story;
    final int horizontalPadding = this.horizontalPadding;
    final int secondaryTextColor = this.secondaryTextColor;
    final boolean showBackground = this.showBackground;
    final int primaryTextColor = this.primaryTextColor;
    final boolean dimImage = this.dimImage;
    final AdBreakHelper requiredAdFields = (AdBreakHelper) ServiceLocator2.getService(2, 16854, this.scopeContext);
    final StorySubtitleBuilder storySubtitleBuilder = (StorySubtitleBuilder) ServiceLocator2.getService(3, 32914, this.scopeContext);
    Component subtitleComponent = null;
    // With no story the method skips all building and returns null.
    if (story != null) {
      final GraphQLActor actor = ActorResolver.resolve((GraphQLStory) story.feedUnit);
      final GraphQLStoryActionLink actionLink = AdBreakHelper.getFirstActionLink(story);
      if (actionLink != null) {
        actionLink.AFL();
      }
      // The disclaimer branch applies only to stories that pass AdBreakHelper's required-field
      // check. All other stories get the sponsored label.
      if (requiredAdFields.hasRequiredAdFields(story)) {
        final GQLTypeModelWTreeShape1S0000000 disclaimerText = ((GraphQLStory) story.feedUnit).AEn();
        // When the story has no disclaimer, subtitleComponent stays null and is still added to the
        // text column below.
        if (disclaimerText != null) {
          // The disclaimer is laid out to at most 60% of the screen width.
          final SpannableStringBuilder disclaimer = storySubtitleBuilder.buildDisclaimer(disclaimerText, new TextPaint(1), (int) (componentContext.getResources().getDisplayMetrics().widthPixels * 0.6));
          final ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.createBuilder(componentContext);
          final Object[] value = new Object[1];
          value[0] = componentContext;
          // This handler id is routed by onEvent to DisclaimerClickHandler rather than to profile
          // logging.
          textBuilder.ACU(ComponentEventDispatcher.createEventHandler(AdBreakContextCardComponent.class, componentContext, -1713238681, value));
          textBuilder.ACp(TextUtils.TruncateAt.END);
          textBuilder.A0k(1.0f);
          textBuilder.AD4(false, 3);
          textBuilder.ACk(2, 8);
          textBuilder.AD1(disclaimer);
          textBuilder.ACj(12.0f, 11);
          textBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
          subtitleComponent = textBuilder.ACd();
        }
      }
      else {
        // Fallback subtitle for stories that fail the required-field check.
        final String sponsoredText = componentContext.context.getString(R.string.instream_ad_sponsored_text);
        subtitleComponent = createSponsorText(componentContext, sponsoredText, true, 12, secondaryTextColor);
      }
      final ColumnBuilder row = RowComponent.createBuilder(componentContext);
      row.alignItems(Alignment2.FLEX_START);
      row.justifyContent(Alignment2.CENTER);
      final ComponentBuilderCBuilderShape2_0S0400000 imageBuilder = FrescoImageComponent.createSpecBuilder(componentContext);
      imageBuilder.AD0(ActorImageUtil.getActorImageUri(actor));
      imageBuilder.A15(R.string.accessibility_menu_button_advertiser_image);
      CornerRadii cornerRadii;
      // With a background, the radii take a color from ColorResolver3. They also take a second
      // value that is 0.5 converted through DimensionUtil when dimImage is set, and 0 otherwise.
      // Without a background, all radii are 0.
      if (showBackground) {
        cornerRadii = CornerRadii.create();
        cornerRadii.setRadius(ColorResolver3.resolve(componentContext.context, ColorUsage.BLACK_ALPHA10_FIX_ME), dimImage ? DimensionUtil.getFloat(componentContext.context, 0.5f) : 0.0f);
      }
      else {
        cornerRadii = CornerRadii.create(0.0f);
      }
      ((FrescoImageComponent) imageBuilder.A03).imageOptions = cornerRadii;
      imageBuilder.AD4(ScaleType.DEFAULT_SCALE);
      imageBuilder.AD3(AdBreakContextCardComponent.CALLER_CONTEXT);
      final Object[] value2 = new Object[1];
      value2[0] = componentContext;
      // Same handler id as the name text, so image and name clicks are logged identically.
      imageBuilder.ACU(ComponentEventDispatcher.createEventHandler(AdBreakContextCardComponent.class, componentContext, -1351902487, value2));
      imageBuilder.A0k(1.0f);
      // Both image width and height use the horizontalPadding value, giving a square image.
      final float imageSize = horizontalPadding;
      imageBuilder.A0z(imageSize);
      imageBuilder.A0l(imageSize);
      imageBuilder.A1f(Edge.END, 7.0f);
      row.addChild(imageBuilder);
      final ContainerBuilder textContainer = ContainerFactory.createBuilder(componentContext);
      textContainer.alignItems(Alignment2.FLEX_START);
      textContainer.setSpacing(3.0f);
      // The actor's name uses the multi-line variant in the primary text color.
      textContainer.addChild(createSponsorText(componentContext, actor.ADk(), false, 14, primaryTextColor));
      textContainer.addChild(subtitleComponent);
      row.addChild(textContainer);
      return row.component;
    }
    return null;
  }

  @Override
  public final Object onEvent(final ComponentEvent componentEvent, final Object o) {
    // Each case matches a handler id created in this class. Ids not listed fall through and return
    // null.
    switch (componentEvent.handlerId) {
      case -1713238681: {
        final ComponentInstance component = componentEvent.component;
        final ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
        final AdBreakContextCardComponent clickedComponent = (AdBreakContextCardComponent) component;
        final StoryHolder story = clickedComponent.story;
        final String storyCacheKey = clickedComponent.storyCacheKey;
        ((DisclaimerClickHandler) ServiceLocator2.getService(0, 33822, this.scopeContext)).handleClick(componentContext, story, storyCacheKey);
        break;
      }
      case -1351902487: {
        final AdBreakContextCardComponent adBreakContextCardComponent = (AdBreakContextCardComponent) componentEvent.component;
        final StoryHolder story = adBreakContextCardComponent.story;
        final String storyCacheKey = adBreakContextCardComponent.storyCacheKey;
        final ProfileClickLogger profileClickLogger = (ProfileClickLogger) ServiceLocator2.getService(1, 33821, this.scopeContext);
        // A profile click is logged only when both story and cache key are set; otherwise the
        // event is dropped.
        if (story != null && storyCacheKey != null) {
          // Per-story state is fetched by cache key and sent with the click, tagged with the
          // PROFILE source.
          final ActionLogger state = profileClickLogger.registry.getState(storyCacheKey);
          final CommercialBreakClickLogger clickLogger = profileClickLogger.logger;
          clickLogger.logClick(storyCacheKey, story, state, CommercialBreakClickSource.PROFILE);
          break;
        }
        break;
      }
      case -1048037474:
        // Forwards the incoming event object, using the context stored as the handler's first
        // parameter.
        ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) o);
        break;
    }
    return null;
  }
}
