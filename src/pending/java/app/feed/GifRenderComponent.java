/*
 * Litho component that shows the first media resource of an external media result as an
 * auto-playing animated image and reports taps to its owner. render returns an empty container
 * when there is nothing to load; otherwise it builds an all-frames image request, sizes the image
 * by the resource's width-to-height ratio, and wraps it in a container with a 2 dip border plus
 * click and selected handlers. onEvent matches those handler ids and forwards the result, sourceId
 * and index to whichever callback the AttachmentStateHolder's state holds.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class GifRenderComponent extends Component {

    /**
     * Caller context attached to every image request through the drawee controller builder in
     * render.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of("GIFRenderComponentSpec", "sticker_keyboard");

    /**
     * Services that render needs are looked up through this provider, which the constructor
     * creates once from the context's service locator.
     */
    public ScopedProvider2 injector;

    /**
     * result supplies the image in render and is handed, together with sourceId and index,
     * unchanged to the callbacks on a tap.
     */
    @Comparable(type = 13)
    public ExternalMediaGraphQLResult result;
    @Comparable(type = 13)
    public String sourceId;
    /**
     * callbacks reaches the state whose stickerDrawerState and gifSelectionCallback receive the
     * events; either may be null, and then that event is dropped.
     */
    @Comparable(type = 13)
    public AttachmentStateHolder callbacks;
    @Comparable(type = 3)
    public int index;

    public GifRenderComponent(Context context) {
        super("GIFRenderComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator);
    }

    @Override
    public final Component render(ComponentContext2 componentContext) {
        ExternalMediaGraphQLResult externalMediaGraphQLResult = this.result;
        ScopedProvider2 injector = this.injector;
        // Both services are fetched on each render; the drawee builder is configured below and
        // built into a controller for this one request.
        DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) ServiceLocator2.getService(0, 9116, injector);
        BorderDrawableFactory borderDrawableFactory = (BorderDrawableFactory) ServiceLocator2.getService(1, 24806, injector);

        // With no media resources, or a first resource without a URI, there is nothing to load, so
        // an empty container is returned; this check also keeps get(0) from running on an empty
        // list.
        if (externalMediaGraphQLResult.mediaResources.isEmpty() || ((MediaResource) externalMediaGraphQLResult.mediaResources.get(0)).uri == null) {
            return ContainerFactory.create(componentContext).component;
        }

        ImageRequestBuilder newBuilderWithSource = ImageRequestBuilder.newBuilderWithSource(((MediaResource) externalMediaGraphQLResult.mediaResources.get(0)).uri);
        ImageDecodeOptionsBuilder newBuilder = ImageDecodeOptionsFactory.newBuilder();
        // Asks the decoder for every frame rather than only the first, so the animation can play
        // once autoPlayAnimations is set below.
        newBuilder.setDecodeAllFrames(true);
        newBuilderWithSource.imageDecodeOptions = newBuilder.build();
        ImageRequest build = newBuilderWithSource.build();
        float f;

        int i = ((MediaResource) externalMediaGraphQLResult.mediaResources.get(0)).width;
        int i2 = ((MediaResource) externalMediaGraphQLResult.mediaResources.get(0)).height;
        // A zero width or height falls back to a square ratio of 1, avoiding a division by zero;
        // otherwise the cast makes it float division, so 480 by 270 gives about 1.78 rather than
        // the integer 1.
        if (i == 0 || i2 == 0) {
            f = 1.0f;
        } else {
            f = (float) i / i2;
        }
        ContainerBuilder container = ContainerFactory.create(componentContext);

        // Fields are set directly on the MediaRenderComponent held in create.A03 before the
        // builder is added as the container's child.
        ComponentBuilderCBuilderShape1_0S0400000 create = MediaRenderComponent.create(componentContext);
        ((MediaRenderComponent) create.A03).aspectRatio = f;
        Context context = componentContext.androidContext;
        // The placeholder is a border drawable built in the media inner border colour resolved for
        // this context.
        Drawable placeholder = borderDrawableFactory.createBorderDrawable(context, ColorResolver3.resolve(context, ColorUsage.MEDIA_INNER_BORDER));
        ((MediaRenderComponent) create.A03).placeholder = placeholder;
        draweeControllerBuilder.setCallerContext(CALLER_CONTEXT);
        ((AbstractDraweeControllerBuilder) draweeControllerBuilder).imageRequest = build;
        ((AbstractDraweeControllerBuilder) draweeControllerBuilder).autoPlayAnimations = true;
        // The builder has been given the caller context, the all-frames request and auto-play
        // before build(); ADG receives the finished controller.
        create.ADG(draweeControllerBuilder.build());

        container.child(create);
        // These ids must match the cases in onEvent: -621382910 for clicks and 960112317 for
        // selection; the component context is the only param.
        container.clickHandler(ComponentEventDispatcher.createEventHandler(GifRenderComponent.class, componentContext, -621382910, new Object[]{componentContext}));
        container.selectedHandler(ComponentEventDispatcher.createEventHandler(GifRenderComponent.class, componentContext, 960112317, new Object[]{componentContext}));
        container.borderWidthDip(Edge.ALL, 2.0f);

        return container.component;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        GifRenderComponent gifRenderComponent;
        // -1048037474 is forwarded to ComponentEventDispatcher with the context from params[0];
        // the two tap cases read props from the component that owns the event rather than from
        // this instance.
        switch (componentEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case -621382910:
                gifRenderComponent = (GifRenderComponent) componentEvent.component;
                ExternalMediaGraphQLResult externalMediaGraphQLResult = gifRenderComponent.result;
                String str = gifRenderComponent.sourceId;
                AttachmentStateHolder attachmentStateHolder = gifRenderComponent.callbacks;
                int i = gifRenderComponent.index;
                MediaResource mediaResource = externalMediaGraphQLResult.mediaResource;
                // A click goes to stickerDrawerState.onStickerSelected; when that state is null
                // the click is ignored.
                StickerDrawerState stickerDrawerState = attachmentStateHolder.state.stickerDrawerState;
                if (stickerDrawerState != null) {
                    stickerDrawerState.onStickerSelected(mediaResource, str, i, externalMediaGraphQLResult);
                }
                return null;
            case 960112317:
                gifRenderComponent = (GifRenderComponent) componentEvent.component;
                externalMediaGraphQLResult = gifRenderComponent.result;
                str = gifRenderComponent.sourceId;
                attachmentStateHolder = gifRenderComponent.callbacks;
                i = gifRenderComponent.index;
                mediaResource = externalMediaGraphQLResult.mediaResource;
                // A selection goes to gifSelectionCallback.onGifSelected with the same arguments a
                // click uses; every case returns null.
                GifSelectionCallback gifSelectionCallback = attachmentStateHolder.state.gifSelectionCallback;
                if (gifSelectionCallback != null) {
                    gifSelectionCallback.onGifSelected(mediaResource, str, i, externalMediaGraphQLResult);
                }
                return null;
            default:
                return null;
        }
    }

}
