/*
 * Renders a sticker as an image component of a given pixel height, using the aspect ratio of the
 * resource's first media item and a spinner drawable as placeholder. The spinner lives in a
 * StickerState created in the constructor: initState fills it, transferState carries it to a new
 * container, and createLayout reads it. createLayout gets frame image requests from a
 * StickerFrameFactory, builds an animated drawee controller from the lazy builder provider, and
 * returns null when there is no sticker.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

public final class MessengerExternalMediaStickerComponent extends Component {
    public static final CallerContext callerContext = CallerContext.A09("MessengerExternalMediaStickerComponentSpec");
    public LazyProvider2 drawableProvider;
    public ScopedProvider2 provider;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StickerMediaModel media;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public StickerState stateHolder;

    public MessengerExternalMediaStickerComponent(Context context) {
        super("MessengerExternalMediaStickerComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(1, serviceLocator);
        this.drawableProvider = DraweeControllerBuilder.getBuilderProvider(serviceLocator);
        // Until initState runs, spinnerDrawable is null, so a layout made before then has no
        // placeholder.
        this.stateHolder = new StickerState();
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        StickerMediaModel stickerMediaModel = this.media;
        int i = this.size;
        LazyProvider2 lazy = this.drawableProvider;
        StickerFrameFactory stickerFrameFactory = (StickerFrameFactory) ServiceLocator2.getService(0, 25377, provider);
        Drawable drawable = stateHolder.spinnerDrawable;
        // A missing model or a missing sticker means no layout at all.
        Sticker sticker = stickerMediaModel == null ? null : stickerMediaModel.sticker;
        if (sticker == null) {
            return null;
        }
        StickerFrameOptionsBuilder stickerFrameOptionsBuilder = new StickerFrameOptionsBuilder();
        stickerFrameOptionsBuilder.width = -1;
        stickerFrameOptionsBuilder.isCircular = true;
        // Circular frame options and the sticker go to the factory, whose request array is what
        // the controller below loads.
        ImageRequest[] imageRequest2Arr = stickerFrameFactory.create(sticker, new StickerFrameOptions(stickerFrameOptionsBuilder));
        MessengerExternalMediaResource messengerExternalMediaResource = stickerMediaModel.resource;
        // Defaults to a square ratio; when a first media item is present it becomes width over
        // height, e.g. 400 by 200 gives 2.0.
        float f = 1.0f;
        if (messengerExternalMediaResource != null && !messengerExternalMediaResource.A02.isEmpty() && stickerMediaModel.resource.A02.get(0) != null) {
            MediaResource mediaResource = (MediaResource) stickerMediaModel.resource.A02.get(0);
            f = ((float) mediaResource.width) / ((float) mediaResource.height);
        }
        DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) lazy.get();
        draweeControllerBuilder.setImageRequests(imageRequest2Arr, true);
        draweeControllerBuilder.setCallerContext(callerContext);
        ((AbstractControllerBuilder) draweeControllerBuilder).autoPlayAnimations = true;
        // Built only after the requests, caller context and autoplay flag are set, so all three
        // apply to this controller.
        ImageController imageController = draweeControllerBuilder.build();
        ComponentBuilderCBuilderShape1_0S0400000 cBuilder = ImageComponent.create(c);
        ((ImageComponent) cBuilder.A03).aspectRatio = f;
        cBuilder.ADF(imageController);
        // The size prop is applied as the image height in pixels.
        cBuilder.heightPx(i);
        ((ImageComponent) cBuilder.A03).placeholderDrawable = drawable;
        ((ImageComponent) cBuilder.A03).fadeDurationMs = 300;
        return cBuilder.ACo();
    }

    @Override
    public final void initState(ComponentContext2 c) {
        // This local StateHolder2 only carries the drawable into the field; it is separate from
        // the stateHolder field that holds the StickerState.
        StateHolder2 stateHolder = new StateHolderImpl();
        // newDrawable() on the constant state gives this component its own drawable instance
        // instead of the resource's shared one.
        stateHolder.setValue(new DrawableWrapper(c.context.getDrawable(R.drawable.fbui_white_spinner).getConstantState().newDrawable(), 0));
        this.stateHolder.spinnerDrawable = (Drawable) stateHolder.value;
    }

    /**
     * Copies the spinner from the old container to the new one, so a fresh container keeps the
     * drawable made in initState.
     */
    @Override
    public final void transferState(StateContainer2 stateContainer, StateContainer2 newStateContainer) {
        ((StickerState) newStateContainer).spinnerDrawable = ((StickerState) stateContainer).spinnerDrawable;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateHolder;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
