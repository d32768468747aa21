/*
 * Builds one tappable video tile from a story model and handles taps on it. onCreateLayout reads
 * the video from the model and resolves a pixel size from the width, height and aspect-ratio
 * props. Inside a rounded, bordered button it stacks a thumbnail row (with a live badge for live
 * videos), a spacer and a details row with title, owner photo, owner name and added-by text. The
 * button's click handler carries the video id. dispatchOnEvent passes that id to a video-info
 * fetch whose callback plays the video, or shows an error toast when the id is empty. Every
 * service is looked up by slot from the scoped provider built in the constructor.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTVideoModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * A component to display a video tile for a video in a Living Room's history.
 */
public final class HistoryVideoComponent extends Component {
    /**
     * Caller context handed to the thumbnail controller and to the owner photo, so both image
     * loads carry the same tag.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("LivingRoomHistoryVideoComponentSpec");

    /**
     * Story model; the video is read from it with GSTModel.getVideo, and the added-by entry is
     * read from it too. With no video, no layout is produced.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object storyModel;

    // dimensions
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float aspectRatio = 4.0f / 3.0f;
    /**
     * Tile width in pixels; zero or less means it is derived from height and aspectRatio.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    /**
     * Tile height in pixels; zero or less means it is derived from the width and aspectRatio.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;

    // spacing
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding;
    /**
     * Horizontal and vertical padding are applied in pixels to the outer row around the button,
     * not inside the tile.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int horizontalPadding;

    // border
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int borderWidth = 0;

    // background
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColor;

    /**
     * Passed to the play callback on tap; it is read from the dispatching component, not from this
     * instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    /**
     * Provider from which every service in this class is fetched by slot index and id.
     */
    public ScopedProvider2 injectionContext;

    /**
     * Forwarded to PlayErrorCallbacks when the tile is tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean refocusOnPlayer;

    public HistoryVideoComponent(Context context) {
        super("LivingRoomHistoryVideoComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        // Six slots; this class requests slots 0, 1, 2, 4 and 5 from it.
        injectionContext = new ScopedProvider2(6, locator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 context) {
        Object model = storyModel;
        int verticalPadding = this.verticalPadding;
        int horizontalPadding = this.horizontalPadding;
        int color = backgroundColor;
        float aspectRatio = this.aspectRatio;
        int widthFromProps = width;
        int heightFromProps = height;
        int borderWidthPx = borderWidth;
        ScopedProvider2 injectionContext = this.injectionContext;
        // The controller builder is given the thumbnail URI and caller context below and built
        // once per layout.
        DraweeControllerBuilder controllerBuilderProp =
                (DraweeControllerBuilder) ServiceLocator2.getInstance(0, 9116, injectionContext);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(2, 41602, injectionContext);

        // Without a video node nothing can be drawn, so the failure is reported and the layout is
        // null.
        Object storyData = GSTModel.getVideo((ModelValue) model);
        Uri ownerPhotoUri = null;
        if (storyData == null) {
            errorReporter.report("LivingRoomHistoryVideoComponentSpec", "Failed to create component due to invalid data.");
            return null;
        }

        // Example: width 400, height 0, aspectRatio 0 falls back to 4/3, so the height becomes
        // (int)(400 / 1.333) = 300. The width is derived first, so when both are missing it stays
        // 0 and the height becomes 0 too.
        aspectRatio = aspectRatio > 0 ? aspectRatio : 4.0f / 3.0f;
        if (widthFromProps <= 0) {
            widthFromProps = (int) (heightFromProps * aspectRatio);
        }
        if (heightFromProps <= 0) {
            heightFromProps = (int) (widthFromProps / aspectRatio);
        }
        // Also rejects sizes truncated to zero. For example, width 1, height 0 and ratio 4/3 give
        // height (int)0.75 = 0.
        if (widthFromProps <= 0 || heightFromProps <= 0) {
            Logger2.error("LivingRoomHistoryVideoComponentSpec",
                    "You must specify at least widthProp or heightProp");
            return null;
        }

        String videoTitle = GSTVideoModel.getTitle((ModelValue) storyData);
        // A null added-by entry leaves addedBy null. Otherwise its string field 283 is used, and
        // only a non-empty value is formatted into the localized added-by text.
        String addedBy = GSTModel.getAddedBy((ModelValue) model) == null
                ? null
                : GSTModel.getAddedBy((ModelValue) model).getStringField(283);
        if (!TextUtils.isEmpty(addedBy)) {
            addedBy = context.getResources().getString(R.string.facecast_living_room_video_history_added_by, addedBy);
        }
        String ownerName = null;
        // The owner is optional. Without it, ownerName and ownerPhotoUri stay null and the details
        // row is still built.
        Object owner = GSTVideoModel.getOwner((ModelValue) storyData);
        if (owner != null) {
            ownerName = GSTModel.getName((ModelValue) owner);
            GSTModel ownerPhoto = GSTModel.getProfilePicture((ModelValue) owner);
            if (ownerPhoto != null) {
                ownerPhotoUri = Uri.parse(ownerPhoto.getStringField(500));
            }
        }

        // Non-empty title, owner name and added-by text, in that order, are joined with ", " into
        // the button's content description. For example, a title and an owner only give "Title,
        // Owner".
        final List<String> itemDescriptions = new ArrayList<>();
        if (!TextUtils.isEmpty(videoTitle)) {
            itemDescriptions.add(videoTitle);
        }
        if (!TextUtils.isEmpty(ownerName)) {
            itemDescriptions.add(ownerName);
        }
        if (!TextUtils.isEmpty(addedBy)) {
            itemDescriptions.add(addedBy);
        }

        // Container fixed to the resolved width and height; it holds the thumbnail row, a spacer
        // and the details, in that order.
        final ContainerBuilder contentContainerBuilder = Container.create(context);
        contentContainerBuilder.widthPx(widthFromProps);
        contentContainerBuilder.heightPx(heightFromProps);

        RowComponent liveIndicator = null;
        // Thumbnail URI, or null when the video has no thumbnail; the preview child is then null.
        String thumbnailUrl = storyData != null && GSTVideoModel.getThumbnail((ModelValue) storyData) != null
                ? GSTModel.getUri((ModelValue) GSTVideoModel.getThumbnail((ModelValue) storyData))
                : null;

        // Thumbnail video player
        RowBuilder thumbnailPlayerBuilder = RowComponent.create(context);
        // Weight 1 lets the thumbnail row take the space that the spacer and details leave inside
        // the fixed-size container.
        thumbnailPlayerBuilder.weight(1.0F);
        ImageComponent preview;
        if (thumbnailUrl == null) {
            preview = null;
        } else {
            ComponentBuilderCBuilderShape1_0S0400000 previewBuilder = ImageComponent.create(context);
            // The shared controller builder gets the URI and caller context and is built into the
            // preview's controller.
            controllerBuilderProp.setUri(thumbnailUrl);
            controllerBuilderProp.setCallerContext(CALLER_CONTEXT);
            previewBuilder.ADF(controllerBuilderProp.build());
            previewBuilder.widthPx(widthFromProps);
            previewBuilder.ADC(ScaleType.CENTER_CROP);
            preview = previewBuilder.ACo();
        }
        // preview here, and liveIndicator below, may be null when there is no thumbnail or the
        // video is not live.
        thumbnailPlayerBuilder.child(preview);

        // The live badge row is absolutely positioned at the right and bottom edges of the
        // thumbnail row, so it overlays the image instead of taking space.
        if (storyData != null && GSTVideoModel.isLive((ModelValue) storyData)) {
            RowBuilder liveIndicatorBuilder = RowComponent.create(context);
            liveIndicatorBuilder.positionType(PositionType.ABSOLUTE);
            liveIndicatorBuilder.position(Edge.RIGHT, 0.0F);
            liveIndicatorBuilder.position(Edge.BOTTOM, 0.0F);
            liveIndicatorBuilder.paddingRes(Edge.ALL, R.dimen.action_text_margin_top);
            ComponentBuilderCBuilderShape0_0S0400000 badgeBuilder = Text.create(context);
            badgeBuilder.AD4(false, 1);
            badgeBuilder.ACk(R.string.facecast_live_badge_text, 17);
            badgeBuilder.A14(R.drawable.facecast_live_indicator_bg);
            badgeBuilder.ACk(R.color.fbui_grey_05, 16);
            badgeBuilder.ACk(R.dimen.abc_text_size_menu_header_material, 19);
            badgeBuilder.ACk(1, 20);
            badgeBuilder.A1o(Edge.HORIZONTAL, R.dimen.abc_action_bar_elevation_material);
            liveIndicatorBuilder.child(badgeBuilder.ACd());
            liveIndicator = liveIndicatorBuilder.component;
        }
        thumbnailPlayerBuilder.child(liveIndicator);

        contentContainerBuilder.child(thumbnailPlayerBuilder.component);
        ComponentBuilderCBuilderShape1_0S0400000 spacerBuilder = Spacer.create(context);
        spacerBuilder.AD4(0, 25);
        contentContainerBuilder.child(spacerBuilder.ACl());

        // Metadata layer
        ComponentBuilderCBuilderShape2_0S0400000 imageBuilder = FrescoImageComponent.create(context);
        // Owner photo: square (aspect ratio 1), a 1dp translucent black border, center-cropped,
        // fading in, with two dimensions taken from the same dimension resource.
        imageBuilder.AD3(CALLER_CONTEXT);
        CornerRadii cornerRadii = CornerRadii.create();
        cornerRadii.setBorderWidth(SizeUtil.dpToPixels(context.androidContext, 1.0F));
        cornerRadii.borderColor = ColorUtil.getColor(context.androidContext, R.color.fds_black_alpha10);
        ((FrescoImageComponent) imageBuilder.A03).imageOptions = cornerRadii;
        imageBuilder.AD0(ownerPhotoUri);
        ((FrescoImageComponent) imageBuilder.A03).fadeEnabled = true;
        imageBuilder.ACy(R.attr.fds_usage_placeholder_image, 5);
        ((FrescoImageComponent) imageBuilder.A03).aspectRatio = 1.0F;
        imageBuilder.AD4(ScaleType.CENTER_CROP);
        imageBuilder.A0k(0.0F);
        imageBuilder.A1J(R.dimen.ad_interfaces_radio_button_height);
        imageBuilder.A19(R.dimen.ad_interfaces_radio_button_height);
        Component image = imageBuilder.ACb();

        // Details component holding title, owner name, added-by text, owner image and the live
        // flag. Bits 0 and 1 mark its two required props for the check below.
        ComponentBuilderCBuilderShape3_0S0400000 detailsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(320);
        ComponentBuilderCBuilderShape3_0S0400000.A5B(detailsBuilder, context, new HistoryVideoDetails(context.androidContext));
        detailsBuilder.A0g(0.0F);
        detailsBuilder.A12(R.attr.fds_usage_background_deemphasized);
        ((HistoryVideoDetails) detailsBuilder.A03).maxLines = 1;
        ((BitSet) detailsBuilder.A00).set(1);
        ((HistoryVideoDetails) detailsBuilder.A03).title = videoTitle;
        ((BitSet) detailsBuilder.A00).set(0);
        HistoryVideoDetails details = (HistoryVideoDetails) detailsBuilder.A03;
        details.addedBy = addedBy;
        details.ownerName = ownerName;
        // A null image stays null; otherwise the details get a shallow copy of it.
        details.image = image == null ? null : image.makeShallowCopy();
        ((HistoryVideoDetails) detailsBuilder.A03).live = GSTVideoModel.isLive((ModelValue) storyData);
        // Checks that both required prop bits were set before the details are added to the
        // container.
        PropsChecker.checkRequired(2, (BitSet) detailsBuilder.A00, (String[]) detailsBuilder.A01);
        contentContainerBuilder.child((HistoryVideoDetails) detailsBuilder.A03);

        Container videoController = contentContainerBuilder.component;

        // One corner radius, read from a dimension resource, is used for the rounded content and,
        // cast to int, for the button background.
        float cornerRadius =
                context.getResources().getDimension(R.dimen.abc_action_bar_elevation_material);
        ComponentBuilderCBuilderShape1_0S0400000 contentBuilder = SpanBuilder.create(context);
        contentBuilder.ADK(videoController, 1);
        contentBuilder.AD2(cornerRadius, 7);
        contentBuilder.AD4(color, 8);
        contentBuilder.AD4(R.dimen.audience_bottomsheet_divider_height, 4);
        contentBuilder.AD4(borderWidthPx, 1);
        contentBuilder.AD4(15, 30);
        SpanBuilder content = contentBuilder.ACf();

        // Click handler id -1739918574 is the one matched in dispatchOnEvent. Its params carry the
        // context and the video id, which is checked for emptiness only on tap.
        ButtonBuilder buttonBuilder =
                ButtonFactory.create(context)
                        .content(content)
                        .clickHandler(
                                EventHandlers.newEventHandler(HistoryVideoComponent.class, context, -1739918574,
                                        new Object[] {context, GSTVideoModel.getId((ModelValue) storyData)}))
                        .contentDescription(StringUtil.join(", ", itemDescriptions));
        BackgroundBuilder bgBuilder = Background.create(context).shapeType(ShapeType2.RECTANGLE);
        bgBuilder.cornerRadius((int) cornerRadius);
        ButtonBuilder styledButtonBuilder = (StyledButtonBuilder) buttonBuilder.background(bgBuilder);
        styledButtonBuilder.style(EnabledStateStyles.create().build());
        Component button = styledButtonBuilder.build();

        // Outer row that adds the padding props and fills with the same background color as the
        // content.
        RowBuilder rootBuilder = RowComponent.create(context);
        rootBuilder.child(button);
        rootBuilder.paddingPx(Edge.VERTICAL, verticalPadding);
        rootBuilder.paddingPx(Edge.HORIZONTAL, horizontalPadding);
        rootBuilder.backgroundColor(color);
        return rootBuilder.component;
    }

    /**
     * Routes events by handler id. The click id from onCreateLayout starts playback, -1048037474
     * forwards an error event, and any other id returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        if (id != -1739918574) {
            if (id == -1048037474) {
                EventHandlers.dispatchErrorEvent((ComponentContext2) eventHandler.params[0], (ErrorEvent) event);
                return null;
            }
        } else {
            ClickEvent clickEvent = (ClickEvent) event;
            ComponentInstance dispatcher = eventHandler.dispatcher;
            final String videoId = (String) eventHandler.params[1];
            View view = clickEvent.view;
            // Props come from the dispatching component, while services come from this instance's
            // provider.
            HistoryVideoComponent component = (HistoryVideoComponent) dispatcher;
            PlayerOrigin playerOrigin = component.playerOrigin;
            boolean refocusOnPlayer = component.refocusOnPlayer;
            ScopedProvider2 injectionContext = this.injectionContext;
            VideoPlayerHolder2 videoPlayerHolder =
                    (VideoPlayerHolder2) ServiceLocator2.getInstance(5, 34507, injectionContext);
            EventBus4 eventBus = (EventBus4) ServiceLocator2.getInstance(1, 17025, injectionContext);
            Toaster2 toaster = (Toaster2) ServiceLocator2.getInstance(4, 8977, injectionContext);

            // A null or empty video id cannot be fetched, so only the error toast is shown.
            if (TextUtils.isEmpty(videoId)) {
                toaster.show(new ErrorMessage(R.string.video_play_error_title));
                return null;
            }

            Context viewContext = view.getContext();

            // Bundles the bus, toaster and refocus flag for the fetch callback. The fetcher comes
            // from the player holder's own provider, and its result goes to
            // PlayHistoryVideoCallback along with the tapped view's context and the player origin.
            PlayErrorCallbacks callbacksForError =
                    new PlayErrorCallbacks(
                            eventBus,
                            toaster,
                            refocusOnPlayer);

            ((VideoInfoFetcher) ServiceLocator2.getInstance(1, 34391, videoPlayerHolder.injectionContext)).fetch(
                    videoId,
                    new PlayHistoryVideoCallback(videoPlayerHolder, viewContext, playerOrigin, callbacksForError));
        }
        // Click and error handling pass nothing back to the dispatcher.
        return null;
    }
}
