/*
 * Builds the overlay drawn over an ad break's story: a top-aligned column with the advertiser
 * image (or an empty placeholder of the same size), the advertiser name and a disclaimer or
 * sponsored label, plus absolutely positioned info and menu icons. resolveDependencies fills the
 * story fields from tree props, and buildLayout reads them. The click handlers registered in
 * buildLayout come back through handleEvent, which routes each event id to its handler. The info
 * handler logs the break, resumes playback or logs a reason, and opens a bottom sheet linking to
 * the advertiser's profile. The menu handler forwards the click to the ad click handler exposed by
 * the overlay target.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTreeTypeModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.SharedActionButtonBuilder;
import com.facebook.litho.SharedIconBuilder;
import com.facebook.litho.SharedImageBuilder;
import com.facebook.litho.SharedTextBuilder;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;

public final class AdBreakContextStoryOverlayComponent extends BaseComponent {
	/**
	 * Given to the advertiser image request as its caller context.
	 */
	public static final CallerContext callerContext = CallerContext.create("AdBreakContextStoryOverlayComponentSpec");
	@Comparable(type = 13)
	public CardModel storyData;
	@Comparable(type = 13)
	public AdBreak storyModelProps;
	@Comparable(type = 13)
	public AdBreakData storyWrapper;
	@Comparable(type = 13)
	public LayoutContext overlayRef;

	/**
	 * Scoped lookup over the context's service locator, created in the constructor; every service
	 * used by buildLayout and the click handlers is fetched through it.
	 */
	public ScopedProvider2 injector;

	public AdBreakContextStoryOverlayComponent(Context context) {
		super("AdBreakContextStoryOverlayComponent");
		InjectorContext serviceLocator = ServiceLocator2.get(context);
		injector = new ScopedProvider2(6, serviceLocator);
	}

	@Override
	public final BaseComponent buildLayout(BuildContext mComponentContext) {
		ScopedProvider2 scopedInjector = injector;
		AdBreakHelper adBreakHelper = (AdBreakHelper) ServiceLocator2.getService(2, 16854, scopedInjector);
		AdBreakBmrPolicy bmrPolicy = (AdBreakBmrPolicy) ServiceLocator2.getService(0, 34498, scopedInjector);
		TextTruncator textTruncator = (TextTruncator) ServiceLocator2.getService(3, 32914, scopedInjector);
		CardModel storyData = this.storyData;
		AdBreakData storyWrapper = this.storyWrapper;
		StoryHolder mFeedProps = storyWrapper.feedProps;
		ContainerBuilder column = null;
		BaseComponent disclaimer = null;

		if (mFeedProps != null) {
			GraphQLActor actor = StoryActorHelper.getActor((GraphQLStory) mFeedProps.payload);
			// When the required ad fields are present, the disclaimer comes from the story's own
			// disclaimer model and stays null if the story has none; otherwise a localized
			// sponsored label is used instead.
			if (adBreakHelper.hasRequiredAdFields(storyWrapper.feedProps)) {
				GQLTreeTypeModel disclaimerTextModel = ((GraphQLStory) storyWrapper.feedProps.payload).getDisclaimerModel();
				if (disclaimerTextModel == null) {
					disclaimer = null;
				} else {
					// The disclaimer is truncated to 60% of the screen width: on a display 1080
					// pixels wide that is (int) (1080 * 0.6) = 648 pixels.
					SpannableStringBuilder disclaimerText = textTruncator.buildDisclaimer(disclaimerTextModel, new TextPaint(1), (int) (mComponentContext.getResources().getDisplayMetrics().widthPixels * 0.6));
					SharedTextBuilder adDisclaimer = TextComponentFactory.create(mComponentContext);

					// Clicking the disclaimer dispatches this id through handleEvent to
					// onActionIconPressed, with the build context as the only parameter.
					adDisclaimer.setClickHandler(EventHandlerFactory.create(AdBreakContextStoryOverlayComponent.class, mComponentContext, -1713238681, new Object[] { mComponentContext }));
					adDisclaimer.setEllipsize(TextUtils.TruncateAt.END);
					adDisclaimer.setFlexShrink(1.0F);
					adDisclaimer.setFlag(false, 3);
					adDisclaimer.setAttribute(2, 8);
					adDisclaimer.setText(disclaimerText);
					adDisclaimer.setAttribute(R.attr.fds_usage_primary_text_on_media, 15);
					adDisclaimer.setTextSize(12.0F, 11);
					disclaimer = adDisclaimer.build();
				}
			} else {
				String adSponsoredText = mComponentContext.context.getString(R.string.instream_ad_sponsored_text);
				disclaimer = buildSponsoredLabel(mComponentContext, adSponsoredText, true, 12);
			}

			SharedIconBuilder infoButton = AdminIconComponent.create(mComponentContext);
			infoButton.setFlexShrink(0.0F);
			// This id routes to onInfoPressed through handleEvent.
			infoButton.setClickHandler(EventHandlerFactory.create(AdBreakContextStoryOverlayComponent.class, mComponentContext, -362096631, new Object[] { mComponentContext }));

			infoButton.setIcon(ColorResolver.resolve(mComponentContext.context, ColorUsage.WHITE_FIX_ME), 2);
			infoButton.setContentDescription(R.string.info_icon_description);
			infoButton.setIcon(R.drawable.fb_ic_info_circle_outline_24, 9);
			infoButton.setMarginRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
			infoButton.setMarginDp(Edge.TOP, 12.0F);
			// The info icon sits 48dp from the right edge, which keeps it clear of the menu icon
			// placed 12dp from the right.
			infoButton.setMarginEdgeDp(Edge.RIGHT, 48.0F);
			infoButton.setPositionType(PositionType.ABSOLUTE);

			SharedIconBuilder menuButton = AdminIconComponent.create(mComponentContext);
			menuButton.setFlexShrink(0.0F);

			menuButton.setIcon(ColorResolver.resolve(mComponentContext.context, ColorUsage.WHITE_FIX_ME), 2);
			menuButton.setContentDescription(R.string.accessibility_menu_button);
			// This id routes to onMenuPressed, which takes the clicked view from the event rather
			// than from the stored build context.
			menuButton.setClickHandler(EventHandlerFactory.create(AdBreakContextStoryOverlayComponent.class, mComponentContext, -1583644598, new Object[] { mComponentContext }));

			menuButton.setIcon(R.drawable.fb_ic_dots_3_horizontal_24, 9);
			menuButton.setMarginRes(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
			menuButton.setMarginRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
			menuButton.setMarginDp(Edge.TOP, 12.0F);
			menuButton.setMarginEdgeDp(Edge.RIGHT, 12.0F);
			menuButton.setPositionType(PositionType.ABSOLUTE);

			// The column is absolutely positioned 12dp from the top and left over a top gradient
			// background and centers its children on the cross axis.
			ContainerBuilder componentFactory = VerticalContainer.create(mComponentContext);
			componentFactory.setAlignItems(Alignment2.CENTER);
			componentFactory.setMarginEdgeDp(Edge.HORIZONTAL, 0.0F);
			componentFactory.setPositionType(PositionType.ABSOLUTE);
			componentFactory.setMarginDp(Edge.TOP, 12.0F);
			componentFactory.setMarginDp(Edge.LEFT, 12.0F);
			componentFactory.setBackgroundRes(R.drawable.ad_break_context_card_top_gradient);

			ChildContainerBuilder iconHolder;
			ComponentLayoutBuilder image;
			// No advertiser image is shown for BMR-eligible or blocked stories, only a placeholder of the same size.
			if (bmrPolicy.isBmrEligible(storyData) || bmrPolicy.isBlocked(storyData)) {
				image = ContainerFactory.create(mComponentContext);
				image.setWidthDp(40.0F);
				image.setHeightDp(40.0F);
				image.setMarginEndDp(Edge.END, 7.0F);
			} else {
				SharedImageBuilder componentBuilder = FrescoImageComponent.createSpecBuilder(mComponentContext);
				image = componentBuilder;
				Uri imageUri = ActorUriResolver.getActorImageUri(actor);
				componentBuilder.setSourceUri(imageUri);
				image.setContentDescription(R.string.accessibility_menu_button_advertiser_image);

				((FrescoImageComponent) componentBuilder.component).imageOptions = ScaleTypeProvider.create();
				componentBuilder.setEventHandler(DefaultAlignment.CENTER_CROP);
				componentBuilder.setCallerContext(AdBreakContextStoryOverlayComponent.callerContext);
				image.setFlexShrink(1.0F);
				image.setWidthDp(40.0F);
				image.setHeightDp(40.0F);
				image.setMarginEndDp(Edge.END, 7.0F);
			}

			componentFactory.addChild(image);

			// The name and disclaimer are added only for stories that are neither BMR-eligible nor
			// blocked, matching the real image chosen above; in the other case the text holder is
			// null.
			if (!bmrPolicy.isBmrEligible(storyData) && !bmrPolicy.isBlocked(storyData)) {
				iconHolder = ContainerFactory.create(mComponentContext);
				iconHolder.setAlignSelf(Alignment2.FLEX_START);
				iconHolder.setFlexShrink(3.0F);

				String actorName = actor.getName();
				// The advertiser name is built at size 14 with the label flag off, while the
				// sponsored fallback uses size 12 with the flag on.
				iconHolder.addComponent(buildSponsoredLabel(mComponentContext, actorName, false, 14));
				iconHolder.addComponent(disclaimer);
			} else {
				iconHolder = null;
			}

			componentFactory.addChild(iconHolder);
			componentFactory.addChild(infoButton);
			componentFactory.addChild(menuButton);
			column = componentFactory;
		}

		if (column == null)
			return null;

		// Returns the container held by the builder, not the builder itself.
		return column.column;
	}

	@Override
	public final void resolveDependencies(TreeProps2 props) {
		if (props == null) {
			return;
		}

		storyModelProps = (AdBreak) props.get(AdBreak.class);
		storyData = (CardModel) props.get(CardModel.class);
		storyWrapper = (AdBreakData) props.get(AdBreakData.class);
	}

	// Event ids are the ones registered for the click handlers in buildLayout.
	@Override
	public final Object handleEvent(EventBinding eventHandler, Object event) {
		BuildContext mComponentContext;
		ComponentInstance mInstance;
		switch (eventHandler.id) {
			case -1713238681: {
				mComponentContext = (BuildContext) eventHandler.params[0];
				mInstance = eventHandler.instance;
				onActionIconPressed(mComponentContext, (AdBreakContextStoryOverlayComponent) mInstance);
				return null;
			}
			case -1583644598: {
				// The menu case reads the clicked view from the event; the other cases use the
				// build context captured when their handler was created.
				View view = ((ViewEvent) event).view;
				mInstance = eventHandler.instance;
				AdBreakContextStoryOverlayComponent.onMenuPressed((AdBreakContextStoryOverlayComponent) mInstance, view);
				return null;
			}
			case -362096631: {
				mComponentContext = (BuildContext) eventHandler.params[0];
				mInstance = eventHandler.instance;
				onInfoPressed(mComponentContext, (AdBreakContextStoryOverlayComponent) mInstance);
				return null;
			}
			// This id carries a ComponentClicker event, which is passed on unchanged together with
			// the stored build context.
			case -1048037474: {
				ComponentClicker componentClicker = (ComponentClicker) event;
				mComponentContext = (BuildContext) eventHandler.params[0];
				EventHandlerFactory.dispatch(mComponentContext, componentClicker);
				return null;
			}
		}

		return null;
	}

	/**
	 * Logs an impression for the story's feed props and ad id, so it needs storyWrapper and
	 * storyData to be resolved.
	 */
	private void onActionIconPressed(BuildContext componentContext, AdBreakContextStoryOverlayComponent instance) {
		((AnalyticsLogger3) ServiceLocator2.getService(1, 33822, injector))
				.logImpression(componentContext, instance.storyWrapper.feedProps, instance.storyData.adId);
	}

	/**
	 * Does nothing without an ad break. Otherwise it logs the break and looks for a playback-aware
	 * target on overlayRef. It resumes that target, or logs a commercial-break playback reason
	 * when no target is found and a logger exists.
	 */
	private void onInfoPressed(BuildContext componentContext, AdBreakContextStoryOverlayComponent adBreakContextStoryOverlayComponent) {
		LayoutContext layoutContext = adBreakContextStoryOverlayComponent.overlayRef;
		ScopedProvider2 scopedInjector = injector;
		ActionLogger6 actionLogger = (ActionLogger6) ServiceLocator2.getService(5, 17088, scopedInjector);
		AdBreakAnalytics adBreakAnalytics = (AdBreakAnalytics) ServiceLocator2.getService(4, 34124, scopedInjector);
		CardModel cardModel = adBreakContextStoryOverlayComponent.storyData;
		AdBreak adBreak = adBreakContextStoryOverlayComponent.storyModelProps;
		PlaybackAware playbackAware = null;

		if (adBreak != null) {
			adBreakAnalytics.logEvent(adBreak);
			Object target = layoutContext == null ? null : layoutContext.getTarget();

			// The target may be the playback-aware object itself or a holder whose weak reference
			// points to it; a cleared reference or any other type leaves playbackAware null.
			if (!(target instanceof PlaybackAware)) {
				if (target instanceof WeakReferenceHolder) {
					if (((WeakReferenceHolder) target).reference.get() instanceof PlaybackAware) {
						playbackAware = (PlaybackAware) ((WeakReferenceHolder) target).reference.get();
					}
				}
			} else {
				playbackAware = (PlaybackAware) target;
			}

			if (playbackAware != null) {
				playbackAware.resume();
			} else if (actionLogger != null) {
				actionLogger.logPlaybackReason(PlaybackReason.BY_COMMERCIAL_BREAK);
			}

			if (cardModel.feedProps != null) {
				String destinationName = AdBreakHelper.getActorName(cardModel.feedProps);
				Uri profileUri = AdBreakHelper.getActorProfileUri(cardModel.feedProps);

				// The sheet is shown only when both the advertiser's profile URI and name are
				// known.
				if (profileUri != null && destinationName != null) {
					Context context = componentContext.context;
					LithoView contentView = new LithoView(componentContext);
					// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
					contentView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
					BottomSheetBase bottomSheetDialog = new BottomSheetBase(context);
					BuildContext mComponentContext2 = new BuildContext(context);
					SharedActionButtonBuilder label = ActionButtonComponent2.create(mComponentContext2);
					// Tapping the advertiser button closes the sheet.
					label.setOnClickListener(new DismissOnClickListener(bottomSheetDialog));
					label.setImageUri(profileUri);
					label.setLabel(destinationName, 0);
					ActionButtonComponent2 labelComponent = label.build();
					ComponentTree componentTree = contentView.componentTree;
					// A freshly created view has no tree yet, so one is built with incremental
					// mount off; a view that already has a tree only gets the new root.
					if (componentTree == null) {
						ComponentTreeBuilder component = ComponentTree.create(mComponentContext2, labelComponent);
						component.incrementalMount = false;
						contentView.setComponentTree(component.build());
					} else {
						componentTree.setRoot(labelComponent);
					}

					bottomSheetDialog.setContentView(contentView);
					bottomSheetDialog.setCancelable(true);
					bottomSheetDialog.setCanceledOnTouchOutside(true);
					// On dismiss, the same playback target is notified, or the action logger
					// records the reason when there is no target.
					bottomSheetDialog.setOnDismissListener(new DismissCallbackListener(playbackAware, actionLogger));
					bottomSheetDialog.show();
				}
			}
		}
	}

	/**
	 * Forwards the menu click, with the icon's parent view, to the ad click handler of an overlay
	 * target that provides one. A missing target or handler makes this a no-op, but a handler
	 * paired with a story that has no feed props fails the null check.
	 */
	private static void onMenuPressed(AdBreakContextStoryOverlayComponent adBreakContextStoryOverlayComponent,
			View event) {
		LayoutContext target = adBreakContextStoryOverlayComponent.overlayRef;
		CardModel story = adBreakContextStoryOverlayComponent.storyData;
		View view = (View) event.getParent();

		if (target != null && target.getTarget() != null) {
			AdClickHandler clickHandler = null;

			if (target.getTarget() instanceof AdClickProvider) {
				clickHandler = ((AdClickProvider) target.getTarget()).getAdClickHandler();
			}

			if (clickHandler != null) {
				StoryHolder props = story.feedProps;
				Preconditions.checkNotNull(props);
				clickHandler.handleClick(props, view);
			}
		}
	}

	/**
	 * Builds a text in the on-media primary text color that ends with an ellipsis when cut and
	 * never shrinks in flex layout. enableLabel sets one flag and also picks the attribute value,
	 * 1 when true and 2 when false.
	 */
	public static BaseComponent buildSponsoredLabel(BuildContext context, String text, boolean enableLabel, int textSize) {
		SharedTextBuilder label = TextComponentFactory.create(context);
		label.setFlag(false, 1);
		label.setText(text);
		label.setAttribute(R.attr.fds_usage_primary_text_on_media, 15);
		label.setTextSize(textSize, 11);
		label.setFlag(enableLabel, 3);
		label.setAttribute(enableLabel ? 1 : 2, 8);
		label.setEllipsize(TextUtils.TruncateAt.END);
		label.setFlexShrink(0.0F);
		return label.build();
	}
}
