/*
 * Litho component that draws one recommended sticker in a column, with press, click, long-press
 * preview, visibility and impression handling. buildComponent picks one of two image paths by a
 * gate and wires handlers whose event ids and parameter arrays are read back in
 * dispatchSpecialMethod. The state flag shouldRender starts false in onPrepare. With the
 * delayed-render gate on, the image URI stays a placeholder until a full impression schedules
 * ShowStickerRunnable, whose state update flips the flag and re-renders with the real URI. A tap
 * logs the choice and hands the sticker to the composer after 160 ms.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.model.Sticker;

import java.util.BitSet;

public final class RecommendedStickerDraweeWrapperComponent extends Component {
    /**
     * Caller context shared by both image paths, which tags image loads from this component.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of("RecommendedStickerDraweeWrapperComponentSpec", "recommended_stickers_component");
    @Comparable(type = 3)
    public int height;
    @Comparable(type = 3)
    public boolean isFirst;
    @Comparable(type = 13)
    public AdBreakQueue stickerMetadata;
    @Comparable(type = 3)
    public int width;
    /**
     * Lazy boolean flag read on tap and by the image listener; for logging, a sticker counts as
     * animated only when it is animated and this flag is true.
     */
    public LazyProvider2 stickerFlagProvider;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public String sourceTag;
    public ScopedProvider2 scopedProvider;
    @Comparable(type = 13)
    public String surfaceTag;
    @Comparable(type = 13)
    public StickerComposerHost composerHolder;
    @Comparable(type = 13)
    public StickerPreviewHandler clickHandler;
    /**
     * Holds shouldRender; makeShallowCopy replaces it with a fresh container, and onPrepare or
     * transferState fills it.
     */
    @Comparable(type = 14)
    public RecommendedStickerRenderState renderState;
    @Comparable(type = 13)
    public String analyticsKey;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShapeModel stickerModel;

    public RecommendedStickerDraweeWrapperComponent(Context context) {
        super("RecommendedStickerDraweeWrapperComponent");
        InjectorContext instance = ServiceLocator2.get(context);
        this.scopedProvider = new ScopedProvider2(8, instance);
        this.stickerFlagProvider = ProviderFactory.create(24657, instance);
        // Each instance starts with its own state container.
        this.renderState = new RecommendedStickerRenderState();
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.renderState;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // A shallow copy would otherwise share the original's state container; a new one keeps
        // state updates on the copy from writing into the original.
        RecommendedStickerDraweeWrapperComponent recommendedStickerDraweeWrapperComponent = (RecommendedStickerDraweeWrapperComponent) super.makeShallowCopy();
        recommendedStickerDraweeWrapperComponent.renderState = new RecommendedStickerRenderState();
        return recommendedStickerDraweeWrapperComponent;
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        GQLTypeModelWTreeShapeModel model = this.stickerModel;
        int i = this.width;
        int i2 = this.height;
        StickerComposerHost host = this.composerHolder;
        StickerPreviewHandler previewHandler = this.clickHandler;
        boolean z = this.isFirst;
        int i3 = this.position;
        ScopedProvider2 scopedProvider2 = this.scopedProvider;
        StickerExperiments experiments = (StickerExperiments) ServiceLocator2.lookup(0, 24765, scopedProvider2);
        DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) ServiceLocator2.lookup(5, 9116, scopedProvider2);
        ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.lookup(6, 41690, scopedProvider2);
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator2.lookup(7, 8690, scopedProvider2);
        LazyProvider2 lazyProvider2 = this.stickerFlagProvider;
        // Snapshot of the render flag, false until the delayed state update arrives; it decides
        // whether getImageUri returns the real URI.
        boolean z2 = this.renderState.shouldRender;
        Component component = null;
        // A model that can't be turned into a Sticker yields no component, and the method returns
        // null.
        Sticker sticker = StickerModelConverter.toSticker(model);
        if (sticker != null) {
            // The position as text, so position 3 gives "3"; it labels this sticker's performance
            // marker points.
            String stickerKey = String.valueOf(i3);
            StickerFrameOptionsBuilder stickerFrameOptionsBuilder = new StickerFrameOptionsBuilder();
            stickerFrameOptionsBuilder.stickerId = model.getStringField(477);
            stickerFrameOptionsBuilder.callerContext = CALLER_CONTEXT;
            stickerFrameOptionsBuilder.autoPlay = true;
            // The listener that logs marker points and reports load completion to the composer is
            // attached only when this gate is on; otherwise no listener is set.
            stickerFrameOptionsBuilder.controllerListener = ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, experiments.injector)).getBoolean(287505110801082L) ? new StickerImageListener(quickPerformanceLogger, stickerKey, sticker, lazyProvider2, host) : null;
            StickerFrameOptions stickerFrameOptions = new StickerFrameOptions(stickerFrameOptionsBuilder);
            ComponentBuilderBase builder;
            // The gate chooses between the image component path and the drawee controller path,
            // and both then share the same sizing and handlers below.
            if (experimentGate.getBoolean(282346857890959L)) {
                ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = ComponentBuilder6.create(componentContext);
                builder = imageBuilder;
                // The URI comes from getImageUri and may be the placeholder while shouldRender is
                // false.
                imageBuilder.ACe(getImageUri(model, experiments, z2));
                // The wrapped listener may be null when its gate is off.
                ControllerListenerWrapper listenerWrapper = ControllerListenerWrapper.wrap(stickerFrameOptions.controllerListener);
                ((ComponentBuilder6) imageBuilder.A01).controllerListener = listenerWrapper;
                imageBuilder.ACh(CALLER_CONTEXT);
                boolean z3 = stickerFrameOptions.autoPlayAnimations;
                DrawableBuilder drawableBuilder = CachedLayout.newBuilder();
                drawableBuilder.setScaleType(ScaleType.FIT_CENTER);
                drawableBuilder.autoPlayAnimations = z3;
                ColorDrawableParams params = new ColorDrawableParams();
                // The placeholder shows the surface background color until the image arrives.
                params.color = ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
                ((DrawableBuilderBase) drawableBuilder).placeholderDrawable = new ColorPlaceholderDrawable(params);
                imageBuilder.ACj(drawableBuilder.build());
                // Square aspect ratio; explicit pixel width and height are still set below.
                builder.aspectRatio(1.0f);
            } else {
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromUri(getImageUri(model, experiments, z2));
                ColorDrawableParams params = new ColorDrawableParams();
                params.color = ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND_FIX_ME);
                requestBuilder.placeholderDrawable = new ColorPlaceholderDrawable(params);
                ((ControllerBuilderBase) draweeControllerBuilder).imageRequest = requestBuilder.build();
                draweeControllerBuilder.setCallerContext(CALLER_CONTEXT);
                ((ControllerBuilderBase) draweeControllerBuilder).autoPlayAnimations = stickerFrameOptions.autoPlayAnimations;
                ((ControllerBuilderBase) draweeControllerBuilder).controllerListener = stickerFrameOptions.controllerListener;
                // The shared controller builder is set up field by field and built once per
                // render.
                DraweeController controller = draweeControllerBuilder.build();
                // Accessibility text is a generic sticker string when the label is null or empty,
                // and otherwise the label formatted into a sticker description. Only this path
                // sets a content description.
                String contentDescription = StringUtil.isNullOrEmpty(sticker.label) ? componentContext.getResources().getString(R.string.generic_sticker) : componentContext.getResources().getString(R.string.sticker_with_label, new Object[]{sticker.label});
                ComponentBuilderCBuilderShape3_0S0400000 draweeBuilder = new ComponentBuilderCBuilderShape3_0S0400000(214);
                builder = draweeBuilder;
                ComponentBuilderCBuilderShape3_0S0400000.A3V(draweeBuilder, componentContext, new GuideStickerDraweeComponent(componentContext.androidContext));
                builder.contentDescription(contentDescription);
                ((GuideStickerDraweeComponent) draweeBuilder.A03).controller = controller;
                ((BitSet) draweeBuilder.A00).set(0);
            }
            ContainerBuilder column = Column.create(componentContext);
            column.alignItems(Alignment2.CENTER);
            // Width and height come straight from the props in pixels, with zero padding on every
            // edge.
            builder.widthPx(i);
            builder.heightPx(i2);
            builder.paddingPx(Edge.START, 0);
            builder.paddingPx(Edge.END, 0);
            builder.paddingPx(Edge.TOP, 0);
            builder.paddingPx(Edge.BOTTOM, 0);
            // Click parameters are stored as [context, model, sticker], and the click case reads
            // the model from index 1 and the sticker from index 2.
            builder.clickHandler(ComponentEventDispatcher.newEventHandler(RecommendedStickerDraweeWrapperComponent.class, componentContext, -409511959, new Object[]{componentContext, model, sticker}));
            // A fresh PressState per build is shared by the touch case and its animator listener
            // for the length of a press.
            builder.touchHandler(ComponentEventDispatcher.newEventHandler(RecommendedStickerDraweeWrapperComponent.class, componentContext, 1890115552, new Object[]{componentContext, new PressState(), previewHandler}));
            // Without a preview handler no long-press handler is set, so long presses on such
            // stickers do nothing here.
            builder.longClickHandler(previewHandler == null ? null : ComponentEventDispatcher.newEventHandler(RecommendedStickerDraweeWrapperComponent.class, componentContext, -632382546, new Object[]{componentContext, previewHandler}));
            // Only the first sticker gets a stable key and, below, a visibility handler that may
            // show the two-tap interstitial.
            builder.key(z ? "FIRST_STICKER_KEY" : null);
            column.child(builder.build());
            column.visibleHandler(z ? ComponentEventDispatcher.newEventHandler(RecommendedStickerDraweeWrapperComponent.class, componentContext, -958174009, new Object[]{componentContext}) : null);
            // This is the same gate as the placeholder check in getImageUri. When it is on, a full
            // impression schedules the state update that loads the real image; when it is off, no
            // handler is set.
            column.fullImpressionHandler(((GatekeeperStore) ServiceLocator2.lookup(0, 41690, experiments.injector)).getBoolean(287505112701649L) ? ComponentEventDispatcher.newEventHandler(RecommendedStickerDraweeWrapperComponent.class, componentContext, 1803022739, new Object[]{componentContext}) : null);
            column.key(z ? "STICKER_COLUMN_KEY" : "null");
            component = column.component;
        }
        return component;
    }

    @Override
    public final Object dispatchSpecialMethod(ComponentEvent componentEvent, Object obj) {
        // Each event is routed by the id given when its handler was created in buildComponent, and
        // unknown ids return null.
        switch (componentEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ErrorEvent) obj);
                return null;
            case -958174009: {
                ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
                TwoTapStickerNuxTrigger twoTapStickerNuxTrigger = (TwoTapStickerNuxTrigger) ServiceLocator2.lookup(3, 33165, this.scopedProvider);
                // When the first sticker becomes visible, the interstitial store is asked about
                // the two-tap trigger, and the store decides whether anything shows.
                twoTapStickerNuxTrigger.nuxStore.maybeShowInterstitial(twoTapStickerNuxTrigger.context, TwoTapStickerNuxTrigger.TWO_TAP_NUX_TRIGGER, InterstitialSource.class, componentContext);
                return null;
            }
            case -632382546: {
                LongClickEvent longClickEvent = (LongClickEvent) obj;
                EventTarget target = componentEvent.dispatcher;
                Object[] objArr = componentEvent.params;
                View view = longClickEvent.view;
                StickerPreviewHandler previewHandler = (StickerPreviewHandler) objArr[1];
                // The model comes from the component that dispatched the event, not from the
                // handler's parameters.
                GQLTypeModelWTreeShapeModel model = ((RecommendedStickerDraweeWrapperComponent) target).stickerModel;
                String uriString;
                // The preview URI is taken from field 11 first, then from string field 1176, and
                // field 426, used by getImageUri, is not consulted. With neither, false is
                // returned and the long press is not consumed.
                if (model.getModelField(11) != null && model.getModelField(11).getUriString() != null) {
                    uriString = model.getModelField(11).getUriString();
                } else if (model.getStringField(1176) != null) {
                    uriString = model.getStringField(1176);
                } else {
                    return Boolean.valueOf(false);
                }
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromUri(Uri.parse(uriString));
                ColorDrawableParams params = new ColorDrawableParams();
                // The preview uses a white placeholder, unlike the surface colors of the inline
                // image.
                params.color = ColorResolver3.resolve(previewHandler.componentContext.androidContext, ColorUsage.ALWAYS_WHITE);
                requestBuilder.placeholderDrawable = new ColorPlaceholderDrawable(params);
                ImageRequest imageRequest = requestBuilder.build();
                AdBreakQueue metadata = previewHandler.stickerMetadata;
                if (metadata != null) {
                    // Metadata with alignTop puts the popup at the top (Gravity.TOP, 48), and
                    // other metadata centers it (Gravity.CENTER, 17). Without metadata the popup
                    // keeps its current gravity.
                    previewHandler.previewPopup.gravity = metadata.alignTop ? 48 : 17;
                }
                previewHandler.previewPopup.show(view.getContext(), imageRequest, 8);
                // True marks the long press as handled.
                return Boolean.valueOf(true);
            }
            case -409511959: {
                ViewEvent viewEvent = (ViewEvent) obj;
                EventTarget target = componentEvent.dispatcher;
                Object[] objArr2 = componentEvent.params;
                View view = viewEvent.view;
                GQLTypeModelWTreeShapeModel model = (GQLTypeModelWTreeShapeModel) objArr2[1];
                Sticker sticker = (Sticker) objArr2[2];
                RecommendedStickerDraweeWrapperComponent recommendedStickerDraweeWrapperComponent = (RecommendedStickerDraweeWrapperComponent) target;
                StickerComposerHost host = recommendedStickerDraweeWrapperComponent.composerHolder;
                String str = recommendedStickerDraweeWrapperComponent.sourceTag;
                String str2 = recommendedStickerDraweeWrapperComponent.surfaceTag;
                int i2 = recommendedStickerDraweeWrapperComponent.position;
                String str3 = recommendedStickerDraweeWrapperComponent.analyticsKey;
                AdBreakQueue adBreakQueue = recommendedStickerDraweeWrapperComponent.stickerMetadata;
                ScopedProvider2 scopedProvider2 = this.scopedProvider;
                EventBus3 eventBus3 = (EventBus3) ServiceLocator2.lookup(2, 16581, scopedProvider2);
                StickerActionLogger stickerActionLogger = (StickerActionLogger) ServiceLocator2.lookup(1, 24767, scopedProvider2);
                LazyProvider2 lazyProvider2 = recommendedStickerDraweeWrapperComponent.stickerFlagProvider;
                boolean z = false;
                // The bus event is posted before the tap is logged and before the sticker is sent.
                eventBus3.post(new TypeTag31());
                String stickerId = model.getStringField(477);
                String entryPoint = StickerActionLogger.getEntryPoint(StickerEntryPoint.FB4A_ABOVE_COMPOSER);
                String metadataDescription = StickerActionLogger.describeMetadata(adBreakQueue);
                // The logged animated flag is true only for an animated sticker with the lazy flag
                // true, so a static sticker logs false whatever the flag.
                if (StickerTypes.isAnimated(sticker) && ((Boolean) lazyProvider2.get()).booleanValue()) {
                    z = true;
                }
                stickerActionLogger.logStickerTap(stickerId, i2, str, str2, "sticker", entryPoint, str3, metadataDescription, z, null);
                // ComposerStickerRunnable runs 160 ms later through the view's message queue, so
                // the composer gets the sticker after this handler has returned.
                view.postDelayed(new ComposerStickerRunnable(host, sticker), 160L);
                return null;
            }
            case 1803022739: {
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) ServiceLocator2.lookup(4, 8229, this.scopedProvider);
                StickerExperiments experiments = (StickerExperiments) ServiceLocator2.lookup(0, 24765, this.scopedProvider);
                // The delay is read from a long config value on each impression. When the runnable
                // fires, it sets shouldRender and the sticker re-renders with its real URI.
                actionDispatcher3.postDelayed(new ShowStickerRunnable(componentContext2), ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, experiments.injector)).getLong(568980089473095L));
                return null;
            }
            case 1890115552: {
                TouchEventInput touchEventInput = (TouchEventInput) obj;
                Object[] objArr3 = componentEvent.params;
                View view2 = touchEventInput.view;
                MotionEvent motionEvent = touchEventInput.motionEvent;
                PressState pressState = (PressState) objArr3[1];
                StickerPreviewHandler previewHandler = (StickerPreviewHandler) objArr3[2];
                // Shrinks the sticker while pressed and closes the preview when the touch ends.
                switch (motionEvent.getAction()) {
                    // ACTION_DOWN marks the press and starts an 80 ms shrink to 0.9; the listener
                    // clears the flag when the shrink ends or is cancelled.
                    case 0:
                        pressState.pressed = true;
                        view2.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).setListener(new PressAnimatorListener(pressState, view2));
                        break;
                    // On ACTION_UP, while the shrink is still running, pressed is true and
                    // PressAnimatorListener.onAnimationEnd does the restore; otherwise scale
                    // returns to 1 here. With no break, this falls through to close the preview.
                    case 1:
                        if (!pressState.pressed) {
                            view2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80).setListener(null);
                        }
                    // ACTION_OUTSIDE only closes the preview.
                    case 4:
                        if (previewHandler != null) {
                            previewHandler.previewPopup.dismiss();
                            break;
                        }
                        break;
                    // ACTION_CANCEL always restores the scale, whether or not the shrink finished,
                    // and then closes the preview.
                    case 3:
                        view2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80).setListener(null);
                        if (previewHandler != null) {
                            previewHandler.previewPopup.dismiss();
                            break;
                        }
                        break;
                }
                // Returns false so the touch is not reported as consumed.
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onPrepare(ComponentContext2 componentContext) {
        // Initial state sets shouldRender to false, so with the delayed-render gate on the first
        // render uses the placeholder URI.
        StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.set(Boolean.valueOf(false));
        Object obj = stateHolder2.value;
        if (obj != null) {
            this.renderState.shouldRender = ((Boolean) obj).booleanValue();
        }
    }

    /**
     * Copies shouldRender from the old container to the new one, so a re-render keeps a flag that
     * was already set.
     */
    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        ((RecommendedStickerRenderState) stateContainer22).shouldRender = ((RecommendedStickerRenderState) stateContainer2).shouldRender;
    }

    public static Uri getImageUri(GQLTypeModelWTreeShapeModel model, StickerExperiments experiments, boolean z) {
        Uri uri = null;
        // Field 426's URI is tried first and string field 1176 is the fallback, while field 11's
        // URI, when present, overrides both. With 426 and 11 both set, 11 wins; with only 1176
        // set, 1176 is used; with none, the result is null.
        if (!(model.getModelField(426) == null || model.getModelField(426).getUriString() == null)) {
            uri = Uri.parse(model.getModelField(426).getUriString());
        }
        if (uri == null && model.getStringField(1176) != null) {
            uri = Uri.parse(model.getStringField(1176));
        }
        if (!(model.getModelField(11) == null || model.getModelField(11).getUriString() == null)) {
            uri = Uri.parse(model.getModelField(11).getUriString());
        }
        // Until the delayed render state is set, a placeholder URI is used instead of the sticker image.
        return ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, experiments.injector)).getBoolean(287505112701649L) && !z ? Uri.parse("fake_url") : uri;
    }

    /**
     * Restores full scale over the given duration and clears any listener, so no press callbacks
     * fire for this animation.
     */
    public static void animateScale(View view, long j) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(j).setListener(null);
    }
}
