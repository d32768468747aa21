/*
 * Renders a publish sheet for cross-posted story media and reacts to taps on it. render reads the
 * component's props (page index, audience, publish state) and injected services. It lays out an
 * avatar with an optional upload-status badge, a title that depends on the state, an audience pill
 * shown only before publishing, and a privacy pill hidden while publishing or after success. Each
 * tappable child gets an event handler whose numeric id matches a case in handleEvent. That case
 * uses the presenter's controller to log, open the story privacy screen, or start or retry the
 * upload, then switches the sheet to PUBLISHING and schedules the controller's delayed runnable.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.crossposting.ipc.StoriesCrosspostingLoggingBundle;
import com.facebook.crossposting.whatsapp.ShareToStoryActivity;
import com.facebook.graphql.enums.GraphQLCameraPostSourceEnum;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Props are the public fields below. handleEvent dereferences presenter in each click case, so it
 * must be assigned before any of those events fire; render itself never reads it.
 */
public final class PublishBottomSheetComponent extends LayoutComponent {
    /**
     * Caller context given to the avatar image controller builder on each render that has a
     * non-empty avatar URL.
     */
    public static final CallerContext callerContext;
    /**
     * Audience the pill shows until a caller assigns audience; the constructor copies it into the
     * field.
     */
    public static final Integer defaultAudience;
    /**
     * Initial state NONE, under which the sheet shows the audience pill and no status indicator.
     */
    public static final PublishState defaultState;
    /**
     * Audience passed to the audience pill and formatted into its accessibility text; render reads
     * it only while publishState is NONE.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer audience;
    /**
     * Page index handed to the privacy pill as its single required prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int pageIndex;
    /**
     * Drives nearly every branch in render: the status badge, the title text, the title margins
     * and which pills appear.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PublishState publishState;
    /**
     * Target of all click handling: handleEvent reaches the controller, its logger, upload
     * session, view and handler through this object.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PublishPresenter presenter;
    /**
     * Scoped provider that render passes to ServiceLocator2.lookup to fetch the current User, a
     * ServiceHolder and the AvatarItemBinder.
     */
    public ScopedProvider2 injector;
    /**
     * Lazily supplies the DraweeControllerBuilder that render configures with the avatar URI.
     */
    public LazyProvider2 dataProvider;

    static {
        // Static defaults are set once when the class loads and are shared by every instance.
        callerContext = CallerContext.A09("PublishBottomSheetComponentSpec");
        defaultAudience = Constants.DEFAULT_AUDIENCE;
        defaultState = PublishState.NONE;
    }

    /**
     * Resolves the injector from the Android context once and wraps it in the scoped and lazy
     * providers. It then seeds state and audience with the defaults, so render has non-null values
     * before any props are applied.
     */
    public PublishBottomSheetComponent(Context context) {
        super("PublishBottomSheetComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(4, injector);
        this.dataProvider = DraweeControllerBuilder.createProvider(injector);
        this.publishState = defaultState;
        this.audience = defaultAudience;
    }

    /**
     * Builds a fresh tree from the current field values on every call and caches nothing between
     * renders. Changing publishState and rendering again is therefore enough to switch the sheet's
     * look.
     */
    @Override
    public final LayoutComponent render(ComponentContext2 c) {
        int pageIndex = this.pageIndex;
        Integer audience = this.audience;
        PublishState state = this.publishState;
        ScopedProvider2 injector = this.injector;
        // Services are fetched from the injector on every render. The User supplies the avatar
        // URL, and the ServiceHolder carries the injector used for the badge gatekeeper checks.
        User user = (User) ServiceLocator2.lookup(3, 8856, injector);
        LazyProvider2 dataProvider = this.dataProvider;
        ServiceHolder holder = (ServiceHolder) ServiceLocator2.lookup(1, 24590, injector);
        AvatarItemBinder avatarItemBinder = (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, injector);
        // The root container spans the full width, never grows, and takes its minimum height from
        // the default sheet height dimension.
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        containerBuilder.setWidthPercent(100.0f);
        containerBuilder.setMinHeightRes(R.dimen.publish_bottom_sheet_height_default);
        containerBuilder.setFlexGrow(0.0f);
        // The background is added as the first child so the content column added later comes after
        // it in child order.
        ComponentBuilderCBuilderShape1_0S0200000 background = ComponentHolder6.create(c);
        background.ACb(R.attr.fds_usage_surface_background, 12);
        background.ACa(8.0f, 3);
        background.A10(100.0f);
        background.A0m(100.0f);
        ((ComponentHolder6) background.A01).style = 3;
        // Absolute positioning takes the background out of the flex flow, so it does not push the
        // content column down.
        background.A1t(PositionType.ABSOLUTE);
        containerBuilder.addChild((ComponentHolder6) background.A01);
        // The string returned by the user's A08 is used as the avatar image URL.
        String imageUrl = user.A08();
        ContainerBuilder containerBuilder2 = ContainerFactory.create(c);
        containerBuilder2.setWidthPercent(100.0f);
        containerBuilder2.setFlexGrow(0.0f);
        containerBuilder2.setPadding(Edge.BOTTOM, 14.0f);
        containerBuilder2.setPadding(Edge.HORIZONTAL, 12.0f);
        // get() runs on every render, but the builder is only configured and built when a URL
        // exists.
        DraweeControllerBuilder builder = (DraweeControllerBuilder) dataProvider.get();
        // True for any state other than NONE. It adds the status overlay and raises the avatar's
        // top margin.
        boolean containStateIndicator = state != PublishState.NONE;
        ContainerBuilder containerBuilder3 = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape1_0S0400000 avatar = AvatarComponent.create(c);
        avatar.A0z(80.0f);
        avatar.A0l(80.0f);
        // The top margin is 18 with a status overlay and 12 without, so the avatar sits 6 units
        // lower whenever an indicator or ring is drawn.
        avatar.A1f(Edge.TOP, (float) (containStateIndicator ? 18 : 12));
        avatar.A1f(Edge.BOTTOM, 11.0f);
        DraweeController2 dc;
        // An empty or null URL yields a null controller, so no image request is set up for the
        // avatar.
        if (StringUtil.isEmpty(imageUrl)) {
            dc = null;
        } else {
            builder.setCallerContext(PublishBottomSheetComponent.callerContext);
            builder.setUri(Uri.parse(imageUrl));
            dc = builder.build();
        }
        avatar.ADG(dc);
        // Tapping the avatar fires event -1115756780, which the profile-picture case in
        // handleEvent handles by only logging; the context c is the event's single parameter.
        avatar.ACU(ComponentEventDispatcher.createEventHandler(PublishBottomSheetComponent.class, c, -1115756780, new Object[]{c}));
        avatar.ADE(CornerRadii.getDefault());
        avatar.AD4(R.drawable.no_avatar_neutral, 28);
        avatar.A1d(Alignment2.CENTER);
        avatar.A0k(0.0f);
        containerBuilder3.addChild(avatar.ACp());
        // Stays null for NONE, so the later addChild receives null and no indicator is added.
        LayoutComponent component = null;
        if (containStateIndicator) {
            Resources resources = c.getResources();
            // Scales the stock indicator up to 90dp. Example on a 2x screen with the dimension at
            // 120px: inPx is 180 and scale is 1.5. topSpace is (180 - 120) / 2 + 26 = 56px, which
            // is half the growth plus a 13dp offset.
            int defaultSize = resources.getDimensionPixelSize(R.dimen.address_suggestion_item_height);
            int inPx = DimensionUtil.dpToPx(resources, 90.0f);
            float scale = ((float) inPx) / ((float) defaultSize);
            int topSpace = ((inPx - defaultSize) >> 1) + DimensionUtil.dpToPx(resources, 13.0f);
            // PUBLISHED maps to NEW_CONTENT and ERROR maps to FAILED_UPLOAD. Any other non-NONE
            // state, such as PUBLISHING, keeps UPLOADING.
            UploadStatus status = UploadStatus.UPLOADING;
            if (PublishState.PUBLISHED.equals(state)) {
                status = UploadStatus.NEW_CONTENT;
            } else if (PublishState.ERROR.equals(state)) {
                status = UploadStatus.FAILED_UPLOAD;
            }
            // A failure draws a 90px ring with a corner badge instead of a
            // StatusIndicatorComponent.
            if (status == UploadStatus.FAILED_UPLOAD) {
                // The overlay spans the ring's width and is aligned and justified to its end edge,
                // which pushes the badge into the corner.
                ColumnBuilder errorOverlay = RowComponent.create(c);
                errorOverlay.setWidthPercent(100.0f);
                errorOverlay.setPositionType(PositionType.ABSOLUTE);
                errorOverlay.setAlignSelf(Alignment2.FLEX_END);
                errorOverlay.setJustifyContent(JustifyContent.FLEX_END);
                // One caution icon drawable is shared by whichever badge variant is chosen below.
                Drawable avatarDrawable = avatarItemBinder.createIcon(c.androidContext, IconName.CAUTION, IconStyle.FILLED, IconSize.SIZE_16);
                RowComponent errorBadge;
                // If the first gatekeeper passes, the badge is yellow with the primary icon color.
                // If it fails, a second gatekeeper selects a red badge with a white icon. If both
                // fail, errorBadge is null and the ring shows no badge.
                if (((GatekeeperStore) ServiceLocator2.lookup(0, 41690, holder.injector)).check(288617507397553L)) {
                    ColumnBuilder backgroundBuilder = RowComponent.create(c);
                    backgroundBuilder.setJustifyContent(JustifyContent.CENTER);
                    backgroundBuilder.setWidthPx(30.0f);
                    backgroundBuilder.setHeightPx(30.0f);
                    backgroundBuilder.setBackgroundRes(R.drawable.yellow_error_state);
                    ComponentBuilderCBuilderShape1_0S0200000 icon = IconBuilder5.create(c);
                    icon.ACd(avatarDrawable);
                    icon.ACb(ColorResolver3.resolve(c.androidContext, ColorUsage.PRIMARY_ICON), 2);
                    backgroundBuilder.addChildBuilder(icon);
                    errorBadge = backgroundBuilder.component;
                } else if (!((GatekeeperStore) ServiceLocator2.lookup(0, 41690, holder.injector)).check(288617507332016L)) {
                    errorBadge = null;
                } else {
                    ColumnBuilder backgroundBuilder = RowComponent.create(c);
                    backgroundBuilder.setJustifyContent(JustifyContent.CENTER);
                    backgroundBuilder.setWidthPx(30.0f);
                    backgroundBuilder.setHeightPx(30.0f);
                    backgroundBuilder.setBackgroundRes(R.drawable.red_error_state);
                    ComponentBuilderCBuilderShape1_0S0200000 icon = IconBuilder5.create(c);
                    icon.ACd(avatarDrawable);
                    icon.ACb(ColorResolver3.resolve(c.androidContext, ColorUsage.ALWAYS_WHITE), 2);
                    backgroundBuilder.addChildBuilder(icon);
                    errorBadge = backgroundBuilder.component;
                }
                errorOverlay.addChild(errorBadge);
                ColumnBuilder ringBuilder = RowComponent.create(c);
                ringBuilder.setPadding(Edge.TOP, 13.0f);
                ringBuilder.setPadding(Edge.BOTTOM, 11.0f);
                ringBuilder.setPositionType(PositionType.ABSOLUTE);
                ringBuilder.setWidthPx(90.0f);
                ringBuilder.setHeightPx(90.0f);
                // The ring repeats the first gatekeeper check. A yellow badge therefore always
                // comes with the yellow ring, while the red-badge and no-badge cases both get the
                // red ring.
                ringBuilder.setBackgroundRes(((GatekeeperStore) ServiceLocator2.lookup(0, 41690, holder.injector)).check(288617507397553L) ? R.drawable.yellow_ring : R.drawable.red_ring);
                ringBuilder.addChildBuilder(errorOverlay);
                component = ringBuilder.component;
            } else {
                // States other than failure build a StatusIndicatorComponent, scaled and offset by
                // the values computed above and positioned absolutely.
                ComponentBuilderCBuilderShape3_0S0400000 statusIndicator = new ComponentBuilderCBuilderShape3_0S0400000(3);
                ComponentBuilderCBuilderShape3_0S0400000.A05(statusIndicator, c, new StatusIndicatorComponent(c.androidContext));
                statusIndicator.A1l(Edge.TOP, topSpace);
                statusIndicator.A0v(scale);
                ((StatusIndicatorComponent) statusIndicator.A03).uploadState = status;
                // Marks required prop 0 as supplied; verifyRequiredProps then checks the single
                // required prop against this bit set.
                BitSet bitSet = (BitSet) statusIndicator.A00;
                bitSet.set(0);
                statusIndicator.A1t(PositionType.ABSOLUTE);
                ComponentUtils2.verifyRequiredProps(1, (BitSet) statusIndicator.A00, (String[]) statusIndicator.A01);
                component = (StatusIndicatorComponent) statusIndicator.A03;
            }
        }
        // The indicator or ring is added after the avatar, or null for NONE. The container then
        // centres its items.
        containerBuilder3.addChild(component);
        containerBuilder3.setAlignItems(Alignment2.CENTER);
        containerBuilder2.addChild(containerBuilder3.component);
        // Text component for the title; its string resource is chosen from the state just below.
        ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(c, 0, StringResources.getString(142));
        int resId;
        // Ordinals 1, 2 and 3 pick the publishing, published and failed titles, and any other
        // ordinal gets the plain title. This mapping therefore depends on the declaration order of
        // PublishState.
        switch (state.ordinal()) {
            case 1:
                resId = R.string.publish_bottom_sheet_publishing_title;
                break;
            case 2:
                resId = R.string.publish_bottom_sheet_published_title;
                break;
            case 3:
                resId = R.string.publish_bottom_sheet_publish_failed_title;
                break;
            default:
                resId = R.string.publish_bottom_sheet_title;
        }
        title.ACk(resId, 17);
        title.A1d(Alignment2.CENTER);
        // Only ERROR gets extra title margins, 3 on top and 16 below. In NONE the audience pill
        // that follows carries its own 5 and 16 margins instead.
        title.A1f(Edge.TOP, state == PublishState.ERROR ? 3.0f : 0.0f);
        title.A1f(Edge.BOTTOM, state == PublishState.ERROR ? 16.0f : 0.0f);
        containerBuilder2.addChild(title.ACd());
        AudiencePillComponent audiencePill = null;
        // The audience pill exists only before publishing starts; in every other state null is
        // added in its place.
        if (state == PublishState.NONE) {
            ComponentBuilderCBuilderShape3_0S0200000 audiencePillBuilder = new ComponentBuilderCBuilderShape3_0S0200000(1);
            ComponentBuilderCBuilderShape3_0S0200000.A01(audiencePillBuilder, c, new AudiencePillComponent(c.androidContext));
            audiencePillBuilder.A0k(0.0f);
            audiencePillBuilder.A1g(Edge.TOP, 5.0f);
            audiencePillBuilder.A1g(Edge.BOTTOM, 16.0f);
            audiencePillBuilder.A1d(Alignment2.CENTER);
            // Tapping the pill fires event -1345675838, which logs a privacy click and opens the
            // story privacy screen for a result.
            audiencePillBuilder.ACU(ComponentEventDispatcher.createEventHandler(PublishBottomSheetComponent.class, c, -1345675838, new Object[]{c}));
            ((AudiencePillComponent) audiencePillBuilder.A00).audience = audience;
            Resources resources = c.getResources();
            // The localized template's [[audience]] token is replaced with the formatted audience
            // label. The finished text is passed to ACV as a plain string.
            CharSequence prettyPrintAudience = AudienceLabelFormatter.format(resources, audience);
            SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder(resources);
            spannedTextBuilder.appendResourceString(R.string.wa_accessibility_privacy_pill);
            spannedTextBuilder.replace("[[audience]]", prettyPrintAudience);
            audiencePillBuilder.ACV(spannedTextBuilder.build().toString());
            audiencePill = (AudiencePillComponent) audiencePillBuilder.A00;
        }
        containerBuilder2.addChild(audiencePill);
        PrivacyPillComponent pill = null;
        // The privacy pill appears in NONE, in ERROR and in any other state besides PUBLISHING and
        // PUBLISHED. After a failure, tapping it runs the start-or-retry handler again.
        if (state != PublishState.PUBLISHING && state != PublishState.PUBLISHED) {
            ComponentBuilderCBuilderShape3_0S0400000 pillBuilder = new ComponentBuilderCBuilderShape3_0S0400000(22);
            ComponentBuilderCBuilderShape3_0S0400000.A0O(pillBuilder, c, new PrivacyPillComponent(c.androidContext));
            pillBuilder.A0k(0.0f);
            ((PrivacyPillComponent) pillBuilder.A02).pageIndex = pageIndex;
            BitSet bitSet = (BitSet) pillBuilder.A00;
            bitSet.set(0);
            // Tapping this pill fires event 10989008, the case that logs a primary click and then
            // starts or retries the upload.
            pillBuilder.ACU(ComponentEventDispatcher.createEventHandler(PublishBottomSheetComponent.class, c, 10989008, new Object[]{c}));
            ComponentUtils2.verifyRequiredProps(1, (BitSet) pillBuilder.A00, (String[]) pillBuilder.A01);
            pill = (PrivacyPillComponent) pillBuilder.A02;
        }
        containerBuilder2.addChild(pill);
        containerBuilder.addChild(containerBuilder2.component);
        return containerBuilder.component;
    }

    /**
     * Branches on the numeric event ids attached in render, and unknown ids return null. Each
     * click case reads the presenter from the component that fired the event, not from this
     * instance.
     */
    @Override
    public final Object handleEvent(ComponentEvent event, Object output) {
        switch (event.id) {
            // Audience pill tap. It logs privacy_click, builds a logging bundle, starts a
            // performance marker and may log a camera roll session event, then opens the story
            // privacy screen.
            case -1345675838: {
                PublishPresenter publishPresenter = ((PublishBottomSheetComponent) event.component).presenter;
                CrossPostLogger.log(publishPresenter.controller.logger, "privacy_click", PublishController.getSessionId(publishPresenter.controller), publishPresenter.controller.crossPostedMedia, null, null);
                // Flagged on the controller as soon as this pill is tapped, before any upload
                // operation exists.
                publishPresenter.controller.hasStartedPublish = true;
                // The bundle carries the session id and media metadata, and is attached as an
                // intent extra when the privacy screen is launched.
                StoriesCrosspostingLoggingBundleBuilder storiesCrosspostingLoggingBundleBuilder = new StoriesCrosspostingLoggingBundleBuilder();
                NullChecks.checkNotNull(storiesCrosspostingLoggingBundleBuilder.sessionId = PublishController.getSessionId(publishPresenter.controller), "sessionId");
                storiesCrosspostingLoggingBundleBuilder.mediaListMetadata = publishPresenter.controller.logger.buildMetadata(publishPresenter.controller.crossPostedMedia);
                StoriesCrosspostingLoggingBundle previewParamsBundle = new StoriesCrosspostingLoggingBundle(storiesCrosspostingLoggingBundleBuilder);
                PublishController controller = publishPresenter.controller;
                PublishDependencies dependencies = controller.dependencies;
                // Guava's checkNotNull throws NullPointerException when the controller has no
                // activity, and this happens before anything is logged or launched. The next
                // statement starts a performance marker with launch_source set to
                // cross_posting_composer.
                Preconditions.checkNotNull(controller.requireActivity());
                ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, ((PerformanceLoggerHolder) ServiceLocator2.lookup(2, 33021, dependencies.injector)).injector))
                        .markerStart(13238393, "launch_source", "cross_posting_composer");
                // The story logger holder supplies both the event logger and the
                // StoryLoggingSession from its own injector.
                StoryLoggerHolder storyLogger = (StoryLoggerHolder) ServiceLocator2.lookup(1, 33018, dependencies.injector);
                USLEBaseShape0S0000000 cameraRollSessionLogger = USLEBaseShape0S0000000.A03((EventLogger) ServiceLocator2.lookup(0, 8610, storyLogger.injector), 18);
                // The whole camera roll event is produced only when A0B() returns true on it. A
                // fresh UUID is stored on StoryLoggingSession first, so the destination event at
                // the end of this block reads it back.
                if (cameraRollSessionLogger.A0B()) {
                    ((StoryLoggingSession) ServiceLocator2.lookup(1, 33019, storyLogger.injector)).sessionId = UuidGenerator.generate().toString();
                    USLEBaseShape0S0000000 entryPointLogger = cameraRollSessionLogger.A0G(Strings.nullToEmpty(null), 100);
                    String str = "cross_posting_composer";
                    int entryPointIndex = -1;
                    // The source string is a fixed literal, so it resolves to index 7 through the
                    // case that tests the same string. The other cases map the remaining entry
                    // point names to their indexes.
                    switch (str.hashCode()) {
                        case -2001735506:
                            if (str.equals("camera_postcapture_footer")) {
                                entryPointIndex = 4;
                                break;
                            }
                            break;
                        case -1830589991:
                            if (str.equals("ephemerality_bottom_sheet")) {
                                entryPointIndex = 18;
                                break;
                            }
                            break;
                        case -1769856800:
                            if (str.equals("sharesheet")) {
                                entryPointIndex = 12;
                                break;
                            }
                            break;
                        case -1504139986:
                            if (str.equals("camera_multimedia_preview")) {
                                entryPointIndex = 2;
                                break;
                            }
                            break;
                        case -1370406128:
                            if (str.equals("camera_multimedia_single_media_preview")) {
                                entryPointIndex = 3;
                                break;
                            }
                            break;
                        case -1349205459:
                            if (str.equals("viewer_row")) {
                                entryPointIndex = 16;
                                break;
                            }
                            break;
                        case -1237893236:
                            if (str.equals("stories_composer")) {
                                entryPointIndex = 13;
                                break;
                            }
                            break;
                        case -1013503167:
                            if (str.equals("limited_audience_warning_dialog")) {
                                entryPointIndex = 9;
                                break;
                            }
                            break;
                        case -599342816:
                            if (str.equals("composer")) {
                                entryPointIndex = 6;
                                break;
                            }
                            break;
                        case -485788624:
                            if (str.equals("homebase")) {
                                entryPointIndex = 8;
                                break;
                            }
                            break;
                        case -266674361:
                            if (str.equals("storyviewer")) {
                                entryPointIndex = 15;
                                break;
                            }
                            break;
                        case 261177274:
                            if (str.equals("audience_selector")) {
                                entryPointIndex = 1;
                                break;
                            }
                            break;
                        case 494378226:
                            if (str.equals("viewer_sheet")) {
                                entryPointIndex = 17;
                                break;
                            }
                            break;
                        case 609674237:
                            if (str.equals("camera_settings")) {
                                entryPointIndex = 5;
                                break;
                            }
                            break;
                        case 778769308:
                            if (str.equals("cross_posting_composer")) {
                                entryPointIndex = 7;
                                break;
                            }
                            break;
                        case 798847691:
                            if (str.equals("self_story_pog")) {
                                entryPointIndex = 11;
                                break;
                            }
                            break;
                        case 1051637045:
                            if (str.equals("story_viewer_privacy_indicator")) {
                                entryPointIndex = 14;
                                break;
                            }
                            break;
                        case 1770085228:
                            if (str.equals("platform_composer")) {
                                entryPointIndex = 10;
                                break;
                            }
                            break;
                        case 1850424854:
                            if (str.equals("action_sheet")) {
                                entryPointIndex = 0;
                                break;
                            }
                            break;
                    }
                    CompositionEntryPoint entryPoint;
                    // Index 7 yields CROSS_POSTING_COMPOSER. Index 5 has no case, so
                    // camera_settings reaches default, and so does -1 when no name matched; both
                    // give CAMERA_SETTINGS.
                    switch (entryPointIndex) {
                        case 0:
                            entryPoint = CompositionEntryPoint.ACTION_SHEET;
                            break;
                        case 1:
                            entryPoint = CompositionEntryPoint.AUDIENCE_SELECTOR;
                            break;
                        case 2:
                            entryPoint = CompositionEntryPoint.CAMERA_MULTIMEDIA_PREVIEW;
                            break;
                        case 3:
                            entryPoint = CompositionEntryPoint.CAMERA_MULTIMEDIA_SINGLE_MEDIA_PREVIEW;
                            break;
                        case 4:
                            entryPoint = CompositionEntryPoint.CAMERA_POSTCAPTURE_FOOTER;
                            break;
                        case 6:
                            entryPoint = CompositionEntryPoint.COMPOSER;
                            break;
                        case 7:
                            entryPoint = CompositionEntryPoint.CROSS_POSTING_COMPOSER;
                            break;
                        case 8:
                            entryPoint = CompositionEntryPoint.HOMEBASE;
                            break;
                        case 9:
                            entryPoint = CompositionEntryPoint.LIMITED_AUDIENCE_WARNING_DIALOG;
                            break;
                        case 10:
                            entryPoint = CompositionEntryPoint.PLATFORM_COMPOSER;
                            break;
                        case 11:
                            entryPoint = CompositionEntryPoint.SELF_STORY_POG;
                            break;
                        case 12:
                            entryPoint = CompositionEntryPoint.SHARESHEET;
                            break;
                        case 13:
                            entryPoint = CompositionEntryPoint.STORIES_COMPOSER;
                            break;
                        case 14:
                            entryPoint = CompositionEntryPoint.STORY_VIEWER_PRIVACY_INDICATOR;
                            break;
                        case 15:
                            entryPoint = CompositionEntryPoint.STORYVIEWER;
                            break;
                        case 16:
                            entryPoint = CompositionEntryPoint.VIEWER_ROW;
                            break;
                        case 17:
                            entryPoint = CompositionEntryPoint.VIEWER_SHEET;
                            break;
                        case 18:
                            entryPoint = CompositionEntryPoint.EPHEMERALITY_BOTTOM_SHEET;
                            break;
                        default:
                            entryPoint = CompositionEntryPoint.CAMERA_SETTINGS;
                            break;
                    }
                    entryPointLogger.A01("entry_point", entryPoint);
                    // The destination event is keyed by the session id stored on
                    // StoryLoggingSession earlier in this block.
                    USLEBaseShape0S0000000 destinationLogger = entryPointLogger.A0G(Strings.nullToEmpty(((StoryLoggingSession) ServiceLocator2.lookup(1, 33019, storyLogger.injector)).sessionId), 308);
                    destinationLogger.A01("destination", StoryDestination.STORY);
                    destinationLogger.A01("current_privacy_setting", PrivacySetting.UNKNOWN);
                    // The same -1 value fills fields 75 and 2 and story_duration before the event
                    // is logged.
                    Long noValue = -1L;
                    LoggingEvent durationLogger = destinationLogger.A0F(noValue, 75).A0F(noValue, 2);
                    durationLogger.setLong("story_duration", noValue);
                    durationLogger.log();
                }
                // Builds the privacy screen intent from a URI template through UriIntentFactory.
                // It then attaches the entry point name and the logging bundle built at the top of
                // this case.
                Intent composerIntent = ((UriIntentFactory) ServiceLocator2.lookup(0, 41987, dependencies.injector)).getIntentForUri(controller.requireActivity(), "fb://story_privacy?source={source}");
                composerIntent.putExtra("extra_stories_privacy_entry_point", "cross_posting_composer");
                composerIntent.putExtra("extra_stories_crossposting_logger_metadata", previewParamsBundle);
                // Launched with request code 68 and the controller as the result target, so the
                // result is delivered to that controller.
                ActivityHost.get().getLauncher().startActivityForResult(composerIntent, 68, controller);
                return null;
            }
            // Profile picture tap: it only logs profile_picture_click and changes no state.
            case -1115756780: {
                PublishPresenter publishPresenter = ((PublishBottomSheetComponent) event.component).presenter;
                CrossPostLogger.log(publishPresenter.controller.logger, "profile_picture_click", PublishController.getSessionId(publishPresenter.controller), publishPresenter.controller.crossPostedMedia, null, null);
                return null;
            }
            // Forwards a wrapped event. The first event parameter must be a ComponentContext2 and
            // output must be the ComponentEvent2 to dispatch; no handler built in render uses this
            // id.
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) event.params[0], (ComponentEvent2) output);
                return null;
            // Privacy pill tap. It logs the click, resubscribes the listener to upload intents,
            // then either retries the stored upload or builds, enqueues and optimistically
            // publishes a new one, and finally switches the sheet to PUBLISHING.
            case 10989008: {
                PublishPresenter publishPresenter = ((PublishBottomSheetComponent) event.component).presenter;
                UploadSession currentSession = publishPresenter.controller.uploadSession;
                String currentSessionId = PublishController.getSessionId(publishPresenter.controller);
                UploadOperation pendingOperation = currentSession.uploadOperation;
                // A pending operation for this session means the click is a retry.
                if (pendingOperation == null ? false : currentSessionId.equals(pendingOperation.A0n)) {
                    CrossPostLogger.log(publishPresenter.controller.logger, "primary_click_retry", PublishController.getSessionId(publishPresenter.controller), publishPresenter.controller.crossPostedMedia, null, null);
                } else {
                    CrossPostLogger.log(publishPresenter.controller.logger, "primary_click", PublishController.getSessionId(publishPresenter.controller), publishPresenter.controller.crossPostedMedia, null, null);
                }
                // This is the same UploadSession object as currentSession above.
                UploadSession session = publishPresenter.controller.uploadSession;
                // Snapshot of the media list taken before params are built, and later loops
                // iterate this copy. ImmutableList.copyOf throws NullPointerException on null
                // elements.
                ImmutableList crossPostedMedia = ImmutableList.copyOf(publishPresenter.controller.crossPostedMedia);
                String sessionId = PublishController.getSessionId(publishPresenter.controller);
                // The application id comes from the Bundle held in A0A. A missing key gives null,
                // which is then stored as the composer's applicationId.
                String appId = ((Fragment) publishPresenter.controller).A0A.getString("com.facebook.platform.extra.APPLICATION_ID");
                PublishListener publishListener = publishPresenter.controller.listener;
                // This runs only when a listener exists. Any earlier subscription is disposed
                // first, so repeated taps keep a single UploadSessionIntentListener instead of
                // stacking them.
                if (publishListener != null) {
                    if (session.subscription != null) {
                        session.subscription.dispose();
                    }
                    session.subscription = IntentSubscriptions.subscribe((IntentSink) ServiceLocator2.lookup(5, 8411, session.injector), new UploadSessionIntentListener(session, publishListener), 2);
                }
                // Any stored operation is retried with UserRetry, whether or not its id matched
                // the session. The new-post path below runs only when the session has no operation
                // yet.
                UploadOperation retryOp = session.uploadOperation;
                if (retryOp != null) {
                    ((UploadManager) ServiceLocator2.lookup(6, 25138, session.injector)).A0W(retryOp, UploadRetryReason.UserRetry, retryOp.A03());
                } else {
                    ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.lookup(41602, session.injector);
                    User loggedInUser = (User) ServiceLocator2.lookup(8856, session.injector);
                    // Creation time in milliseconds from the injected clock. It becomes the
                    // composer creation time and, divided by 1000, the base time of the optimistic
                    // cards.
                    long creationTimeMs = ((MillisClock) ServiceLocator2.lookup(26049, session.injector)).now();
                    PublishPostParams params = null;
                    // A null or empty media list leaves params null, so invalid post params is
                    // reported and nothing is uploaded. The sheet still moves to PUBLISHING
                    // further down.
                    if (crossPostedMedia == null ? false : !crossPostedMedia.isEmpty()) {
                        ImmutableList.Builder mediaPostParams = ImmutableList.builder();
                        Iterator it = crossPostedMedia.iterator();
                        while (it.hasNext()) {
                            String localPath;
                            CrossPostedMediaWithCaption crossPostedMedia2 = (CrossPostedMediaWithCaption) it.next();
                            // localPath is the item's A04 only when this boolean flag reads true,
                            // with false as the fallback; otherwise it stays null.
                            if (((GatekeeperStore3) ServiceLocator2.lookup(1, 8227, session.injector)).getBoolean(644, false)) {
                                localPath = crossPostedMedia2.A04;
                            } else {
                                localPath = null;
                            }
                            // The MIME type is looked up from the item's URI and decides whether
                            // the param is tagged Video or Photo.
                            String mimeType = ((MimeTypeLookup) ServiceLocator2.lookup(0, 17409, session.injector)).getMimeType(crossPostedMedia2.A00);
                            MediaPostParamsBuilder mediaPostParamsBuilder = new MediaPostParamsBuilder();
                            mediaPostParamsBuilder.mediaPath = crossPostedMedia2.A00.getPath();
                            GQLTypeModelMBuilderShape0S0000000 gQLTypeModelMBuilderShape0S0000000 = GraphQLTextWithEntities.A09();
                            // The caption text is wrapped in a text-with-entities model,
                            // null-checked, and recorded as a set field.
                            gQLTypeModelMBuilderShape0S0000000.A1J(crossPostedMedia2.A03, 331);
                            NullChecks.checkNotNull(mediaPostParamsBuilder.caption = gQLTypeModelMBuilderShape0S0000000.A0m(), "caption");
                            mediaPostParamsBuilder.captionFields.add("caption");
                            boolean isVideo = MimeTypeResolver.isVideo(mimeType);
                            mediaPostParamsBuilder.setMediaKind(isVideo ? MediaKind.Video : MediaKind.Photo);
                            mediaPostParamsBuilder.crossPostMediaPath = localPath;
                            mediaPostParams.add(new MediaPostParam(mediaPostParamsBuilder));
                        }
                        // All items share one set of composer params: instant share to a default
                        // StoryDestinationParams, the fixed source type and auth key, the app id
                        // and this session id.
                        ComposerParamsBuilder composerParamsBuilder = new ComposerParamsBuilder();
                        composerParamsBuilder.creationTime = creationTimeMs;
                        composerParamsBuilder.sourceType = "STORIES_INSTANT_SHARE";
                        composerParamsBuilder.applicationId = appId;
                        composerParamsBuilder.authKey = "androidKeyHash";
                        StoryDestinationParamsBuilder storyDestinationParamsBuilder = new StoryDestinationParamsBuilder();
                        composerParamsBuilder.storyDestination = new StoryDestinationParams(storyDestinationParamsBuilder);
                        NullChecks.checkNotNull(composerParamsBuilder.mediaPostParams = mediaPostParams.build(), "mediaPostParams");
                        composerParamsBuilder.instantShare = true;
                        composerParamsBuilder.setSessionId(sessionId);
                        params = new PublishPostParams(composerParamsBuilder);
                    }
                    // report goes to the injected ErrorReporter2 under the CrossPostPublishHelper
                    // category, and no operation is created.
                    if (params == null) {
                        errorReporter.report("CrossPostPublishHelper", "invalid post params");
                    } else {
                        ImmutableList.Builder mediaItemsBuilder = new ImmutableList.Builder();
                        // Converts each post param back into a MediaItem. Params whose A0F is null
                        // are skipped, so inMediaItems can be shorter than the param list.
                        Iterator it2 = params.A0v.iterator();
                        while (it2.hasNext()) {
                            MediaPostParam param = (MediaPostParam) it2.next();
                            String localPath2 = param.A0F;
                            if (localPath2 != null) {
                                // Uri.fromFile gives a file URI for the local path. The MIME type
                                // looked up from it is wrapped by MimeType.MP4, and the kind is
                                // copied from the param.
                                Uri uri = Uri.fromFile(new File(localPath2));
                                MediaItemEditor mediaItemEditor = new MediaItemEditor();
                                MediaItemBuilder originalMediaBuilder = new MediaItemBuilder();
                                originalMediaBuilder.setPath(localPath2);
                                originalMediaBuilder.setMimeType(MimeType.MP4(((MimeTypeLookup) ServiceLocator2.lookup(0, 17409, session.injector)).getMimeType(uri)));
                                originalMediaBuilder.setUri(uri);
                                originalMediaBuilder.setKind(param.A02());
                                mediaItemEditor.setOriginalMedia(originalMediaBuilder.build());
                                LocalMediaData localMediaData = mediaItemEditor.build();
                                MediaItem mediaItem;
                                // The Video kind becomes a video item and every other kind becomes
                                // a photo item; both wrap the same local media data.
                                if (param.A02() == MediaKind.Video) {
                                    VideoItemBuilder videoItemBuilder = new VideoItemBuilder();
                                    videoItemBuilder.mediaData = localMediaData;
                                    mediaItem = videoItemBuilder.build();
                                } else {
                                    PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
                                    photoItemBuilder.mediaData = localMediaData;
                                    mediaItem = photoItemBuilder.build();
                                }
                                mediaItemsBuilder.add(mediaItem);
                            }
                        }
                        ImmutableList inMediaItems = mediaItemsBuilder.build();
                        // The operation is tagged instant_share_crosspost and is a multimedia
                        // upload to the user's own timeline. It carries the items, the composer
                        // session id from params, and the params themselves.
                        UploadOperationBuilder uploadOperationBuilder = new UploadOperationBuilder();
                        uploadOperationBuilder.operationTag = "instant_share_crosspost";
                        uploadOperationBuilder.mediaItems = inMediaItems;
                        uploadOperationBuilder.composerSessionId = params.A17;
                        uploadOperationBuilder.targetTimeline = "own_timeline";
                        uploadOperationBuilder.privacy = PhotoUploadPrivacy.A03;
                        uploadOperationBuilder.sourceType = UploadSourceType.MULTIMEDIA;
                        uploadOperationBuilder.operationType = UploadOperationType.MULTIMEDIA;
                        uploadOperationBuilder.publishMode = PublishMode.NORMAL;
                        // Long.parseLong throws NumberFormatException if the user's A0k is not a
                        // decimal number, which aborts the handler before the operation is stored.
                        uploadOperationBuilder.userId = Long.parseLong(loggedInUser.A0k);
                        uploadOperationBuilder.setPublishParams(params);
                        // Stored on the session so the next tap takes the retry branch above
                        // instead of building another post.
                        session.uploadOperation = new UploadOperation(uploadOperationBuilder);
                        ImmutableList.Builder textWithEntitiesBuilder = new ImmutableList.Builder();
                        Iterator it3 = crossPostedMedia.iterator();
                        while (it3.hasNext()) {
                            CrossPostedMediaWithCaption crossPostedMedia2 = (CrossPostedMediaWithCaption) it3.next();
                            GQLTypeModelMBuilderShape0S0000000 textWithEntities = GraphQLTextWithEntities.A09();
                            textWithEntities.A1J(crossPostedMedia2.A03, 331);
                            textWithEntitiesBuilder.add(textWithEntities.A0m());
                        }
                        ((UploadManager) ServiceLocator2.lookup(6, 25138, session.injector)).A0R(session.uploadOperation);
                        // Optimistic story cards are built and published only when this gatekeeper
                        // passes. The upload itself has already been handed to UploadManager just
                        // before.
                        if (((GatekeeperStore) ServiceLocator2.lookup(2, 41690, session.injector)).check(286220915578155L)) {
                            ComposerTaggingHelper composerTaggingHelper = (ComposerTaggingHelper) ServiceLocator2.lookup(33414, session.injector);
                            GraphQLCameraPostSourceEnum enumSource = GraphQLCameraPostSourceEnum.STORIES_INSTANT_SHARE;
                            ImmutableList taggedUsers = new ImmutableList.Builder().build();
                            ImmutableList composerMediaList = ComposerMedia.A00(inMediaItems);
                            // Integer division drops the milliseconds, so 5,000,999 ms becomes
                            // 5000 seconds.
                            long timeSeconds = creationTimeMs / 1000L;
                            ImmutableList.Builder cards = new ImmutableList.Builder();
                            User currentUser = (User) composerTaggingHelper.userProvider.get();
                            String id = currentUser.A0k;
                            String profilePicUrl = currentUser.A0u;
                            // Falls back to the URL returned by A08 when A0u is null.
                            if (profilePicUrl == null) {
                                profilePicUrl = currentUser.A08();
                            }
                            String name = currentUser.A05();
                            String firstName = currentUser.A0N.firstName;
                            // Builds a User tree holding id, name, short name and profile image.
                            // It is wrapped in a one-item list and attached to every card.
                            GSMBuilderShape0S0000000 viaBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder("User", GSMBuilderShape0S0000000.class, -513290010);
                            viaBuilder.A0D(id, 6);
                            viaBuilder.A0D(name, 13);
                            viaBuilder.setString("short_name", firstName);
                            GSMBuilderShape0S0000000 imageBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -1130190703);
                            imageBuilder.A0D(profilePicUrl, 22);
                            viaBuilder.A0B((GSTModelShape1S0000000) imageBuilder.getResult(GSTModelShape1S0000000.class, -1130190703), 29);
                            ImmutableList viaImmutableList = ImmutableList.of((GSTModelShape1S0000000) viaBuilder.getResult(GSTModelShape1S0000000.class, -513290010));
                            // One shared seen-state tree marks every card as not yet seen by the
                            // viewer.
                            TreeBuilderJNI seenStateBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance()
                                    .newTreeBuilder("StoryCardSeenState", GSMBuilderShape0S0000000.class, 1204539931);
                            seenStateBuilder.setBoolean("is_seen_by_viewer", false);
                            GSTModelShape1S0000000 seenModel = (GSTModelShape1S0000000) seenStateBuilder.getResult(GSTModelShape1S0000000.class, 1204539931);
                            // The actor is built from the numeric user id, and parseLong throws
                            // for an id that is not numeric.
                            GraphQLActor actor = ComposerTaggingHelper.createActor(Long.parseLong(id), name);
                            // Without media but with tagged users, a text-only card is added first.
                            boolean hasSentinelCard = composerMediaList.isEmpty() && !taggedUsers.isEmpty();
                            if (hasSentinelCard) {
                                // The sentinel card uses one UUID in both id slots, the base time
                                // with no offset, and the composer-level tagging.
                                String cardId = UuidGenerator.generate().toString();
                                GSMBuilderShape0S0000000 cardBuilder = MediaItem3.createBuilder();
                                cardBuilder.A0D(cardId, 6);
                                cardBuilder.A0D(cardId, 1);
                                cardBuilder.setTime("creation_time", timeSeconds);
                                cardBuilder.A00("upload_state", GraphQLOptimisticUploadState.PUBLISHING);
                                cardBuilder.A0C(viaImmutableList, 1);
                                cardBuilder.setTree("via", (GSTModelShape1S0000000) viaImmutableList.get(0));
                                cardBuilder.A0B(seenModel, 38);
                                cardBuilder.A0B(ComposerTaggingHelper.buildStoryCardLoggingTree(sessionId, enumSource), 37);
                                cardBuilder.A0B(null, 15);
                                cardBuilder.setTree("text_format_metadata", null);
                                cardBuilder.A0B(ComposerTaggingHelper.buildPageLocationTree(null), 5);
                                cardBuilder.A0B(ComposerTaggingHelper.buildTaggedUsersTree(taggedUsers), 46);
                                cardBuilder.A0B(null, 10);
                                cardBuilder.setTree("story_activity_description", ComposerTaggingHelper.buildTaggedStatusEntities(composerTaggingHelper, actor, ComposerTaggingHelper.toActors(taggedUsers), null));
                                cardBuilder.setTreeList("LinkAttachments", null);
                                if (!Strings.isNullOrEmpty(null)) {
                                    GSMBuilderShape0S0000000 mediaLinksNestedTree = GSTModelShape1S0000000.A0g(34);
                                    mediaLinksNestedTree.A0D(null, 22);
                                    GSMBuilderShape0S0000000 cardResultBuilder = GSTModelShape0S0200000.A00();
                                    cardResultBuilder.A0D(UuidGenerator.generate().toString(), 6);
                                    GSMBuilderShape0S0000000 action = GSTModelShape1S0000000.A0g(33);
                                    action.A0D(null, 22);
                                    cardResultBuilder.A0B(action.A06(59), 14);
                                    cardResultBuilder.A0B(mediaLinksNestedTree.A06(60), 34);
                                    GSMBuilderShape0S0000000 result = GSTModelShape1S0000000.A0g(32);
                                    result.setTree("media", (GSTModelShape0S0200000) cardResultBuilder.getResult(GSTModelShape0S0200000.class, 1616276231));
                                    cardBuilder.A0C(ImmutableList.of(result.A06(58)), 2);
                                }
                                cards.add(cardBuilder.A02());
                            }
                            // Builds one card per media item. Items that fail validation are
                            // reported and skipped, so the card list can be shorter than the media
                            // list.
                            for (int atomicMediaIndex = 0; atomicMediaIndex < composerMediaList.size(); atomicMediaIndex++) {
                                ComposerMedia media = (ComposerMedia) composerMediaList.get(atomicMediaIndex);
                                Uri mediaUri = media.A00.A03().A02();
                                // Media whose URI is empty, or which ImageUriFactory.isHttpUri
                                // accepts, are reported as invalid_media_uri and get no card.
                                if (!Uri.EMPTY.equals(mediaUri) && !ImageUriFactory.isHttpUri(mediaUri)) {
                                    String mediaPath = mediaUri.getPath();
                                    if (!mediaPath.startsWith("file://")) {
                                        mediaPath = "file://" + mediaPath;
                                    }
                                    MediaItem mediaItem = media.A00;
                                    // An item is a video only when its kind equals
                                    // MEDIA_KIND_VIDEO and A06 differs from MediaItem.A02;
                                    // everything else takes the photo branch.
                                    boolean isVideo = mediaItem.A04() == Constants.MEDIA_KIND_VIDEO && !MediaItem.A02.equals(mediaItem.A06());
                                    String displayUri;
                                    int videoDurationMs;
                                    if (isVideo) {
                                        VideoCreativeEditingData videoData = media.mVideoCreativeEditingData;
                                        // Without editing data, or with A0H false, the video keeps
                                        // its file. The display URI is the edited URI A0C when
                                        // that is non-empty, and mediaPath otherwise.
                                        if (videoData == null || !videoData.A0H) {
                                            if (videoData != null && !TextUtils.isEmpty(videoData.A0C)) {
                                                displayUri = videoData.A0C;
                                            } else {
                                                displayUri = mediaPath;
                                            }
                                            // Duration is read from the media URI. Zero or a
                                            // negative value is reported as zero_duration_video,
                                            // and continue skips this card.
                                            videoDurationMs = VideoDurationReader.getDuration(mediaUri, 9);
                                            if (videoDurationMs <= 0) {
                                                ((ErrorReporter2) ServiceLocator2.lookup(1, 41602, composerTaggingHelper.injector)).report("zero_duration_video", "Failed to get non-0 video duration. Aborting. Uri:" + displayUri);
                                                continue;
                                            }
                                        } else {
                                            // With A0H set, the card shows a still image: duration
                                            // becomes 0 and mediaPath becomes null after the image
                                            // is prepared.
                                            OptimisticStoryViewOverlayRendererHelper overlayHelper = (OptimisticStoryViewOverlayRendererHelper) ServiceLocator2.lookup(33415, composerTaggingHelper.injector);
                                            String editedVideoUri = videoData.A0C;
                                            // Draws the edited frame under a translucent white overlay and saves it as a temporary JPEG.
                                            displayUri = null;
                                            if (editedVideoUri != null) {
                                                ImageFetchRequest request = ImageFetchRequest.fromUri(UriParser.parse(editedVideoUri));
                                                if (request != null) {
                                                    ImageDataSource dataSource = null;
                                                    ResourceRef imageRef = null;
                                                    ResourceRef overlayRef = null;
                                                    Bitmap bitmap = null;
                                                    try {
                                                        // Requests the decoded edited image, and
                                                        // DataSourceWaiter.waitForResult supplies the image
                                                        // reference used below.
                                                        dataSource = ((ImageFetcher) ServiceLocator2.lookup(1, 9105, overlayHelper.injector)).fetchDecodedImage(request, OptimisticStoryViewOverlayRendererHelper.CALLER_CONTEXT);
                                                        imageRef = (ResourceRef) DataSourceWaiter.waitForResult(dataSource);
                                                        if (imageRef != null && imageRef.get() instanceof DecodedBitmap) {
                                                            bitmap = ((DecodedBitmap) imageRef.get()).getBitmap();
                                                            // A pooled ARGB_8888 bitmap of the same size
                                                            // receives the frame, and then a full fill of the
                                                            // fds_white_alpha50 color is painted over it.
                                                            overlayRef = ((BitmapPool) ServiceLocator2.lookup(2, 9111, overlayHelper.injector)).createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                                            Canvas canvas = new Canvas((Bitmap) overlayRef.get());
                                                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                                                            // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
                                                            Paint paint = new Paint(1);
                                                            paint.setColor(ColorCompat.getColor((Context) ServiceLocator2.lookup(0, 8222, overlayHelper.injector), R.color.fds_white_alpha50));
                                                            paint.setStyle(Paint.Style.FILL);
                                                            canvas.drawPaint(paint);
                                                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                                            // The temp file is kept for seven days. The JPEG is
                                                            // written at quality 90, and its file URI becomes
                                                            // displayUri.
                                                            File file = ((TempFileManager) ServiceLocator2.lookup(3, 9055, overlayHelper.injector))
                                                                    .createTempFile("FB_CT_optimistic_static_photo_with_transparent_overlay_", ".jpg", Constants.TEMP_FILE_SCOPE, FileRetention.SEVEN_DAYS);
                                                            BitmapWriter.compressToFile((Bitmap) overlayRef.get(), format, 90, file);
                                                            displayUri = Uri.fromFile(file).toString();
                                                        }
                                                    } catch (Throwable e) {
                                                        // Every throwable is caught and soft reported, so a
                                                        // failed render leaves displayUri null and the
                                                        // fallback below applies.
                                                        if (e instanceof IOException) {
                                                            ((ErrorReporter2) ServiceLocator2.lookup(4, 41602, overlayHelper.injector)).softReport(OptimisticStoryViewOverlayRendererHelper.LOG_TAG,
                                                                    "An IOException is caught when executing createStaticOptimisticStoryViewWithOverlay()", e);
                                                        }
                                                        if (e instanceof BitmapException) {
                                                            ((ErrorReporter2) ServiceLocator2.lookup(4, 41602, overlayHelper.injector)).softReport(OptimisticStoryViewOverlayRendererHelper.LOG_TAG,
                                                                    "A BitmapException is caught when executing createStaticOptimisticStoryViewWithOverlay()", e);
                                                        } else {
                                                            ((ErrorReporter2) ServiceLocator2.lookup(4, 41602, overlayHelper.injector)).softReport(OptimisticStoryViewOverlayRendererHelper.LOG_TAG,
                                                                    "An unknown throwable is caught when executing createStaticOptimisticStoryViewWithOverlay()", e);
                                                        }
                                                    } finally {
                                                        // Both references and the data source are closed
                                                        // whether or not rendering succeeded, which releases
                                                        // the pooled bitmap and the decoded image.
                                                        ResourceRef.closeSafely(imageRef);
                                                        ResourceRef.closeSafely(overlayRef);
                                                        if (dataSource != null) {
                                                            dataSource.close();
                                                        }
                                                    }
                                                }
                                            }
                                            // Fallback order is the rendered JPEG, then the edited
                                            // URI, then mediaPath.
                                            if (TextUtils.isEmpty(displayUri)) {
                                                displayUri = TextUtils.isEmpty(editedVideoUri) ? mediaPath : editedVideoUri;
                                            }
                                            videoDurationMs = 0;
                                            mediaPath = null;
                                        }
                                    } else {
                                        // Photos show their own file. Only videos that kept their
                                        // file pass a non-null mediaPath and a real duration to
                                        // buildMediaAttachments.
                                        displayUri = mediaPath;
                                        videoDurationMs = 0;
                                        mediaPath = null;
                                    }
                                    GSTModelShape1S0000000 loggingTree = ComposerTaggingHelper.buildStoryCardLoggingTree(sessionId, enumSource);
                                    GSMBuilderShape0S0000000 cardBuilder = MediaItem3.createBuilder();
                                    cardBuilder.A0D(UuidGenerator.generate().toString(), 6);
                                    MediaItem originalItem = media.A00;
                                    OriginalMediaData originalMediaData = originalItem.A00.mOriginalMediaData;
                                    // Tags the card with the original media data's A02 when that
                                    // exists, and with the item's own id otherwise.
                                    cardBuilder.A0D(originalMediaData != null ? originalMediaData.A02 : originalItem.A03().mId, 14);
                                    // Each card's time is offset by its index plus one. Example:
                                    // with timeSeconds 5000 and three valid media, the cards get
                                    // 5001, 5002 and 5003.
                                    cardBuilder.setTime("creation_time", atomicMediaIndex + timeSeconds + 1L);
                                    cardBuilder.A00("upload_state", GraphQLOptimisticUploadState.PUBLISHING);
                                    cardBuilder.A0C(viaImmutableList, 1);
                                    cardBuilder.A0B(seenModel, 38);
                                    cardBuilder.A0B(loggingTree, 37);
                                    cardBuilder.A0B(ComposerTaggingHelper.buildTaggedUsersTree(media.mTaggedUsers), 46);
                                    cardBuilder.A0B(ComposerTaggingHelper.buildPageLocationTree(media.mTaggedPlace), 5);
                                    cardBuilder.setTree("story_activity_description", ComposerTaggingHelper.buildTaggedStatusEntities(composerTaggingHelper, actor, ComposerTaggingHelper.toActors(media.mTaggedUsers), media.mTaggedPlace));
                                    StoryShareSettings shareSettings;
                                    // Without a sentinel card, the first media card replaces its
                                    // per-media place and tags with the composer-level values: no
                                    // place, and the taggedUsers list. Both branches obtain the
                                    // same StoryShareSettings.
                                    if (!hasSentinelCard && atomicMediaIndex == 0) {
                                        cardBuilder.A0B(ComposerTaggingHelper.buildPageLocationTree(null), 5);
                                        cardBuilder.A0B(ComposerTaggingHelper.buildTaggedUsersTree(taggedUsers), 46);
                                        cardBuilder.A0B(null, 10);
                                        cardBuilder.setTree("story_activity_description", ComposerTaggingHelper.buildTaggedStatusEntities(composerTaggingHelper, actor, ComposerTaggingHelper.toActors(taggedUsers), null));
                                        shareSettings = (StoryShareSettings) ServiceLocator2.lookup(3, 8988, composerTaggingHelper.injector);
                                        atomicMediaIndex = 0;
                                    } else {
                                        shareSettings = (StoryShareSettings) ServiceLocator2.lookup(3, 8988, composerTaggingHelper.injector);
                                    }
                                    // Attaches the media with its duration, display URI, share
                                    // settings and mediaPath as the card's attachment list.
                                    cardBuilder.A0C(ComposerTaggingHelper.buildMediaAttachments(media, videoDurationMs, displayUri, shareSettings, mediaPath), 2);
                                    cards.add(cardBuilder.A02());
                                } else {
                                    ((ErrorReporter2) ServiceLocator2.lookup(1, 41602, composerTaggingHelper.injector))
                                            .report("invalid_media_uri", String.format(Locale.US, "Cannot process this media uri: %s", mediaUri));
                                }
                            }
                            // The cards and a single bucket describing the current user make up
                            // the optimistic story data.
                            ImmutableList optimisticStories = cards.build();
                            OptimisticBucketDataBuilder optimisticBucketDataBuilder = new OptimisticBucketDataBuilder();
                            optimisticBucketDataBuilder.setType(GraphQLCameraPostTypesEnum.STORY);
                            User bucketOwner = (User) ServiceLocator2.lookup(4, 8856, session.injector);
                            // A null id fails this check, while a null name is first replaced with
                            // an empty string so the name check that follows passes.
                            NullChecks.checkNotNull(optimisticBucketDataBuilder.id = bucketOwner.A0k, "id");
                            String name2 = bucketOwner.A05();
                            if (name2 == null) {
                                name2 = "";
                            }
                            optimisticBucketDataBuilder.name = name2;
                            NullChecks.checkNotNull(name2, "name");
                            optimisticBucketDataBuilder.profilePicUrl = bucketOwner.A0u;
                            ImmutableList optimisticBucketDataList = ImmutableList.of(new OptimisticBucketData(optimisticBucketDataBuilder));
                            // The intent bundles the optimistic data and the post params and is
                            // handed to ReviewPublishHelper.publish.
                            Intent postProcessingIntent = new Intent();
                            StoryOptimisticDataBuilder storyOptimisticDataBuilder = new StoryOptimisticDataBuilder();
                            storyOptimisticDataBuilder.optimisticStories = optimisticStories;
                            NullChecks.checkNotNull(optimisticStories, "optimisticStories");
                            storyOptimisticDataBuilder.optimisticBucketDataList = optimisticBucketDataList;
                            NullChecks.checkNotNull(optimisticBucketDataList, "optimisticBucketDataList");
                            postProcessingIntent.putExtra("optimistic_stories_data", new StoryOptimisticData(storyOptimisticDataBuilder));
                            postProcessingIntent.putExtra("publishPostParams", params);
                            ((ReviewPublishHelper) ServiceLocator2.lookup(3, 26145, session.injector)).publish(postProcessingIntent);
                        }
                    }
                }
                // The sheet is rendered again in PUBLISHING state whenever the controller still
                // holds its LithoView. This happens for retries, new posts and invalid params
                // alike.
                PublishController controller = publishPresenter.controller;
                LithoView lv = controller.view;
                if (lv != null) {
                    lv.setComponent(PublishController.buildComponent(controller, PublishState.PUBLISHING));
                }
                // When the controller's host is a ShareToStoryActivity, that activity's A01 flag
                // is set to true.
                if (publishPresenter.controller.A1K() instanceof ShareToStoryActivity) {
                    ((ShareToStoryActivity) publishPresenter.controller.A1K()).A01 = true;
                }
                PublishController delayedController = publishPresenter.controller;
                // The delay is a gatekeeper long cast to int, which keeps only the low 32 bits, so
                // values outside the int range wrap.
                delayedController.handler.postDelayed(delayedController.runnable, (int) ((GatekeeperStore) ServiceLocator2.lookup(2, 41690, delayedController.injector)).getLong(567399539607267L));
                return null;
            }
            // Any other event id is ignored and returns null.
            default:
                return null;
        }
    }
}
