/*
 * Component that lays out one cross-posted media preview card. The card shows the image or a
 * placeholder, an optional gradient layer, a caption overlay, delete and caption buttons, and a
 * video duration or play indicator. onCreateLayout reads the media, card size and state, measures
 * the image to fit the card, and assembles a column from the static builders below.
 * MediaPreviewCardState holds the gradient, loading, caption-visibility and animating values.
 * createInitialState seeds that state, transferState carries it into the next tree, and
 * CardStateUpdate changes it, both from the caption click here and from PreviewImageListener when
 * loading fails. dispatchOnEvent handles clicks; a delete removes the media from the publish
 * controller's list and re-renders it.
 */
package app.feed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MediaPreviewCardComponent extends UiComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MediaPreviewCardComponentSpec");
    public static final ColorUsage OVERLAY_COLOR = ColorUsage.BLACK_ALPHA80_FIX_ME;
    public static final ColorUsage ICON_COLOR = ColorUsage.ALWAYS_WHITE;
    /**
     * Converted from dip to pixels once, when the class is loaded.
     */
    public static final float TEN_DP = DensityUtil.dpToPx(10.0F);
    /**
     * A 300 ms timing animator using the given interpolator control points.
     */
    public static final TransitionAnimator ANIMATION_SPEC = TransitionAnimators.timing(300, InterpolatorFactory.create(0.42F, 0.0F, 0.58F, 1.0F));
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CrossPostedMediaWithCaption mediaWithCaption;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DeleteClickListener deleteClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SizeOutput size;
    /**
     * Built with three slots. onCreateLayout reads slots 0, 1 and 2 for the publish context, the
     * video metadata helper and the URI type resolver.
     */
    public ScopedProvider2 injectionContext;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MediaPreviewCardState state;

    public MediaPreviewCardComponent(Context context) {
        super("MediaPreviewCardComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(3, serviceLocator);
        state = new MediaPreviewCardState();
    }

    /**
     * Returns a 24 by 24 dip column, absolutely placed 8 dip from the end edge, that centres a
     * tinted icon over an absolutely positioned 24 dip circle. Because the circle is absolute, it
     * does not push the icon aside, and the two overlap. Callers add the vertical offset.
     */
    public static ColumnBuilder buildIconContainer(LayoutContext layoutContext, int iconRes) {
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconComponent.create(layoutContext);
        iconBuilder.ACb(iconRes, 9);
        iconBuilder.ACb(ColorResolver.resolve(layoutContext.androidContext, ICON_COLOR), 2);
        IconComponent icon = (IconComponent) iconBuilder.A01;
        ColumnBuilder builder = ColumnFactory.create(layoutContext);
        builder.justifyContent(Justify.CENTER);
        builder.alignItems(Alignment2.CENTER);
        ComponentBuilderCBuilderShape1_0S0400000 background = CircleComponent.create(layoutContext);
        background.AD2(24.0F, 9);
        background.AD4(R.attr.fds_usage_black_alpha50_fix_me, 10);
        PositionType absolute = PositionType.ABSOLUTE;
        background.positionType(absolute);
        builder.addChildBuilder(background);
        builder.addChild(icon);
        builder.heightDip(24.0F);
        builder.widthDip(24.0F);
        builder.positionType(absolute);
        builder.positionDip(Edge.END, 8.0F);
        return builder;
    }

    /**
     * Builds a bottom strip 35 percent of the card height that holds an optional darkening
     * gradient and a duration text or play icon. With isPlaceholder set, the gradient is left out,
     * the secondary text style is used, and the play icon is never shown.
     */
    public static UiComponent buildMediaOverlay(LayoutContext layoutContext, Uri mediaUri, VideoMetadataUtil videoMetadataUtil, int height, boolean isPlaceholder, Integer seconds) {
        ImageComponent gradientImage = null;
        UiComponent indicator;
        if (seconds == null) {
            // With no seconds value, the play icon appears only for a non-placeholder whose
            // metadata duration truncates to 0 seconds, for example 800 ms. Any longer duration
            // leaves the indicator null.
            if (Integer.valueOf((int) TimeUnit.MILLISECONDS.toSeconds(videoMetadataUtil.getDurationMs(mediaUri.getPath()))).intValue() == 0 && !isPlaceholder) {
                ComponentBuilderCBuilderShape1_0S0200000 playIcon = IconComponent.create(layoutContext);
                playIcon.ACb(R.drawable.fb_ic_play_filled_12, 9);
                playIcon.ACb(R.attr.fds_usage_primary_icon_on_media, 4);
                playIcon.positionType(PositionType.ABSOLUTE);
                playIcon.positionDip(Edge.BOTTOM, 14.0F);
                playIcon.positionDip(Edge.START, 8.0F);
                playIcon.A0w(5.0F);
                indicator = (IconComponent) playIcon.A01;
            } else {
                indicator = null;
            }
        } else {
            ComponentBuilderCBuilderShape0_0S0400000 durationText = TextComponent.create(layoutContext, 0,
                    isPlaceholder ? R.style.TextAppearance_Fig_Body3_Bold_Secondary : R.style.TextAppearance_Fig_Body3_Bold_White);
            long totalSeconds = seconds.intValue();
            // For example, 125 seconds gives 2 minutes and a remainder of 5, which formats as 2:05
            // because seconds are zero-padded to two digits.
            long minutes = TimeUnit.SECONDS.toMinutes(totalSeconds) % 60L;
            long remainingSeconds = totalSeconds % 60L;
            durationText.AD1(StringFormatUtil.formatStrLocaleSafe("%d:%02d", Long.valueOf(minutes), Long.valueOf(remainingSeconds)));
            durationText.A1d(Alignment2.FLEX_END);
            durationText.positionType(PositionType.ABSOLUTE);
            durationText.positionDip(Edge.START, 8.0F);
            durationText.positionDip(Edge.BOTTOM, 14.0F);
            int shadowColor = ColorResolver.resolve(layoutContext.androidContext, ColorUsage.BLACK_ALPHA20_FIX_ME);
            ((TextComponent) durationText.A00).shadowColor = shadowColor;
            durationText.ACj(1.0F, 9);
            durationText.ACj(1.0F, 8);
            indicator = durationText.ACd();
        }
        ColumnBuilder column = ColumnFactory.create(layoutContext);
        column.positionType(PositionType.ABSOLUTE);
        column.positionDip(Edge.BOTTOM, 0.0F);
        column.widthPercent(100.0F);
        // For example, a card height of 400 px gives a strip 140 px high.
        column.heightPx((int) (height * 0.35F));
        if (!isPlaceholder) {
            ComponentBuilderCBuilderShape0_0S0400000 gradientBuilder = ImageComponent.create(layoutContext);
            gradientBuilder.widthPercent(100.0F);
            gradientBuilder.A0m(100.0F);
            gradientBuilder.ACn(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{ColorResolver.resolve(layoutContext.androidContext, ColorUsage.BLACK_ALPHA05_FIX_ME), ColorResolver.resolve(layoutContext.androidContext, ColorUsage.BLACK_ALPHA20_FIX_ME)}));
            gradientImage = gradientBuilder.ACb();
        }
        // For placeholders gradientImage is still null here and is passed to addChild as is.
        column.addChild(gradientImage);
        column.addChild(indicator);
        return column.component;
    }

    /**
     * Builds a full-size caption layer matching imageSize. Both gradient stops use the same
     * colour, so the background is flat with 8 dip corners. The centred text is truncated at the
     * end. Global transition keys on the background and the text let them fade in when the caption
     * appears.
     */
    public static UiComponent buildCaptionOverlay(LayoutContext layoutContext, CharSequence captionText, SizeOutput imageSize) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{ColorResolver.resolve(layoutContext.androidContext, OVERLAY_COLOR), ColorResolver.resolve(layoutContext.androidContext, OVERLAY_COLOR)});
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(8.0F));
        ColumnBuilder builder = ColumnFactory.create(layoutContext);
        ComponentBuilderCBuilderShape0_0S0400000 background = ImageComponent.create(layoutContext);
        background.ACn(gradientDrawable);
        background.positionType(PositionType.ABSOLUTE);
        background.widthPercent(100.0F);
        background.A0m(100.0F);
        background.transitionKeyType(TransitionKeyTypes.GLOBAL);
        background.A1z("text_bg_overlay_fade_in");
        builder.addChild(background.ACb());
        builder.justifyContent(Justify.CENTER);
        Alignment2 center = Alignment2.CENTER;
        builder.alignContent(center);
        ComponentBuilderCBuilderShape1_0S0400000 text = RichTextComponent.create(layoutContext);
        text.A1d(center);
        TextVerticalGravity verticalGravity = TextVerticalGravity.CENTER;
        ((RichTextComponent) text.A03).verticalGravity = verticalGravity;
        text.AD7(Layout.Alignment.ALIGN_NORMAL);
        text.AD4(216, 45);
        text.ADX(captionText, 5);
        text.positionType(PositionType.RELATIVE);
        text.A0m(100.0F);
        text.widthPercent(100.0F);
        text.A1g(Edge.HORIZONTAL, 8.0F);
        text.A1g(Edge.VERTICAL, 72.0F);
        text.AD9(TextUtils.TruncateAt.END);
        text.A1z("text_fade_in");
        text.transitionKeyType(TransitionKeyTypes.GLOBAL);
        text.AD4(8, 22);
        text.A0e();
        builder.addChild(text.ACn());
        builder.heightPx(imageSize.height);
        builder.widthPx(imageSize.width);
        builder.transitionKeyType(TransitionKeyTypes.GLOBAL);
        builder.positionType(PositionType.ABSOLUTE);
        return builder.component;
    }

    /**
     * When the caption is visible the button shows a chevron, otherwise a comment icon. Its click
     * handler carries the layout context as its only parameter, which dispatchOnEvent reads back
     * to toggle caption visibility.
     */
    public static UiComponent buildCaptionButton(LayoutContext layoutContext, boolean isCaptionVisible) {
        ComponentUtils2 iconContainer = buildIconContainer(layoutContext, isCaptionVisible ? R.drawable.fb_ic_chevron_down_filled_12 : R.drawable.fb_ic_comment_filled_12);
        iconContainer.positionDip(Edge.BOTTOM, 8.0F);
        iconContainer.positionDip(Edge.END, 8.0F);
        // -622676909 is the id of the caption toggle click event
        PressableBuilder pressable = PressableFactory.create(layoutContext).content(iconContainer).clickHandler(ComponentEvents.newEventHandler(MediaPreviewCardComponent.class, layoutContext, -622676909, new Object[]{layoutContext}))
                .contentDescription(layoutContext.getString(R.string.accessibility_stories_preview_card_caption_button));
        ButtonBackgroundBuilder background = ButtonBackgroundFactory.create(layoutContext).shape(ButtonShape.CIRCULAR);
        background.colorMode(ButtonColorMode.DARK_MODE);
        return ((BuildableComponentBuilder) pressable.background(background)).build();
    }

    /**
     * Places the cross button at the top end corner. The accessibility label differs for video and
     * photo. The click is routed to the delete branch of dispatchOnEvent.
     */
    public static UiComponent buildDeleteButton(LayoutContext layoutContext, boolean isVideo) {
        ComponentUtils2 iconContainer = buildIconContainer(layoutContext, R.drawable.fb_ic_cross_filled_12);
        iconContainer.positionDip(Edge.TOP, 8.0F);
        iconContainer.positionDip(Edge.END, 8.0F);
        // 143680755 is the id of the delete click event
        PressableBuilder pressable = PressableFactory.create(layoutContext).content(iconContainer).clickHandler(ComponentEvents.newEventHandler(MediaPreviewCardComponent.class, layoutContext, 143680755, new Object[]{layoutContext}))
                .contentDescription(layoutContext.getString(isVideo ? R.string.accessibility_stories_video_preview_card_delete_button
                : R.string.accessibility_stories_photo_preview_card_delete_button));
        ButtonBackgroundBuilder background = ButtonBackgroundFactory.create(layoutContext).shape(ButtonShape.CIRCULAR);
        background.colorMode(ButtonColorMode.DARK_MODE);
        return ((BuildableComponentBuilder) pressable.background(background)).build();
    }

    @Override
    public final UiComponent onCreateLayout(LayoutContext layoutContext) {
        SizeOutput cardSize = size;
        CrossPostedMediaWithCaption media = mediaWithCaption;
        ScopedProvider2 injection = injectionContext;
        UriTypeResolver uriTypeResolver = (UriTypeResolver) ServiceLocator2.getInstance(2, 17409, injection);
        VideoMetadataUtil videoMetadataUtil = (VideoMetadataUtil) ServiceLocator2.getInstance(1, 24943, injection);
        PublishContext publishContext = (PublishContext) ServiceLocator2.getInstance(0, 25173, injection);
        MediaPreviewCardState cardState = state;
        GradientDrawable gradientDrawable = cardState.gradient;
        Boolean isLoading = cardState.isLoading;
        Boolean isCaptionVisible = cardState.isCaptionVisible;
        LayoutContext scopedContext = super.scopedContext;
        OverlayDrawableKey overlayKey = new OverlayDrawableKey();
        // Reuses a drawable already cached in the scoped context for this key; otherwise it builds
        // one with 8 dip corners and stores it.
        Drawable overlayDrawable = (Drawable) scopedContext.getCachedValue(overlayKey);
        if (overlayDrawable == null) {
            GradientDrawable newOverlay = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{654311423, 654311423});
            overlayDrawable = newOverlay;
            newOverlay.setCornerRadius(DensityUtil.dpToPx(8.0F));
            scopedContext.putCachedValue(overlayKey, overlayDrawable);
        }
        boolean allowDelete = media.allowDelete;
        Uri mediaUri = media.mediaUri;
        int showDeleteButton = 0;
        boolean isVideo;
        // Video detection uses the MIME type of the URI. A null URI counts as a photo, so isVideo
        // is true only when mediaUri is non-null.
        if (mediaUri != null) {
            boolean isVideoMimeType = MimeTypeResolver.isVideoMimeType(uriTypeResolver.getMimeType(mediaUri));
            isVideo = true;
            if (!isVideoMimeType) {
                isVideo = false;
            }
        } else {
            isVideo = false;
        }
        boolean hasCaption = !StringUtil.isEmpty(media.caption);
        // The delete button is hidden while the caption is shown, even when deletion is allowed.
        if (allowDelete && !isCaptionVisible) {
            showDeleteButton = 1;
        }
        UiComponent noComponent = null;
        ColumnBuilder container;
        if (mediaUri != null && !isLoading) {
            SizeOutput measuredSize = new SizeOutput();
            // Integer.MIN_VALUE is the AT_MOST mode bit pattern, so the image may measure up to
            // the card size but not beyond it.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(cardSize.width, Integer.MIN_VALUE);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(cardSize.height, Integer.MIN_VALUE);
            int isTall = 1;
            int imageHeight = 0;
            float aspectRatio;
            if (isVideo) {
                // 18, 19 and 24 are the video width, height and rotation metadata keys
                int videoWidth = VideoMetadataUtil.getExifValue(mediaUri, 18);
                int videoHeight = VideoMetadataUtil.getExifValue(mediaUri, 19);
                int rotation = VideoMetadataUtil.getExifValue(mediaUri, 24);
                // If metadata is missing, the card size is used as the video size. For a 540 by
                // 960 card the height exceeds the width, so width 960, height 540 and rotation 90
                // are passed on. A card no taller than it is wide is passed unchanged with
                // rotation 0.
                if (videoWidth <= 0 || videoHeight <= 0) {
                    videoWidth = cardSize.height;
                    videoHeight = videoWidth;
                    int width = cardSize.width;
                    if (videoWidth <= width) {
                        isTall = 0;
                    }
                    if (isTall == 0) {
                        videoWidth = width;
                    }
                    if (isTall != 0) {
                        videoHeight = width;
                    }
                    rotation = 0;
                    if (isTall != 0) {
                        rotation = 90;
                    }
                }
                aspectRatio = AspectRatioCalculator.calculate(videoWidth, videoHeight, rotation);
            } else {
                int imageWidth = 0;
                // Exif read errors are only logged, and the sizes stay 0 so the bounds-only decode
                // below is tried.
                try {
                    ExifInterface exifInterface = new ExifInterface(mediaUri.getPath());
                    imageWidth = exifInterface.getAttributeInt("ImageWidth", 0);
                    imageHeight = exifInterface.getAttributeInt("ImageLength", 0);
                } catch (Exception e) {
                    Logger2.error("CrossPostingLayoutUtil", "Failed to retrieve exif data", e);
                }
                if (imageHeight == 0 || imageWidth == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only dimensions are read; no pixel data is allocated.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mediaUri.getPath(), options);
                    imageHeight = options.outHeight;
                    imageWidth = options.outWidth;
                }
                // The float cast keeps the fraction; for example, 1080 by 1920 gives 0.5625 rather
                // than 0.
                aspectRatio = (float) imageWidth / imageHeight;
            }
            AspectMeasureUtil.measureWithAspectRatio(widthSpec, heightSpec, aspectRatio, measuredSize);
            boolean sizeChanged;
            // sizeChanged is false only when the measured size equals the card size in both
            // dimensions. It becomes the listener's flag that decides whether a final image load
            // triggers a media download.
            if (measuredSize.width == cardSize.width) {
                int measuredHeight = measuredSize.height;
                int cardHeight = cardSize.height;
                sizeChanged = false;
                if (measuredHeight != cardHeight) {
                    sizeChanged = true;
                }
            } else {
                sizeChanged = true;
            }
            container = ColumnFactory.create(layoutContext);
            ColumnBuilder imageColumn = ColumnFactory.create(layoutContext);
            String uriString = mediaUri.toString();
            PreviewImageListener imageListener = new PreviewImageListener(sizeChanged, publishContext, uriString, layoutContext);
            int cornerRadius = DensityUtil.dpToPx(8.0F);
            int width = cardSize.width;
            int roundCorners = 0;
            // Both zero checks skip rounding for an empty size. For example, a width of 540 and a
            // radius of 24 px give a threshold of 48/540, about 0.089. A measured 540 by 960 has a
            // deviation of 0 and is rounded, while 540 by 720 deviates by about 0.33 and is not.
            if (width != 0) {
                int measuredHeight = measuredSize.height;
                // Round the image only when its aspect ratio is close enough to 9:16
                if (measuredHeight != 0 && measuredHeight != 0 && Float.compare(Math.abs(((float) measuredSize.width / measuredHeight - 0.5625F) / 0.5625F),
                        (float) (cornerRadius << 1) / width) < 0) {
                    roundCorners = 1;
                }
            }
            ImageDisplayOptionsBuilder optionsBuilder = ImageDisplayOptions.builder();
            optionsBuilder.scaleType(ScaleTypes.CENTER_CROP);
            optionsBuilder.rounding(roundCorners != 0 ? RoundingOptions.withCornerRadius(DensityUtil.dpToPx(8.0F)) : null);
            ImageDisplayOptions imageOptions = optionsBuilder.build();
            ComponentBuilderCBuilderShape1_0S0200000 image = FrescoImageComponent.create(layoutContext);
            image.widthPx(measuredSize.width);
            image.heightPx(measuredSize.height);
            image.ACh(CALLER_CONTEXT);
            image.ACe(mediaUri);
            image.ACj(imageOptions);
            ((FrescoImageComponent) image.A01).imageListener = imageListener;
            imageColumn.flexGrow(1.0F);
            imageColumn.justifyContent(Justify.CENTER);
            imageColumn.alignItems(Alignment2.CENTER);
            imageColumn.addChildBuilder(image);
            // The card is fixed at the given size, clips the centred image to it, and uses the
            // cached drawable as its background.
            container.aspectRatio(0.5625F);
            container.heightPx(cardSize.height);
            container.widthPx(cardSize.width);
            container.clipChildren(true);
            container.background(overlayDrawable);
            ImageComponent gradientImage;
            // The gradient comes from state and is null from createInitialState until an update
            // sets it. In that case no layer is added.
            if (gradientDrawable != null) {
                ComponentBuilderCBuilderShape0_0S0400000 gradientBuilder = ImageComponent.create(layoutContext);
                gradientBuilder.positionType(PositionType.ABSOLUTE);
                gradientBuilder.A0m(100.0F);
                gradientBuilder.widthPercent(100.0F);
                gradientBuilder.ACn(gradientDrawable);
                gradientBuilder.A1z("background_fade_in");
                gradientBuilder.transitionKeyType(TransitionKeyTypes.GLOBAL);
                gradientImage = gradientBuilder.ACb();
            } else {
                gradientImage = null;
            }
            // Children are added in this order: gradient, image, caption overlay, delete button,
            // caption button, video overlay. Null entries are passed for hidden parts.
            container.addChild(gradientImage);
            container.addChildBuilder(imageColumn);
            boolean captionVisible = isCaptionVisible;
            container.addChild(captionVisible ? buildCaptionOverlay(layoutContext, media.caption, cardSize) : null);
            container.addChild(showDeleteButton != 0 ? buildDeleteButton(layoutContext, isVideo) : null);
            container.addChild(hasCaption ? buildCaptionButton(layoutContext, captionVisible) : null);
            // media.index is passed as the seconds argument, so when it is null the strip falls
            // back to the metadata duration check.
            container.addChild(isVideo ? buildMediaOverlay(layoutContext, mediaUri, videoMetadataUtil, cardSize.height, false, media.index) : noComponent);
            container.justifyContent(Justify.CENTER);
        } else {
            // Placeholder view for a missing URI or the loading state. The caption button is added
            // before the delete button here, the reverse of the media branch.
            container = ColumnFactory.create(layoutContext);
            ComponentBuilderCBuilderShape3_0S0400000 placeholder = new ComponentBuilderCBuilderShape3_0S0400000(24);
            ComponentBuilderCBuilderShape3_0S0400000.A0Q(placeholder, layoutContext, new MediaPreviewPlaceholderComponent());
            ((MediaPreviewPlaceholderComponent) placeholder.A03).isVideo = isVideo;
            ((BitSet) placeholder.A00).set(0);
            placeholder.positionType(PositionType.ABSOLUTE);
            placeholder.A0m(100.0F);
            placeholder.widthPercent(100.0F);
            ComponentUtils2.checkArgs(1, (BitSet) placeholder.A00, (String[]) placeholder.A01);
            container.addChild((MediaPreviewPlaceholderComponent) placeholder.A03);
            boolean captionVisible = isCaptionVisible;
            container.addChild(captionVisible ? buildCaptionOverlay(layoutContext, media.caption, cardSize) : null);
            container.addChild(hasCaption ? buildCaptionButton(layoutContext, captionVisible) : null);
            container.addChild(showDeleteButton != 0 ? buildDeleteButton(layoutContext, isVideo) : null);
            container.addChild(isVideo ? buildMediaOverlay(layoutContext, mediaUri, videoMetadataUtil, cardSize.height, true, media.index) : noComponent);
        }
        return container.component;
    }

    @Override
    public final void createInitialState(LayoutContext layoutContext) {
        StateSlot gradientSlot = new SimpleStateSlot();
        StateSlot loadingSlot = new SimpleStateSlot();
        StateSlot captionSlot = new SimpleStateSlot();
        gradientSlot.set(null);
        Boolean initialValue = false;
        loadingSlot.set(initialValue);
        captionSlot.set(initialValue);
        Object gradientValue = gradientSlot.value;
        if (gradientValue != null) {
            state.gradient = (GradientDrawable) gradientValue;
        }
        Object loadingValue = loadingSlot.value;
        if (loadingValue != null) {
            state.isLoading = (Boolean) loadingValue;
        }
        Object captionValue = captionSlot.value;
        if (captionValue != null) {
            state.isCaptionVisible = (Boolean) captionValue;
        }
    }

    @Override
    public final void transferState(ComponentState previousState, ComponentState nextState) {
        MediaPreviewCardState previous = (MediaPreviewCardState) previousState;
        MediaPreviewCardState next = (MediaPreviewCardState) nextState;
        next.gradient = previous.gradient;
        next.isCaptionVisible = previous.isCaptionVisible;
        next.isLoading = previous.isLoading;
        next.isAnimating = previous.isAnimating;
    }

    @Override
    public final UiComponent makeShallowCopy() {
        MediaPreviewCardComponent copy = (MediaPreviewCardComponent) super.makeShallowCopy();
        copy.state = new MediaPreviewCardState();
        return copy;
    }

    @Override
    public final ComponentState getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler handle, Object event) {
        int eventId = handle.id;
        if (eventId != -1048037474) {
            if (eventId != -622676909) {
                if (eventId == 143680755) {
                    MediaPreviewCardComponent component = (MediaPreviewCardComponent) handle.dispatcher;
                    CrossPostedMediaWithCaption deletedMedia = component.mediaWithCaption;
                    DeleteClickListener listener = component.deleteClickListener;
                    PublishController controller = listener.publishController;
                    // The delete is logged with the list as it was before removal.
                    EventLogger.log(controller.logger, "delete_media", PublishController.getSessionId(controller), listener.publishController.mediaList, deletedMedia, null);
                    PublishController listController = listener.publishController;
                    List mediaList = listController.mediaList;
                    ArrayList remainingMedia = new ArrayList<>();
                    // Removal uses equals, so every item equal to the deleted media is dropped,
                    // not just the first one.
                    for (CrossPostedMediaWithCaption item : (List<CrossPostedMediaWithCaption>) mediaList) {
                        if (!item.equals(deletedMedia)) {
                            remainingMedia.add(item);
                        }
                    }
                    // The filtered list is normalized before it replaces the controller's list.
                    // The component is then rebuilt with PublishState.NONE and set asynchronously
                    // on the controller's view.
                    PublishController.normalizeMediaList(remainingMedia);
                    listController.mediaList = remainingMedia;
                    PublishController viewController = listener.publishController;
                    viewController.lithoView.setComponentAsync(PublishController.createComponent(viewController, PublishState.NONE));
                    return null;
                }
            } else {
                LayoutContext layoutContext = (LayoutContext) handle.params[0];
                // Without a state holder the click does nothing.
                if (layoutContext.stateHolder != null) {
                    layoutContext.updateStateSync(new CardStateUpdate(2), "updateState:MediaPreviewCardComponent.updateCaptionVisibilityState");
                }
            }
            return null;
        }
        ComponentEvents.dispatchErrorEvent((LayoutContext) handle.params[0], (LayoutErrorEvent) event);
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
