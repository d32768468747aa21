/*
 * buildComponent lays out a centered column: a reaction animation, a one-line title and a
 * description whose texts come from the config string store, and a secondary button. The column's
 * visible handler and the button's click handler carry event ids that handleEvent switches on to
 * log an impression, or to log the okay press and dismiss the sheet; a third id forwards error
 * events to the context passed in the params.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/**
 * Bottom sheet NUX for support reactions: an animated reaction, a title,
 * a description and a button that dismisses the sheet.
 */
public final class ReactionNuxComponent extends Component {
  public static final CallerContext callerContext =
      CallerContext.A09("SupportReactionBottomSheetNuxLauncher");

  /**
   * Set by the sheet factory before display; the dismiss case reads it from the event owner and
   * dereferences its dialog, so it must be non-null by the first click.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public BottomSheetHolder reactionSheet;

  public ScopedProvider2 scopedProvider;

  public ReactionNuxComponent(Context context) {
    super("SupportReactionBottomSheetNux");
    final InjectorContext injector = ServiceLocator2.get(context);
    // Backs both lookups done later: the config string store and the structured logger.
    scopedProvider = new ScopedProvider2(2, injector);
  }

  @Override
  public Component buildComponent(ComponentContext2 componentContext) {
    ConfigStringSource gatekeeperStore = (ConfigStringStore) ServiceLocator2.lookup(1, 41690, scopedProvider);
    ColumnBuilder container = ContainerFactory.create(componentContext);
    container.alignItems(Alignment2.CENTER);
    // The id 2032563062 must match the impression case in handleEvent; params carry the component
    // context.
    container.visibleHandler(ComponentEventDispatcher.newEventHandler(
        ReactionNuxComponent.class, componentContext, 2032563062, new Object[] { componentContext }));

    ComponentBuilderCBuilderShape1_0S0200000 animation = ProfileImageMount.create(componentContext);
    ProfileImageMount mount = (ProfileImageMount) animation.A01;
    mount.mName = "feedback_reactions";
    mount.mThumbnailKfName = "ufi_reactions_v7_face_models_support.kf";
    // The floating state listener starts the reaction drawable's animation.
    mount.mFloatingPtzState = new ReactionNuxEventHandler();
    animation.A0z(64.0f);
    animation.A0l(64.0f);
    animation.A1g(Edge.VERTICAL, 12.0f);
    container.child(animation);

    TextBuilder titleBuilder = LayoutFactory.create(componentContext);
    Resources resources = componentContext.getResources();
    ExperimentOption option = ExperimentOption.DEFAULT;
    // Text is read from the config string store by numeric key, with the string resource and
    // resources passed alongside.
    TextBuilder title = titleBuilder
        .text(gatekeeperStore.getString(1153774605371245532L, R.string.support_reaction_interstitial_title, resources, option))
        .textStyle(TextStyle2.HEADLINE3);
    TextLayoutBuilder titleLayout = TooltipStyle.newBuilder();
    titleLayout.applyDefaults();
    // The title is kept to one line and cut with an ellipsis at its end.
    titleLayout.maxLines = 1;
    titleLayout.ellipsize = TextUtils.TruncateAt.END;
    title.textLayout(titleLayout.build());
    container.childComponent(title.build(callerContext));

    TextBuilder description = LayoutFactory.create(componentContext)
        .text(gatekeeperStore.getString(1153774605371311069L, R.string.support_reaction_interstitial_description, resources, option))
        .textStyle(TextStyle2.BODY4);
    TextLayoutBuilder descriptionLayout = TooltipStyle.newBuilder();
    descriptionLayout.applyDefaults();
    description.textLayout(descriptionLayout.build());
    description.padding(Edge.HORIZONTAL, 5.0f);
    description.padding(Edge.VERTICAL, 8.0f);
    container.childComponent(description.build(callerContext));

    ButtonBuilder primary = ButtonBuilders.create(componentContext);
    primary.buttonType(ButtonStyle.SECONDARY);
    primary.labelRes(R.string.support_reaction_interstitial_button_label);
    // The id -1995995747 must match the dismiss case in handleEvent.
    primary.clickHandler(ComponentEventDispatcher.newEventHandler(
        ReactionNuxComponent.class, componentContext, -1995995747, new Object[] { componentContext }));
    primary.margin(Edge.HORIZONTAL, 8.0f);
    primary.margin(Edge.TOP, 12.0f);
    primary.margin(Edge.BOTTOM, 20.0f);
    container.childComponent(primary.build(callerContext));

    return container.component;
  }

  @Override
  public Object handleEvent(ComponentEvent2 eventc, Object eventData) {
    // Only the error case reads params, expecting the component context at index 0.
    final Object[] values = eventc.params;

    switch (eventc.id) {
      case -1995995747: { // dismiss reaction sheet
        BottomSheetHolder sheet = ((ReactionNuxComponent) eventc.owner).reactionSheet;
        // The okay press is logged only when the event is sampled, and the sheet dismisses whether
        // or not it was logged.
        LoggerEvent okayPressed = ((StructuredLogger) ServiceLocator2.lookup(0, 8610, scopedProvider))
            .getEvent("support_reaction_interstitial_okay_pressed");
        LoggableEvent okayPressedEvent = new USLEBaseShape0S0000000(okayPressed);
        if (okayPressedEvent.isSampled()) {
          okayPressedEvent.log();
        }
        sheet.dialog.dismiss();
        return null;
      }
      case -1048037474: // forward to the parent context
        // Forwards the payload as an error event through the context stored in params.
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) values[0], (EventPayload) eventData);
        return null;
      case 2032563062: { // log the impression
        // Impression logging is likewise subject to sampling.
        LoggerEvent impression = ((StructuredLogger) ServiceLocator2.lookup(0, 8610, scopedProvider))
            .getEvent("support_reaction_interstitial_impression");
        LoggableEvent impressionEvent = new USLEBaseShape0S0000000(impression);
        if (impressionEvent.isSampled()) {
          impressionEvent.log();
        }
        break;
      }
    }
    // Every handled case and any unknown id return null.
    return null;
  }
}
