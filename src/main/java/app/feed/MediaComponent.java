/*
 * Builds the layout for one media picker tile: a photo, GIF or video thumbnail with a selection
 * border and number badge, type icons, video duration, a spherical badge, a date label and an
 * optional inline video preview. It also handles the tile's click, touch, long-click,
 * accessibility and visibility events. onCreateLayout reads the props and the MediaState2
 * container, gets its helpers from injectionScope, refills the shared callbackList, and attaches
 * event handlers whose ids and packed parameter orders dispatchOnEvent must match. Selection,
 * touch and long-press events go to mediaEventHandler, while visibility events add and remove
 * video entries in a ViewportTracker keyed by position when keepVideoState is set. State starts
 * with all three flags false and is copied from instance to instance by transferState;
 * makeShallowCopy gives each copy its own container.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.Date;
import java.util.Map;

public final class MediaComponent extends ComponentBase {

    /**
     * Default value of the callerContext prop. onCreateLayout never passes it on directly: it
     * copies its fields into a new CallerContext on each pass and swaps in the item's
     * post-selection mode.
     */
    public static final CallerContext defaultCallerContext = CallerContext.A09("MediaComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int topPadding;
    /**
     * Index of the tile. It builds the root key, the accessibility test key and the
     * ViewportTracker map keys, so two tiles with the same position overwrite each other's tracker
     * entries.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int leftPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rightPadding;
    // Used for touch event and single click
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemClickTarget callbackList;
    // Used for long click
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemClickTarget secondaryCallbackList;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaSelectionState mediaEventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CachedLayout imageSpec;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaItem mediaItem;
    /**
     * Compared with SELECTION_MODE_ONE and SELECTION_MODE_MULTI to decide whether the selection
     * callback is added to callbackList.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer mediaType;
    /**
     * When non-null, an uppercased date label is drawn in a 33 by 60 dip box near the top-left
     * corner.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Date timestamp;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean compact;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean clickDisabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean highlighted;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean suppressGifPlay;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean keepVideoState;
    /**
     * Chooses the camcorder icon in the duration bar over the centred grid icon. In compact mode,
     * together with highlighted, it hides the empty corner circle.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showCamcorderIcon;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isPhoto;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideTypeLabel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldLoadThumbnail;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enableTouch;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useBlackBackground;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enableAnalytics;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useAltImageComponent;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSphericalBadge;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean accessibilityEnabled;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext = MediaComponent.defaultCallerContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean centerAlign = true;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex = -1;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showOverlay = true;
    /**
     * Carries no Comparable annotation. It is created per instance in the constructor and used to
     * look up DrawableFactory, DateFormatter, MediaLayoutBuilder and ViewportTracker.
     */
    public ScopedProvider2 injectionScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MediaState2 mediaState;

    /**
     * Each instance gets its own injection scope, built from the service locator of the given
     * Android context, and an empty state container.
     */
    public MediaComponent(Context context) {
        super("MediaComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injectionScope = new ScopedProvider2(4, serviceLocator);
        mediaState = new MediaState2();
    }

    /**
     * Wraps a new MediaComponent, built from the context's Android context, in a builder so
     * callers can set its props before building.
     */
    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 context) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(18);
        ComponentBuilderCBuilderShape2_0S0400000.A0J(builder, context, new MediaComponent(context.androidContext));
        return builder;
    }

    /**
     * True only for a non-null item whose data type is video and whose MIME type is not GIF, so a
     * GIF stored as video counts as not video. Duration, preview and ViewportTracker logic all
     * depend on this.
     */
    public static boolean isVideo(MediaItem mediaItem) {
        return (mediaItem != null
                && mediaItem.getMediaData().mMimeType != MimeType.GIF
                && mediaItem.getMediaData().mType == MediaKind.Video);
    }

    /**
     * Builds the tile in layers: a root row whose background component is a button wrapping the
     * image or video; then, as absolute children, the optional preview, the GIF or video overlays,
     * the spherical badge, the compact badge layer and the date label. Later children are added on
     * top of earlier ones.
     */
    @Override
    public final Component onCreateLayout(ComponentContext2 context) {
        // A local copy, so the spec built below when the prop is null lasts only for this pass.
        CachedLayout imageSpec = this.imageSpec;
        ScopedProvider2 injectionScope = this.injectionScope;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator2.getInstance(2, 8528, injectionScope);
        DateFormatter dateFormatter = (DateFormatter) ServiceLocator2.getInstance(1, 8482, injectionScope);
        MediaLayoutBuilder mediaLayoutBuilder = (MediaLayoutBuilder) ServiceLocator2.getInstance(3, 25305, injectionScope);

        // State values are read once per pass. previewAvailable and soundOn are later unboxed, and
        // overlayVisible is compared with Boolean.TRUE.
        MediaState2 mediaState = this.mediaState;
        Boolean previewAvailable = mediaState.previewAvailable;
        Boolean soundOn = mediaState.soundOn;
        Boolean overlayVisible = mediaState.overlayVisible;
        boolean showPlaceholder = mediaState.showPlaceholder;

        ContextChain contextChain = this.contextChain;

        // Runs on every layout pass, so the shared list is emptied first and each pass adds its
        // callbacks once.
        if (callbackList != null) {
            callbackList.callbacks.clear();
        }
        // The analytics callback goes into the list before any selection callback added further
        // down.
        if (callbackList != null && enableAnalytics) {
            callbackList.callbacks.add(new ClickCallback(callbackList, context));
        }

        BorderBuilder borderBuilder = ViewStyle.create(context);
        // The border is drawn only for a selected tile, so an unselected tile gets a plain
        // ViewStyle.
        if (selectedIndex >= 0) {
            borderBuilder.color(Edge.ALL, R.color.fbui_text_link);
            borderBuilder.width(Edge.ALL, compact ? 3.0F : 4.0F);
        }
        ViewStyle rectStyle = borderBuilder.build();

        // The mode string takes the third CallerContext slot. The other fields come from
        // callerContext, and contextChain comes from the tree props read in populateTreeProps.
        String postSelectionMode = getMediaPostSelectionMode(mediaItem);
        CallerContext mediaCallerContext = new CallerContext(
                callerContext.callingClassName,
                callerContext.analyticsTag,
                postSelectionMode,
                callerContext.featureTag,
                contextChain);
        boolean isVideo = isVideo(mediaItem);

        ComponentBuilderCBuilderShape1_0S0200000 media;

        // The placeholder branch draws only a solid colour. It sets no uri, no image spec, no
        // selection callback and no accessibility role.
        if (showPlaceholder) {
            media = ComponentHolder6.create(context);
            media.ACb(R.color.feed_story_photo_placeholder_color, 13);
        } else {
            // A null item leaves the uri null instead of failing.
            Uri uri = (mediaItem != null) ? mediaItem.getMediaData().getUri() : null;

            if (callbackList != null) {
                boolean isSingleSelectionEmbedded = false;
                // In single-selection mode the callback is added only if mediaEventHandler exists
                // and accepts the item's pixel size. In multi-selection mode it is always added.
                if (mediaType == Constants.SELECTION_MODE_ONE && mediaItem != null) {
                    MediaData data = mediaItem.getMediaData();
                    int mediaWidth = data.getWidth();
                    int mediaHeight = data.getHeight();
                    isSingleSelectionEmbedded = mediaEventHandler != null
                            && mediaEventHandler.isValidSize(mediaWidth, mediaHeight);
                }
                if (mediaType == Constants.SELECTION_MODE_MULTI || isSingleSelectionEmbedded) {
                    callbackList.callbacks.add(
                            new ClickCallback2(
                                    callbackList,
                                    context,
                                    mediaEventHandler,
                                    mediaItem));
                }
            }

            // Built with the tile's height and width, the touch, centring, thumbnail, photo and
            // black-background props, and false for one fixed argument.
            if (imageSpec == null) {
                imageSpec =
                        mediaLayoutBuilder
                                .createImageSpec(
                                        context,
                                        mediaItem,
                                        height,
                                        width,
                                        mediaEventHandler,
                                        enableTouch,
                                        centerAlign,
                                        false,
                                        shouldLoadThumbnail,
                                        isPhoto,
                                        useBlackBackground);
            }
            // Both branches give the image the same border style, callback list, uri, caller
            // context and image spec. They differ only in which component draws it.
            if (useAltImageComponent) {
                media = Video.create(context);
                media.A1P(rectStyle);
                Video video = (Video) media.A01;
                video.callbacks = callbackList;
                video.uri = uri;
                video.callerContext = mediaCallerContext;
                video.imageSpec = imageSpec;
            } else {
                media = ComponentBuilder6.create(context);
                media.A1P(rectStyle);
                ((ComponentBuilder6) media.A01).callbacks = callbackList;
                media.ACe(uri);
                media.ACh(mediaCallerContext);
                media.ACj(imageSpec);
            }

            // The Button role is set only while clicks are enabled. Null clears it for a tile that
            // cannot be clicked.
            media.A1w(!clickDisabled ? "android.widget.Button" : null);
            media.A1X(Components.newEventHandler(MediaComponent.class, context, 466811311, new Object[]{context}));
        }

        // Both the placeholder and the image take the full width and height props, whatever the
        // padding.
        media.widthPx(width);
        media.heightPx(height);
        media.A1f(Edge.TOP, 1.0F);

        // A long click is handled only when a secondary list exists. The handler packs context,
        // item, position and list in that order for the long-click case.
        if (secondaryCallbackList != null) {
            media.longClickHandler(Components.newEventHandler(MediaComponent.class, context, -18780996,
                    new Object[]{context, mediaItem, position, secondaryCallbackList}));
        }

        ComponentBuilderCBuilderShape2_0S0400000 videoPreview = null;
        // isVideo being true already means mediaItem is non-null. previewAvailable starts false,
        // so the preview appears only after a state update sets it.
        if (isVideo && previewAvailable) {
            Preconditions.checkNotNull(mediaItem);
            videoPreview = new ComponentBuilderCBuilderShape2_0S0400000(19);
            ComponentBuilderCBuilderShape2_0S0400000.A0K(videoPreview, context,
                    new MediaPreviewComponent(context.androidContext));
            videoPreview.A1P(rectStyle);
            Preconditions.checkNotNull(mediaItem);
            ((MediaPreviewComponent) videoPreview.A00).mediaItem = mediaItem;
            ((BitSet) videoPreview.A03).set(0);
            boolean muted = soundOn;
            MediaPreviewComponent preview = (MediaPreviewComponent) videoPreview.A00;
            preview.muted = muted;
            preview.useControls = true;
            preview.origin = PlayerOrigin.MEDIA_PICKER;
            // The listener gets the current overlayVisible value and the context.
            preview.listener = new MediaPreviewListener(overlayVisible, context);
            // The click and touch handlers use the same ids and parameter orders as the ones on
            // the button, so a click on the preview is handled exactly like a click on the tile.
            videoPreview.ACU(clickDisabled ? null
                    : Components.newEventHandler(MediaComponent.class, context, 677482729,
                    new Object[]{context, Integer.valueOf(position), Integer.valueOf(selectedIndex), mediaItem}));
            videoPreview.A1Y(clickDisabled ? null
                    : Components.newEventHandler(MediaComponent.class, context, 1726459684,
                    new Object[]{context, mediaItem, Integer.valueOf(position), Integer.valueOf(selectedIndex)}));
            // The preview always uses the video description, whatever isPhoto says.
            videoPreview.A15(R.string.simplepicker_item_type_video);
            videoPreview.A1w(!clickDisabled ? "android.widget.Button" : null);
            videoPreview.A1X(Components.newEventHandler(MediaComponent.class, context, 466811311, new Object[]{context}));
            videoPreview.A1v("videoPreview");
            videoPreview.widthPx(width);
            videoPreview.heightPx(height);

            // The translucent black background is applied only when useBlackBackground is set.
            if (useBlackBackground) {
                videoPreview.A13(ColorResolver.resolve(context.androidContext, ColorUsage.BLACK_ALPHA10_FIX_ME));
            }
            if (secondaryCallbackList != null) {
                videoPreview.longClickHandler(Components.newEventHandler(MediaComponent.class, context, -18780996,
                        new Object[]{context, mediaItem, position, secondaryCallbackList}));
            }
        }

        ColumnBuilder root = RowComponent.create(context);
        BackgroundSpec backgroundSpec;
        // The background spec is fetched inside the condition. When there is no handler or no
        // spec, the root falls back to the surface colour.
        if (mediaEventHandler != null && (backgroundSpec = mediaEventHandler.getBackgroundSpec()) != null) {
            root.setRoundedDrawable(backgroundSpec);
        } else {
            root.setBackgroundColor(ColorResolver.resolve(context.androidContext, ColorUsage.SURFACE_BACKGROUND));
        }
        // The media is wrapped in a button that becomes the root's background component, so every
        // overlay added below draws over it. Click params are packed as context, position,
        // selectedIndex, item.
        ButtonContainer button = ButtonFactory.create(context)
                .setContent(media)
                .setClickListener(clickDisabled ? null
                        : Components.newEventHandler(MediaComponent.class, context, 677482729,
                        new Object[]{context, Integer.valueOf(position), Integer.valueOf(selectedIndex), mediaItem}));
        int contentDesc;

        // A GIF is described as a GIF unless suppressGifPlay is set. A video is described as a
        // video unless isPhoto is set. Everything else, including a null item, is described as a
        // photo.
        if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF && !suppressGifPlay)
            contentDesc = R.string.simplepicker_item_type_gif;
        else if (isVideo)
            contentDesc = isPhoto ? R.string.simplepicker_item_type_photo : R.string.simplepicker_item_type_video;
        else
            contentDesc = R.string.simplepicker_item_type_photo;
        ButtonContainer labelledButton = button
                .setText(context.getString(contentDesc))
                .setBackground(Background.create(context)
                        .setShape(ShapeType2.RECTANGLE));
        // Touch params are packed as context, item, position, selectedIndex. This order differs
        // from the click params, and dispatchOnEvent reads each case by its own order.
        labelledButton.touchHandler = clickDisabled ? null
                : Components.newEventHandler(MediaComponent.class, context, 1726459684,
                new Object[]{context, mediaItem, Integer.valueOf(position), Integer.valueOf(selectedIndex)});
        root.setBackgroundComponent(labelledButton.build());

        // The preview floats absolutely over the button. It is fully opaque only when
        // overlayVisible is Boolean.TRUE and is transparent otherwise.
        if (videoPreview != null) {
            videoPreview.A1t(PositionType.ABSOLUTE);
            ComponentUtils2 previewBuilder = videoPreview;
            previewBuilder.setAlpha(overlayVisible == Boolean.TRUE ? 1.0f : 0.0f);
            root.addChild(previewBuilder);
        }

        root.setJustifyContent(JustifyContent.CENTER);
        root.setPaddingPx(Edge.TOP, topPadding);
        root.setPaddingPx(Edge.LEFT, leftPadding);
        root.setPaddingPx(Edge.RIGHT, rightPadding);
        root.setFlexShrink(0.0F);
        root.setFlexGrow(0.0F);
        // Only the left padding is taken off the width. For example, a width of 300 with
        // leftPadding 10 gives a root 290 px wide.
        root.setWidthPx(width - leftPadding);
        root.setHeightPx(height);

        if (centerAlign) {
            root.setAlignItems(Alignment2.CENTER);
        }

        ColumnBuilder layer = null;

        // A 21 dip absolute layer pinned 6 dip from the right and top holds the corner badge. It
        // exists only in compact mode, which keeps the later selected-and-compact branch from
        // adding to a null layer.
        if (compact) {
            layer = RowComponent.create(context);
            layer.setAlignSelf(Alignment2.FLEX_START);
            layer.setWidthDip(21f);
            layer.setHeightDip(21f);
            layer.setAlignItems(Alignment2.CENTER);
            layer.setJustifyContent(JustifyContent.CENTER);
            layer.setPositionDip(Edge.RIGHT, 6f);
            layer.setMarginDip(Edge.TOP, 6f);
            layer.setPositionType(PositionType.ABSOLUTE);
            ComponentBuilderCBuilderShape1_0S0400000 badge = null;
            // The empty translucent circle is built only for an unselected tile and not when both
            // showCamcorderIcon and highlighted are set. For example, an unselected, highlighted
            // tile with a camcorder gets no circle.
            if ((selectedIndex < 0) && ((!showCamcorderIcon) || (!highlighted))) {
                badge = BadgeComponentBuilder.create(context);
                badge.AD4(R.attr.fds_usage_white_alpha50_fix_me, 2);
                badge.AD2(2.0F, 0);
                badge.AD4(R.color.clear, 13);
                badge.AD2(22.0F, 9);
            }
            layer.addChild(badge);
            layer.setImportantForAccessibility(4);
        }

        // Selection replaces the GIF and video overlays below, so a selected video shows no
        // duration bar.
        if (selectedIndex >= 0) {
            if (compact) {
                // Moves the root's content to the end, away from the centring set earlier.
                root.setJustifyContent(JustifyContent.FLEX_END);

                // Circle
                ComponentBuilderCBuilderShape1_0S0400000 badge = BadgeComponentBuilder.create(context);
                badge.AD4(ColorResolver.resolveColor(context.androidContext, ColorUsage.ACCENT), 13);
                badge.AD2(22.0F, 9);
                layer.addChild(badge);

                // Text
                ComponentBuilderCBuilderShape0_0S0400000 selectionContent;

                // A selected GIF shows a checkmark tinted with the light card background colour
                // instead of a number, even when suppressGifPlay is set.
                if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF) {
                    // For GIF, a checkmark inside indicates that it is selected
                    selectionContent = ImageBuilder.create(context);
                    selectionContent.ACn(drawableFactory.getDrawable(
                            R.drawable.fb_ic_checkmark_16,
                            ResourceColors.getColor(context.androidContext, R.color.cardview_light_background)));
                } else {
                    selectionContent = TextComponentBuilder.create(context);
                    selectionContent.AD4(false, 1);
                    // The number is 1-based, so selectedIndex 2 shows "3".
                    selectionContent.AD1(String.valueOf(selectedIndex + 1));
                    selectionContent.ACj(11.0F, 10);
                    selectionContent.ACo(Layout.Alignment.ALIGN_CENTER);
                    selectionContent.ACk(ColorResolver.resolveColor(context.androidContext, ColorUsage.ALWAYS_WHITE), 16);
                    selectionContent.AD4(false, 4);
                }
                selectionContent.A1t(PositionType.ABSOLUTE);
                layer.addChild(selectionContent);
            }
        } else {
            // The three layers are added as separate absolute images. Each image's top offset is
            // worked out from the drawables' intrinsic heights, with a missing drawable counting
            // as 0.
            if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF && !suppressGifPlay) {
                // The GIF play button is drawn from three stacked drawables
                Drawable circleDrawable = context.androidContext.getDrawable(R.drawable.gif_play_button_circle);
                int circleHeight = circleDrawable == null ? 0 : circleDrawable.getIntrinsicHeight();
                Drawable dashesDrawable = context.androidContext.getDrawable(R.drawable.gif_play_button_dashes);
                int dashesHeight = dashesDrawable == null ? 0 : dashesDrawable.getIntrinsicHeight();
                Drawable textDrawable = context.androidContext.getDrawable(R.drawable.gif_play_button_text);
                int textHeight = textDrawable == null ? 0 : textDrawable.getIntrinsicHeight();

                ComponentBuilderCBuilderShape0_0S0400000 circleImage = ImageBuilder.create(context);
                // With topPadding 0, every layer sits at 0. Otherwise, with topPadding 100 and
                // circle, dashes and text heights of 40, 30 and 20, the tops become 60, 65 and 70,
                // so the smaller layers centre on the circle.
                circleImage.A1n(Edge.TOP, topPadding != 0 ? topPadding - circleHeight : 0);
                circleImage.A1t(PositionType.ABSOLUTE);
                circleImage.ACk(R.drawable.gif_play_button_circle, 4);
                root.addChild(circleImage);
                ComponentBuilderCBuilderShape0_0S0400000 dashesImage = ImageBuilder.create(context);
                dashesImage.A1n(Edge.TOP, topPadding == 0 ? 0 : topPadding - ((dashesHeight + circleHeight) >> 1));
                dashesImage.A1t(PositionType.ABSOLUTE);
                dashesImage.ACk(R.drawable.gif_play_button_dashes, 4);
                root.addChild(dashesImage);
                ComponentBuilderCBuilderShape0_0S0400000 textImage = ImageBuilder.create(context);
                textImage.A1n(Edge.TOP, topPadding == 0 ? 0 : topPadding - (circleHeight + textHeight) / 2);
                textImage.A1t(PositionType.ABSOLUTE);
                textImage.ACk(R.drawable.gif_play_button_text, 4);
                root.addChild(textImage);
            } else if (isVideo && !hideTypeLabel && !isPhoto) {
                ComponentBuilderCBuilderShape0_0S0400000 imageChild = null;

                // The centred grid icon and the camcorder icon exclude each other, and showOverlay
                // off removes both.
                if (!showCamcorderIcon && showOverlay) {
                    imageChild = ImageBuilder.create(context);
                    imageChild.A1t(PositionType.ABSOLUTE);
                    imageChild.ACk(R.drawable.video_grid_icon, 4);
                }
                root.addChild(imageChild);
                ColumnBuilder bottomRow = RowComponent.create(context);
                bottomRow.setPositionType(PositionType.ABSOLUTE);
                bottomRow.setJustifyContent(JustifyContent.FLEX_END);
                bottomRow.setAlignItems(Alignment2.CENTER);
                bottomRow.setPositionPercent(Edge.BOTTOM, 0f);
                bottomRow.setWidthPercent(100f);
                // The bottom offset is added only when the tile has no top padding.
                bottomRow.setPaddingPx(Edge.BOTTOM, (topPadding == 0) ? CameraRollDimens.BOTTOM_OFFSET : 0);
                bottomRow.setBackgroundColor(ColorResolver.resolve(context.androidContext, ColorUsage.BLACK_ALPHA50_FIX_ME));
                ComponentBuilderCBuilderShape1_0S0200000 camcorderIcon = null;
                if (showCamcorderIcon && showOverlay) {
                    camcorderIcon = IconBuilder5.create(context);
                    camcorderIcon.ACb(R.drawable.fb_ic_camcorder_filled_16, 9);
                    camcorderIcon.A1t(PositionType.ABSOLUTE);
                    camcorderIcon.A1i(Edge.LEFT, 8.0F);
                    camcorderIcon.A1i(Edge.BOTTOM, 1.0F);
                    camcorderIcon.ACb(ColorResolver.resolveColor(context.androidContext, ColorUsage.ALWAYS_WHITE), 6);
                }
                bottomRow.addChild(camcorderIcon);
                ComponentBuilderCBuilderShape0_0S0400000 textChild = TextComponentBuilder.create(context);
                textChild.AD4(false, 1);
                textChild.ACk(ColorResolver.resolveColor(context.androidContext, ColorUsage.ALWAYS_WHITE), 16);
                textChild.A1g(Edge.END, 3.0F);
                textChild.ACj(12.0F, 11);
                // videoDuration is divided by 1000 and treated as seconds. 125000 gives 125 s,
                // shown as "02:05", and 754000 gives "12:34".
                long videoDuration = ((VideoItem) mediaItem).videoDuration / 1000L;

                long videoLengthMinutes = videoDuration / 60L;
                long videoLengthSeconds = videoDuration % 60L;
                final StringBuilder durationStr = new StringBuilder();

                // Minutes and seconds are zero-padded to two digits. Minutes of 100 or more are
                // shown in full.
                if (videoLengthMinutes <= 9L) {
                    durationStr.append('0');
                }
                durationStr.append(videoLengthMinutes);
                durationStr.append(':');
                if (videoLengthSeconds <= 9L) {
                    durationStr.append('0');
                }
                textChild.AD1(durationStr.append(videoLengthSeconds).toString());
                bottomRow.addChild(textChild);
                root.addChild(bottomRow);
            }
        }

        // Shown for spherical photos and spherical videos alike: a half-transparent strip 22 high
        // across the bottom, plus a gyro icon at the bottom-left corner.
        if (showSphericalBadge && (MediaItemChecks.isSphericalPhoto(mediaItem) || MediaItemChecks.isSphericalVideo(mediaItem))) {
            ColumnBuilder bottomAssetSpherical = RowComponent.create(context);
            bottomAssetSpherical.setPositionType(PositionType.ABSOLUTE);
            bottomAssetSpherical.setJustifyContent(JustifyContent.FLEX_END);
            bottomAssetSpherical.setPositionPercent(Edge.BOTTOM, 0f);
            bottomAssetSpherical.setWidthPercent(100f);
            ComponentBuilderCBuilderShape0_0S0400000 whiteGradient = Divider.create(context);
            whiteGradient.A1t(PositionType.ABSOLUTE);
            whiteGradient.ACk(R.attr.fds_usage_black_fix_me, 2);
            whiteGradient.A1j(Edge.BOTTOM, 0.0F);
            ((Divider) whiteGradient.A00).alpha = 0.5F;
            whiteGradient.A0l(22.0F);
            whiteGradient.A10(100.0F);

            bottomAssetSpherical.addChild(whiteGradient);
            root.addChild(bottomAssetSpherical);
            ComponentBuilderCBuilderShape0_0S0400000 gyroImage = ImageBuilder.create(context);
            gyroImage.A1t(PositionType.ABSOLUTE);
            gyroImage.A1i(Edge.BOTTOM, 0.0F);
            gyroImage.A1i(Edge.LEFT, 0.0F);
            gyroImage.ACk(R.drawable.fb_gyro_shadow16, 4);
            root.addChild(gyroImage);
        }

        // The badge layer is added after the other overlays so that it sits above them.
        if (layer != null) {
            root.addChild(layer);
        }

        // The label text is produced by the injected formatter and then uppercased. It sits over a
        // rounded translucent backing that fills the 33 by 60 dip wrapper.
        if (timestamp != null) {
            ColumnBuilder wrapperLayout = RowComponent.create(context);
            wrapperLayout.setJustifyContent(JustifyContent.CENTER);
            wrapperLayout.setAlignItems(Alignment2.CENTER);
            wrapperLayout.setHeightDip(60f);
            wrapperLayout.setWidthDip(33f);
            wrapperLayout.setPositionType(PositionType.ABSOLUTE);
            wrapperLayout.setPositionDip(Edge.TOP, 10f);
            wrapperLayout.setPositionDip(Edge.LEFT, 10f);

            ComponentBuilderCBuilderShape1_0S0200000 progress = ComponentHolder6.create(context);
            int progressColor = ColorResolver.resolve(context.androidContext, ColorUsage.BLACK_ALPHA60_FIX_ME);
            ((ComponentHolder6) progress.A01).color = progressColor;
            progress.A10(100.0F);
            progress.A0m(100.0F);
            progress.ACa(7.0F, 3);

            wrapperLayout.addChild(progress);
            ContainerBuilder rowContainer = ContainerFactory.create(context);
            rowContainer.setPositionType(PositionType.ABSOLUTE);
            rowContainer.setAlignSelf(Alignment2.CENTER);
            rowContainer.setJustifyContent(JustifyContent.CENTER);
            rowContainer.setAlignContent(Alignment2.CENTER);
            rowContainer.setPaddingDip(Edge.VERTICAL, 2.0F);
            ComponentBuilderCBuilderShape0_0S0400000 dateLabel = TextComponentBuilder.create(context);
            dateLabel.AD1(dateFormatter.getFormatter().format(timestamp).toUpperCase());
            dateLabel.ACj(13.0F, 11);
            dateLabel.ACk(ColorResolver.resolve(context.androidContext, ColorUsage.ALWAYS_WHITE), 14);
            dateLabel.ACm(Typeface.DEFAULT_BOLD);
            ((TextComponentBuilder) dateLabel.A00).textGravity = LayoutDirection2.CENTER.gravity;
            dateLabel.AD4(false, 4);

            rowContainer.addChild(dateLabel);
            wrapperLayout.addChild(rowContainer);
            root.addChild(wrapperLayout);
        }

        // The key depends only on position, so two tiles with the same position would collide.
        root.setKey("media_component_key_" + position);
        // These two handlers drive the ViewportTracker registration in dispatchOnEvent. They carry
        // only the context; the other values are read from the dispatching component.
        root.setVisibleHandler(Components.newEventHandler(MediaComponent.class, context, 1803022739, new Object[]{context}));
        root.setInvisibleHandler(Components.newEventHandler(MediaComponent.class, context, -1932591986, new Object[]{context}));

        int importantForAccessibility;
        // The description repeats the rule used for the button text. The selected flag follows
        // selectedIndex.
        if (accessibilityEnabled) {
            root.setAccessible(true);
            root.setAccessibilityRole(!clickDisabled ? "android.widget.Button" : null);
            int accessibilityDesc;
            if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF && !suppressGifPlay)
                accessibilityDesc = R.string.simplepicker_item_type_gif;
            else if (isVideo)
                accessibilityDesc = isPhoto ? R.string.simplepicker_item_type_photo : R.string.simplepicker_item_type_video;
            else
                accessibilityDesc = R.string.simplepicker_item_type_photo;
            root.setContentDescription(context.getString(accessibilityDesc));
            root.setSelected(selectedIndex >= 0);
            // The test key matches the tag that the click handler passes to HighlightRunnable a
            // second after a click.
            root.setTestKey("MediaComponentViewTag_" + position);
            // Reuses the same handler id as the image and preview, so every node reports its
            // selected flag from selectedIndex.
            root.setInitializeAccessibilityNodeInfoHandler(
                    Components.newEventHandler(MediaComponent.class, context, 466811311, new Object[]{context}));
            importantForAccessibility = 8;
        } else {
            importantForAccessibility = 2;
        }
        root.setImportantForAccessibility(importantForAccessibility);
        return root.component;
    }

    /**
     * Spherical video is checked before spherical photo, then GIF, then the data type. A null item
     * gives the literal string "null", not a null reference.
     */
    private static String getMediaPostSelectionMode(MediaItem mediaItem) {
        String mode = "null";

        if (mediaItem != null) {
            if (MediaItemChecks.isSphericalVideo(mediaItem)) {
                mode = "spherical_video";
            } else if (MediaItemChecks.isSphericalPhoto(mediaItem)) {
                mode = "spherical_photo";
            } else {
                MediaData data = mediaItem.getMediaData();
                mode = (data.mMimeType == MimeType.GIF ? "gif" :
                        (data.mType == MediaKind.Video ? "video" : "photo"));
            }
        }
        return mode;
    }

    /**
     * All three flags start as Boolean false, routed through state slots. showPlaceholder is left
     * as MediaState2 sets it.
     */
    @Override
    public final void createInitialState(ComponentContext2 context) {
        StateSlot isPreviewAvailable = new SimpleStateSlot();
        StateSlot soundOn = new SimpleStateSlot();
        StateSlot overlayVisible = new SimpleStateSlot();
        Boolean initialValue = false;
        isPreviewAvailable.set(initialValue);
        soundOn.set(initialValue);
        overlayVisible.set(initialValue);
        MediaState2 mediaState = this.mediaState;
        mediaState.previewAvailable = (Boolean) isPreviewAvailable.value;
        mediaState.soundOn = (Boolean) soundOn.value;
        mediaState.overlayVisible = (Boolean) overlayVisible.value;
    }

    /**
     * Copies all four state fields, so sound, overlay, preview and placeholder settings carry over
     * when the component is rebuilt with new props.
     */
    @Override
    public final void transferState(ComponentState previous, ComponentState next) {
        MediaState2 previousState = (MediaState2) previous;
        MediaState2 nextState = (MediaState2) next;
        nextState.showPlaceholder = previousState.showPlaceholder;
        nextState.soundOn = previousState.soundOn;
        nextState.overlayVisible = previousState.overlayVisible;
        nextState.previewAvailable = previousState.previewAvailable;
    }

    /**
     * A null tree-props object leaves contextChain unchanged. Otherwise contextChain is replaced
     * by whatever is stored under the ContextChain key.
     */
    @Override
    public final void populateTreeProps(TreeProps2 treeProps) {
        if (treeProps == null) {
            return;
        }
        contextChain = treeProps.get(ContextChain.class);
    }

    /**
     * The copy gets an empty container, so state updates to the copy never write into the
     * original's state. transferState is what fills it.
     */
    @Override
    public final ComponentBase makeShallowCopy() {
        MediaComponent copy = (MediaComponent) super.makeShallowCopy();
        copy.mediaState = new MediaState2();
        return copy;
    }

    /**
     * Returns the same container that onCreateLayout reads and that makeShallowCopy replaces.
     */
    @Override
    public final ComponentState getStateContainer() {
        return mediaState;
    }

    // Event ids match the handlers created in onCreateLayout
    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // Props are read from handler.dispatcher, or from the packed params where the handler
        // supplied them. The ViewportTracker is always looked up through this instance's
        // injectionScope.
        switch (handler.id) {
            // Removes the tile's callback and media id from the tracker if a callback is
            // registered for its position. While a component scope exists, it then queues a state
            // update carrying the current soundOn value.
            case -1932591986: {
                // Media became invisible
                ComponentContext2 context = (ComponentContext2) handler.params[0];
                MediaComponent component = (MediaComponent) handler.dispatcher;
                MediaItem mediaItem = component.mediaItem;
                boolean keepVideoState = component.keepVideoState;
                int position = component.position;
                ViewportTracker viewportTracker = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, injectionScope);
                Boolean soundOn = component.mediaState.soundOn;
                if (keepVideoState && isVideo(mediaItem)) {
                    Map videoStates = viewportTracker.videoStates;
                    Integer key = position;
                    if (videoStates.containsKey(key)) {
                        viewportTracker.videoStates.remove(key);
                        viewportTracker.mediaIds.remove(key);
                    }
                    boolean soundOnValue = soundOn;
                    // Without a component scope no state update is sent, and the event is simply
                    // dropped.
                    if (context.componentScope != null) {
                        context.updateState(new StateUpdate(3, soundOnValue),
                                "updateState:MediaComponent.updateVideoStatesOnMediaInvisible");
                        return null;
                    }
                }
                return null;
            }
            // Hands layout and handler errors to the framework's standard error dispatch.
            case -1048037474:
                Components.dispatchErrorEvent((ComponentContext2) handler.params[0], (ComponentErrorEvent) event);
                return null;
            // Returns true, marking the long press as consumed, only when the list, item and
            // handler are all present. Otherwise it returns false and does nothing. onLongClick
            // gets null as its second argument.
            case -18780996: {
                // Long click
                LongPressEvent longPressEvent = (LongPressEvent) event;
                Object[] params = handler.params;
                View view = longPressEvent.view;
                MediaItem mediaItem = (MediaItem) params[1];
                int position = ((Integer) params[2]).intValue();
                ItemClickTarget secondaryCallbackList = (ItemClickTarget) params[3];
                MediaSelectionState mediaEventHandler = ((MediaComponent) handler.dispatcher).mediaEventHandler;
                if (secondaryCallbackList != null && mediaItem != null && mediaEventHandler != null) {
                    mediaEventHandler.onLongClick(mediaItem, null, view, position);
                    return true;
                }
                return false;
            }
            // The superclass delegate fills in the node first. The selected flag is then
            // overwritten, so it reflects selectedIndex >= 0 rather than any default.
            case 466811311: {
                AccessibilityNodeInfoEvent accessibilityEvent = (AccessibilityNodeInfoEvent) event;
                AccessibilityDelegateCompat delegate = accessibilityEvent.superDelegate;
                View view = accessibilityEvent.host;
                AccessibilityNodeInfoCompat info = accessibilityEvent.info;
                int selectedIndex = ((MediaComponent) handler.dispatcher).selectedIndex;
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                boolean selected = selectedIndex >= 0;
                info.setSelected(selected);
                return null;
            }
            // Params are read in click order: context, position, selectedIndex, item.
            case 677482729: {
                // Click
                ViewEvent clickEvent = (ViewEvent) event;
                Object[] params = handler.params;
                ComponentContext2 context = (ComponentContext2) params[0];
                View view = clickEvent.view;
                int position = ((Integer) params[1]).intValue();
                int selectedIndex = ((Integer) params[2]).intValue();
                MediaItem mediaItem = (MediaItem) params[3];
                MediaComponent component = (MediaComponent) handler.dispatcher;
                MediaSelectionState mediaEventHandler = component.mediaEventHandler;
                boolean keepVideoState = component.keepVideoState;
                boolean accessibilityEnabled = component.accessibilityEnabled;
                ViewportTracker viewportTracker = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, injectionScope);
                // Selection goes to the handler with the selectedIndex captured when the layout
                // was built. A tracker refresh follows only for a video with keepVideoState set.
                if (mediaItem != null && mediaEventHandler != null) {
                    mediaEventHandler.onSelectionChanged(view, mediaItem, selectedIndex, position);
                    if (keepVideoState && isVideo(mediaItem)) {
                        viewportTracker.refresh();
                    }
                }
                // When accessibility is on and the activity is still active, a highlight of the
                // view tagged with this position is posted one second later.
                if (mediaItem != null && accessibilityEnabled && ActivityChecker.isActive(context.androidContext)) {
                    View rootView = view.getRootView();
                    String tag = "MediaComponentViewTag_" + position;
                    view.postDelayed(new HighlightRunnable(rootView, tag), 1000L);
                    return null;
                }
                return null;
            }
            // Params are read in touch order: context, item, position, selectedIndex.
            case 1726459684: {
                // Touch
                TouchEventInput touchEvent = (TouchEventInput) event;
                Object[] params = handler.params;
                View view = touchEvent.view;
                MotionEvent motionEvent = touchEvent.motionEvent;
                MediaItem mediaItem = (MediaItem) params[1];
                int position = ((Integer) params[2]).intValue();
                int selectedIndex = ((Integer) params[3]).intValue();
                MediaSelectionState mediaEventHandler = ((MediaComponent) handler.dispatcher).mediaEventHandler;
                if (mediaItem != null && mediaEventHandler != null) {
                    // The view handles the motion event first and mediaEventHandler sees it
                    // second. The event is always reported as consumed while both item and handler
                    // exist.
                    view.onTouchEvent(motionEvent);
                    mediaEventHandler.onTouch(view, mediaItem, motionEvent, selectedIndex, position);
                    return true;
                }
                return false;
            }
            // Registers a state callback and the item's local media id under this position,
            // replacing any earlier entry for the same position.
            case 1803022739: {
                // Media became visible
                ComponentContext2 context = (ComponentContext2) handler.params[0];
                MediaComponent component = (MediaComponent) handler.dispatcher;
                MediaItem mediaItem = component.mediaItem;
                boolean keepVideoState = component.keepVideoState;
                int position = component.position;
                ViewportTracker viewportTracker = (ViewportTracker) ServiceLocator2.getInstance(0, 25306, injectionScope);
                if (keepVideoState && isVideo(mediaItem)) {
                    VideoStateCallback callback = new VideoStateCallback(context);
                    String mediaId = mediaItem.localMediaData.mMediaData.mId;
                    Map videoStates = viewportTracker.videoStates;
                    Integer key = position;
                    videoStates.put(key, callback);
                    viewportTracker.mediaIds.put(key, mediaId);
                    // Refresh playback when the item lies within the tracked range
                    if (position >= viewportTracker.minIndex && position <= viewportTracker.maxIndex) {
                        viewportTracker.refresh();
                        return null;
                    }
                }
                return null;
            }
            // Unknown ids are ignored and return null.
            default:
                return null;
        }
    }

    /**
     * Always true, which makes the framework create, transfer and keep the MediaState2 container
     * for every instance.
     */
    @Override
    public final boolean hasState() {
        return true;
    }
}
