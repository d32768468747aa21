/*
 * Renders the round 40 by 40 dip profile picture of a video header in one of two ways, chosen by
 * useActorImage. One way is an image component loaded straight from the actor's profile picture
 * URI. The other is a controller image component driven by an image controller that is built in
 * onCreateInitialState and kept in the state. In both cases withVerifiedBadge adds a 12 dip end
 * margin. It also overlays a 16 dip checkmark badge when the badge is requested and the owner of
 * the attached media is verified. The controller carries over across renders because transferState
 * copies it into the new state.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

/**
 * Profile picture of the video header, optionally with a verified badge.
 */
public final class VideoHeaderProfilePictureComponent extends Component {
    /**
     * Used as the caller context on the direct image path and on the controller builder in
     * onCreateInitialState.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("VideoHeaderProfilePictureComponentSpec");
    public static final ImageSpec PLACEHOLDER_OPTIONS;
    public static final ImageSpec IMAGE_OPTIONS;
    @Comparable(type = 13)
    public GraphQLActor actor;
    @Comparable(type = 13)
    public GraphQLStory story;
    /**
     * True selects the direct image path. False selects the controller path, whose controller
     * exists only if a profile URI was available when the initial state was created.
     */
    @Comparable(type = 3)
    public boolean useActorImage;
    @Comparable(type = 3)
    public boolean showVerifiedBadge;
    /**
     * Supplies the photo attachment builder, which is used only when the controller is built in
     * onCreateInitialState.
     */
    public LazyProvider2 controllerBuilderProvider;
    @Comparable(type = 14)
    public VideoHeaderProfilePictureState state;

    static {
        // PLACEHOLDER_OPTIONS sets only a gray round placeholder. IMAGE_OPTIONS starts from it and
        // adds round corners and a header fallback drawable, and only the direct image path uses
        // it.
        final DrawableBuilder placeholderOptions = ImageSpec.newBuilder();
        placeholderOptions.setPlaceholderDrawableRes(R.drawable.round_profile_placeholder_gray);
        PLACEHOLDER_OPTIONS = placeholderOptions.build();
        final DrawableBuilder imageOptions = new DrawableBuilder(PLACEHOLDER_OPTIONS);
        imageOptions.setCornerRadiusOptions(CornerRadii.ROUND);
        imageOptions.fallbackDrawableRes = R.drawable.video_home_header_image;
        IMAGE_OPTIONS = imageOptions.build();
    }

    public VideoHeaderProfilePictureComponent(final Context context) {
        super("VideoHeaderProfilePictureComponent");
        this.controllerBuilderProvider = PhotoAttachmentBuilder.provider(ServiceLocator2.get(context));
        this.state = new VideoHeaderProfilePictureState();
    }

    /**
     * Adds the badge only when showBadge is true and the story's attached media has a verified
     * owner; missing media or a missing owner counts as not verified.
     */
    public static Component withVerifiedBadge(final RenderContext renderContext, final ComponentUtils componentUtils, final GraphQLStory graphQLStory, final boolean showBadge) {
        if (showBadge) {
            final GraphQLMedia media = StoryAttachments.getAttachedMedia(graphQLStory);
            boolean verified = false;
            if (media != null) {
                final GraphQLActor owner = media.getOwner();
                if (owner != null) {
                    verified = owner.isVerified();
                }
            }
            // In the badge case the 12 dip end margin goes on the wrapping row rather than on the
            // picture, and the badge is added after the picture with a 1 dip surface-colored
            // border and an 8 dip radius.
            if (verified) {
                final ComponentBuilderCBuilderShape1_0S0200000 badge = AdminIconComponent.create(renderContext);
                badge.ACb(R.drawable.fb_ic_checkmark_circle_filled_16, 9);
                badge.A14(R.drawable.fb_ic_white_circle_bg);
                badge.ACb(ColorResolver.resolve(renderContext.androidContext, ColorUsage.ACCENT), 2);
                final ContainerStyleBuilder borderBuilder = ContainerStyle.create(renderContext);
                final Edge allEdges = Edge.ALL;
                borderBuilder.color(allEdges, ColorResolver.resolve(renderContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
                borderBuilder.widthDip(allEdges, 1.0f);
                borderBuilder.radiusDip(8.0f);
                badge.A1P(borderBuilder.build());
                badge.A0k(1.0f);
                badge.A0z(16.0f);
                badge.A0l(16.0f);
                final ContainerBuilder container = RowFactory.create(renderContext);
                container.marginDip(Edge.END, 12);
                container.child(componentUtils.build());
                // Badge overlaps the bottom right corner of the picture.
                badge.A1t(PositionType.ABSOLUTE);
                badge.A1i(Edge.RIGHT, -1.0f);
                badge.A1i(Edge.BOTTOM, -1.0f);
                container.childBuilder(badge);
                return container.container;
            }
        }
        // Without a badge the margin goes on the picture itself, so both paths leave the same 12
        // dip gap after the picture.
        componentUtils.marginDip(Edge.END, 12);
        return componentUtils.build();
    }

    /**
     * The builder wraps a new component made from the render context's Android context; callers
     * set props on it afterwards, as VideoHeaderTopInfoComponent does.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 createBuilder(final RenderContext renderContext) {
        final ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(554);
        ComponentBuilderCBuilderShape3_0S0400000.A8x(componentBuilderCBuilderShape3_0S0400000, renderContext, new VideoHeaderProfilePictureComponent(renderContext.androidContext));
        return componentBuilderCBuilderShape3_0S0400000;
    }

    @Override
    public final Component render(final RenderContext renderContext) {
        final GraphQLActor graphQLActor = this.actor;
        final boolean useImage = this.useActorImage;
        final GraphQLStory graphQLStory = this.story;
        final boolean showBadge = this.showVerifiedBadge;
        final ClickListener profileImage = this.state.profileImage;
        if (useImage) {
            // On the direct path the URI is resolved on every render instead of being kept in
            // state.
            final Uri uri = ActorUriResolver.getProfilePictureUri(graphQLActor);
            final ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = ImageComponentBuilder.create(renderContext);
            imageBuilder.ACe(uri);
            imageBuilder.ACj(IMAGE_OPTIONS);
            imageBuilder.ACh(CALLER_CONTEXT);
            imageBuilder.A1w("android.widget.Button");
            imageBuilder.A0z(40.0f);
            imageBuilder.A0l(40.0f);
            imageBuilder.A0k(0.0f);
            imageBuilder.A15(R.string.videohome_page_profile_picture_label);
            return withVerifiedBadge(renderContext, imageBuilder, graphQLStory, showBadge);
        }
        // No controller on this path means useActorImage was true or no profile URI was found when
        // the state was created, so nothing is rendered.
        if (profileImage == null) {
            return null;
        }
        final ComponentBuilderCBuilderShape1_0S0400000 controllerImageBuilder = ControllerImageComponent.create(renderContext);
        controllerImageBuilder.ADG(profileImage);
        controllerImageBuilder.A0z(40.0f);
        controllerImageBuilder.A0l(40.0f);
        controllerImageBuilder.A0k(0.0f);
        controllerImageBuilder.AD4(R.drawable.round_profile_placeholder_gray, 28);
        controllerImageBuilder.A1w("android.widget.Button");
        controllerImageBuilder.A15(R.string.videohome_page_profile_picture_label);
        // Rings the controller image with a border 0.5 dip wide, converted to pixels for the
        // current display.
        final ScaleTypeProvider rounding = ScaleTypeProvider.create();
        rounding.setBorder(ColorResolver.resolve(renderContext.androidContext, ColorUsage.BLACK_ALPHA05_FIX_ME), DimensionUtil.dpToPx(renderContext.androidContext, 0.5f));
        controllerImageBuilder.ADE(rounding);
        return withVerifiedBadge(renderContext, controllerImageBuilder, graphQLStory, showBadge);
    }

    @Override
    public final void onCreateInitialState(final RenderContext renderContext) {
        // The controller is built only on the controller path and only for a non-null profile URI;
        // otherwise the holder stays empty and state.profileImage remains null in a fresh state.
        final StateHolder stateHolder = new StateHolderImpl();
        final GraphQLActor graphQLActor = this.actor;
        final boolean useImage = this.useActorImage;
        final LazyProvider2 provider = this.controllerBuilderProvider;
        if (!useImage) {
            final Uri uri = ActorUriResolver.getProfilePictureUri(graphQLActor);
            if (uri != null) {
                // The image request is fixed to the URI seen at this moment, and render keeps
                // using this controller from state rather than resolving the actor's URI again.
                final PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder)provider.get();
                photoAttachmentBuilder.setCallerContext(CALLER_CONTEXT);
                ((ImageControllerBuilder)photoAttachmentBuilder).imageRequest = ImageRequestFactory.forUri(uri).build();
                stateHolder.set(photoAttachmentBuilder.build());
            }
        }
        final Object controller = stateHolder.value;
        if (controller != null) {
            this.state.profileImage = (ClickListener)controller;
        }
    }

    @Override
    public final void transferState(final ComponentState componentState, final ComponentState componentState2) {
        // Moves the built controller from the old state to the new one, so a re-render on the
        // controller path still has an image to show.
        final VideoHeaderProfilePictureState previous = (VideoHeaderProfilePictureState)componentState;
        ((VideoHeaderProfilePictureState)componentState2).profileImage = previous.profileImage;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean isStateful() {
        // Being stateful makes the framework call onCreateInitialState and transferState for this
        // component.
        return true;
    }
}
