/*
 * Pager page view that shows a story's video thumbnail over an optional blurred copy of the same
 * image, with the first actor's avatar, a title and a subtitle laid on top. The constructor
 * inflates the layout and caches the five child views, the injector and a supplier of image
 * controller builders. setVideoSource fills the text through setTextState, then loads each image
 * by building a resized request and a fresh controller. hideOverlayText and showOverlayText toggle
 * the three overlay views together.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

public final class ThumbnailViewPagerItemView extends CustomLinearLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.SocialPlayerVideoPlayerViewPagerThumbnailView";
    public final FbDraweeView avatarView;
    public final FbDraweeView blurBackgroundView;
    public final FbDraweeView thumbnailView;
    public final BetterTextView titleText;
    public final BetterTextView subtitleText;

    public ScopedProvider2 injector;
    public LazyProvider2 controllerSupplier;
    public ScaleTypes hierarchyBuilder;

    /**
     * Uses View.GONE (8), so the hidden overlay views also give up their layout space.
     */
    public final void hideOverlayText() {
        this.avatarView.setVisibility(8);
        this.titleText.setVisibility(8);
        this.subtitleText.setVisibility(8);
    }

    /**
     * Makes all three overlay views visible again (View.VISIBLE is 0), including a subtitle that
     * setTextState hid.
     */
    public final void showOverlayText() {
        this.avatarView.setVisibility(0);
        this.titleText.setVisibility(0);
        this.subtitleText.setVisibility(0);
    }

    /**
     * A missing media item or title clears both texts; a title without a subtitle clears the
     * subtitle and hides it, and it stays hidden until showOverlayText runs.
     */
    private void setTextState(GraphQLMedia graphQLMedia) {
        if (graphQLMedia == null || graphQLMedia.getTitle() == null) {
            this.titleText.setText("");
            this.subtitleText.setText("");
            return;
        }
        this.titleText.setText(graphQLMedia.getTitle().getText());
        if (graphQLMedia.getSubtitle() == null) {
            this.subtitleText.setText("");
            this.subtitleText.setVisibility(8);
            return;
        }
        this.subtitleText.setText(graphQLMedia.getSubtitle().getDisplayName());
    }

    /**
     * Text is updated first; the images are left untouched when the media, its image or the image
     * URI is missing.
     */
    public void setVideoSource( GraphQLStory graphQLStory, VisibilityState4 visibilityState4) {
        GraphQLMedia media = MediaHelper.getMedia(graphQLStory);
        setTextState(media);
        if (!(media == null || media.getImage() == null || media.getImage().getUri() == null)) {
            // The blurred background is loaded only when the gatekeeper's default-on check passes,
            // from the same URI and size as the thumbnail, with a blur postprocessor applied.
            if (((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, this.injector)).isDefaultOnEnabled()) {
                ImageRequestBuilder blurRequestBuilder = ImageRequestBuilder.forRequest(ImageRequest.fromUrl(media.getImage().getUri()));
                blurRequestBuilder.resizeOptions = ResizeOptions.forSize(media.getWidth(), media.getHeight());
                blurRequestBuilder.postprocessor = new BlurPostprocessor(20, 4.0f, ColorResolver3.resolve(getContext(), ColorUsage.BLACK_ALPHA60_FIX_ME));
                ImageRequest blurRequest = blurRequestBuilder.build();
                // Each request gets its own builder from the supplier, tagged with this view class
                // as caller context.
                DraweeControllerBuilder blurControllerBuilder = (DraweeControllerBuilder) this.controllerSupplier.get();
                blurControllerBuilder.setCallerContext(CallerContext.fromClass(getClass()));
                ((ControllerBuilderBase) blurControllerBuilder).imageRequest = blurRequest;
                this.blurBackgroundView.setController(blurControllerBuilder.build());
            }
            ImageRequestBuilder thumbnailRequestBuilder = ImageRequestBuilder.forRequest(ImageRequest.fromUrl(media.getImage().getUri()));
            thumbnailRequestBuilder.resizeOptions = ResizeOptions.forSize(media.getWidth(), media.getHeight());
            ImageRequest thumbnailRequest = thumbnailRequestBuilder.build();
            DraweeControllerBuilder thumbnailControllerBuilder = (DraweeControllerBuilder) this.controllerSupplier.get();
            Class viewClass = getClass();
            thumbnailControllerBuilder.setCallerContext(CallerContext.fromClass(viewClass));
            ((ControllerBuilderBase) thumbnailControllerBuilder).imageRequest = thumbnailRequest;
            this.thumbnailView.setController(thumbnailControllerBuilder.build());
            // Clears the avatar controller first, so a story without a usable actor image is left
            // with the placeholder rather than the previously set image.
            this.avatarView.setController(null);
            // Reuses the shared hierarchy builder, setting the neutral no-avatar placeholder and
            // default corner rounding before building a new hierarchy for the avatar.
            ScaleTypes hierarchyBuilder = this.hierarchyBuilder;
            hierarchyBuilder.placeholder = getContext().getDrawable(R.drawable.no_avatar_neutral);
            hierarchyBuilder.roundingParams = CornerRadii.defaults();
            ImageHierarchy avatarHierarchy = hierarchyBuilder.build();
            this.avatarView.setHierarchy(avatarHierarchy);
            // Only the first actor is used; an empty actor list, or a request without a URI,
            // leaves the avatar on its placeholder.
            if (graphQLStory.getActors().size() > 0) {
                 ImageRequest imageRequestFromUri = ImageRequest.fromUri(ActorImageUtil.getActorImageUri((GraphQLActor) graphQLStory.getActors().get(0)));
                if (imageRequestFromUri != null && imageRequestFromUri.uri != null) {
                    ImageRequestBuilder avatarRequestBuilder = ImageRequestBuilder.forRequest(imageRequestFromUri);
                    // The avatar is requested at 20 by 20, while the thumbnail uses the media's
                    // own width and height.
                    avatarRequestBuilder.resizeOptions = ResizeOptions.forSize(20, 20);
                    ImageRequest avatarRequest = avatarRequestBuilder.build();
                    DraweeControllerBuilder avatarControllerBuilder = (DraweeControllerBuilder) this.controllerSupplier.get();
                    avatarControllerBuilder.setCallerContext(CallerContext.fromClass(viewClass));
                    ((ControllerBuilderBase) avatarControllerBuilder).imageRequest = avatarRequest;
                    this.avatarView.setController(avatarControllerBuilder.build());
                }
            }
        }
    }


    /**
     * Resolves services before inflating, then caches the child views by id; the hierarchy builder
     * uses the resources of the constructor's context.
     */
    public ThumbnailViewPagerItemView(Context context) {
        super(context, null, 0);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(1, locator);
        this.controllerSupplier = DraweeControllerBuilder.createProvider(locator);

        setContentView(R.layout.social_player_viewpager_item);
        this.thumbnailView = (FbDraweeView) findViewById(R.id.thumbnail);
        this.blurBackgroundView = (FbDraweeView) findViewById(R.id.blur_background_viewpager);
        this.avatarView = (FbDraweeView) findViewById(R.id.avatar_profile_photo);
        this.titleText = (BetterTextView) findViewById(R.id.title_text);
        this.subtitleText = (BetterTextView) findViewById(R.id.subtitle_text);
        this.hierarchyBuilder = new ScaleTypes(context.getResources());
    }

}
