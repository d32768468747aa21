/*
 * Renders a single-photo feed attachment as a component and handles its taps, long presses, badge
 * clicks and tag clicks. populateState seeds per-instance state: keys, a view tracker, a context
 * chain and an optional image validation logger. render then reads that state. applyInjectedState
 * and getChildContext carry binders, listeners, the context chain and the component key between
 * ancestors and children. render looks up services, records the fetch, builds an image controller,
 * picks one renderer by gatekeeper checks, wraps it in branded, blur or tag overlays, and attaches
 * handlers whose Object[] params dispatchOnEvent reads back by position.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.enums.GraphQLSingleMediaAttachmentResizingOptionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.viewandmore.core.ViewAndMoreFragment;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhotoAttachmentComponent extends BaseComponent {
    /**
     * Holds one entry, true under the image attachment view id. Every renderer branch in render
     * passes this same static map to setSparseDefaults, so all instances share one map object.
     */
    public static final SparseArray sparseArrayDefaults = new SparseArray<>(1);
    /**
     * Default caller context tagged with the spec name and a newsfeed surface. The constructor
     * copies it into callerContext, so a component that is given no caller context still has a tag
     * for logPhotoClick.
     */
    public static final CallerContext callerContext2;
    /**
     * Shared empty default for listValue. An empty list makes the friends-tag and main click paths
     * open a standalone viewer, unless the publisher is the combined viewer surface.
     */
    public static final ImmutableList emptyList;
    /**
     * Parent component key, filled from tree props by applyInjectedState. populateState derives
     * the state's own key from it by appending this component's name.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentKey componentKey;
    /**
     * Context chain injected from the ancestors' tree props. populateState nests a
     * story_single_photo chain under it; render reads only the state copy, never this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Optional forwarding listener injected from tree props. When present, render adds the
     * validation logger to it and gives it to the controller builder; otherwise the validation
     * logger is used alone.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ForwardingImageListener imageListener;
    /**
     * Injected from tree props and passed unchanged to whichever controller builder render
     * configures.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageViewBinder imageViewBinder;
    /**
     * Injected binder. When non-null, render calls its onOverlay with the primary request and
     * caller context before the controller is built.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoAttachmentComponentBinder photoBinder;
    /**
     * Optional precomputed sizes and image requests. When this is null, render and populateState
     * each build their own from the factory, and neither stores the result back in this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoAttachmentInfo attachmentInfo;
    /**
     * Environment object that render and the handlers cast to several interfaces: FeedSourceData,
     * PhotoControllerEnvironment, ActionHostImpl, MediaGalleryEnvironment, StoryTapEnvironment and
     * FeedPlacementInfo. It must implement each one used on the path taken, or a
     * ClassCastException follows.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryProps storyProps;
    /**
     * Holder whose feedItem is cast to GraphQLStoryAttachment throughout. When that attachment has
     * no media, render returns null and populateState writes no state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedProps;
    /**
     * Caller context for image loading and click logging. When it is null, render builds one from
     * the context chain alone; otherwise it attaches the chain to this one.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    /**
     * Defaults to true. Decides whether clickHandler is attached to the view and whether the tag
     * container is built. Together with isCoveredFlag it decides whether the touch handler is
     * attached.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCoveredEnabled;
    /**
     * List passed to the photo viewer. Whether it is empty decides the standalone-viewer flag in
     * the friends-tag and main click paths.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList listValue;
    /**
     * Optional external handler, null by default. It is forwarded to PhotoTouchListener next to
     * the component's own click handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEventHandler eventHandler;
    /**
     * Defaults to true. It matters only when isCoveredEnabled is false; then it alone decides
     * whether the touch handler is attached.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCoveredFlag;
    /**
     * Service scope built in the constructor from the context's locator. Every
     * ServiceLocator2.lookup in render, populateState and dispatchOnEvent resolves through it.
     */
    public ScopedProvider2 scopedProvider;
    /**
     * Supplies the PhotoAttachmentBuilder for each render. render calls get() once whichever gate
     * branch it takes.
     */
    public LazyProvider2 providerBuilder;
    /**
     * Per-instance state container. populateState writes it, transferState copies it,
     * makeShallowCopy replaces it, and render and the handlers read it; isCovered changes only
     * through the cover state update.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PhotoAttachmentState state;

    static {
        // The image view id used as this key is also the id the badge and friends-tag handlers
        // look up under the clicked view's parent to find the image view.
        sparseArrayDefaults.append(R.id.feed_story_image_attachment, true);
        callerContext2 = CallerContext.of("PhotoAttachmentComponentSpec", "native_newsfeed");
        emptyList = ImmutableList.of();
    }

    /**
     * Sets prop defaults: both cover flags start true, eventHandler starts null, and callerContext
     * and listValue take the static defaults. It then builds the service scope and the builder
     * provider from the same locator and gives the instance its own fresh state container.
     */
    public PhotoAttachmentComponent(Context c) {
        super("PhotoAttachmentComponent");
        this.callerContext = callerContext2;
        this.isCoveredEnabled = true;
        this.listValue = emptyList;
        this.eventHandler = null;
        this.isCoveredFlag = true;
        InjectorContext locator = ServiceLocator2.get(c);
        this.scopedProvider = new ScopedProvider2(26, locator);
        this.providerBuilder = PhotoAttachmentBuilder.create(locator);
        this.state = new PhotoAttachmentState();
    }

    /**
     * Returns the shared story instead of the outer one when any of these holds: the outer story
     * is sponsored, its caption value is above zero, or it has a shared story and a caption value
     * of zero. Otherwise it returns the outer story. A sponsored story with no shared story yields
     * null, as does a holder from which no story can be extracted.
     */
    public static GraphQLStory getStory(StoryHolder feedProps) {
        GraphQLStory story = AttachmentConverter.extractStory(feedProps);
        if (story == null) {
            return null;
        }
        if (StoryUtil.isSponsoredStory(story) || story.getCaption() > 0 || (story.getSharedStory() != null && story.getCaption() == 0)) {
            return story.getSharedStory();
        }
        return story;
    }

    /**
     * Returns a builder that holds a new instance created with the render context's Android
     * context; A2k attaches that instance and the context to the builder.
     */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(RenderContext c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(170);
        ComponentBuilderCBuilderShape4_0S0400000.A2k(builder, c, new PhotoAttachmentComponent(c.androidContext));
        return builder;
    }

    /**
     * Logs one click event with the caller context's tag, the literal "url", the attachment
     * target's id, the supported flag and a URL type resolved from that id. feedProps.feedItem
     * must be a GraphQLStoryAttachment. When the attachment has no target, both the id and the URL
     * type are logged as null.
     */
    public static void logPhotoClick(PhotoClickLogger clickLogger, StoryHolder feedProps, CallerContext callerContext,
            ComponentKey componentKey, boolean isSupported) {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.feedItem;
        GraphQLNode target = attachment.getTarget();
        String targetId;
        if (target == null) {
            targetId = null;
        } else {
            targetId = attachment.getTarget().getTargetId();
        }
        String urlType = targetId != null ? UrlTypeResolver.resolve(targetId) : null;
        String analyticsTag = callerContext.getTag();
        clickLogger.log(componentKey, new PhotoClickEvent(analyticsTag, "url", targetId, isSupported, urlType));
    }

    /**
     * Always logs the tap first. It then opens the viewer unless the media has tags and gate
     * 281930243244852L is on, so tagged media under that gate records only the tap. Badge taps
     * (fromBadge true) also mark the story engaged and notify the story-tap environment, whether
     * or not the viewer opened. feedProps must unwrap to a story holder, or checkNotNull throws.
     */
    public static void openPhotoViewer(StoryPhotoHelper storyPhotoHelper, PhotoViewerLauncher viewerLauncher, View view,
            int mediaHash, ImmutableList list, boolean showTagsList, boolean highlightTags,
            ImageControllerHandle controller, boolean fromBadge, PhotoRequest request, StoryHolder feedProps,
            StoryProps storyProps, CallerContext callerContext, boolean isStandaloneViewer, String offerUri,
            String promoId, ComponentKey componentKey, PhotoClickLogger clickLogger, PhotoTapLogger tapLogger,
            PhotoViewerConfig viewerConfig, boolean hasTags, boolean fromSecondaryTap,
            PhotoAttachmentLoggingParams loggingParams, NavigationLogger navigationLogger) {
        StoryHolder storyFeedProps = AttachmentConverter.unwrapFeedProps(feedProps);
        Preconditions.checkNotNull(storyFeedProps);
        GraphQLStory story = (GraphQLStory) storyFeedProps.feedItem;
        tapLogger.logTap(feedProps, loggingParams);
        // This gatekeeper is resolved through the viewer config's scoped provider, not through
        // this component's own scope.
        if (!hasTags || !((GatekeeperStore2) ServiceLocator2.lookup(0, 41690, viewerConfig.scopedProvider)).isEnabled(281930243244852L)) {
            navigationLogger.setNextSurface("photo_viewer");
            MediaGalleryLoggingParams galleryParams = ((MediaGalleryEnvironment) storyProps).getMediaGalleryLoggingParams();
            GraphQLStory viewerStory = getStory(feedProps);
            PhotoViewerSource viewerSource = new PhotoViewerSource(storyProps);
            String sessionId = loggingParams.sessionId;
            // PhotoViewerParams is filled positionally, so the argument order must match its
            // constructor; the tenth argument is passed as null here.
            PhotoViewerParams viewerParams = new PhotoViewerParams(feedProps, request, galleryParams, view,
                    isStandaloneViewer, fromBadge, showTagsList, highlightTags, mediaHash, null, viewerStory, list,
                    viewerSource, offerUri, promoId, componentKey, fromSecondaryTap, sessionId);
            // The supported flag is computed from the unwrapped story holder. Click logging is
            // skipped when no click logger is given, but the viewer still launches.
            boolean isSupported = AttachmentChecker2.isSupported(storyFeedProps);
            if (clickLogger != null) {
                logPhotoClick(clickLogger, feedProps, callerContext, componentKey, isSupported);
            }
            viewerLauncher.launch(viewerParams, controller);
        }
        // This runs after the viewer decision, so a badge tap marks engagement even when the tag
        // gate blocked the viewer.
        if (fromBadge) {
            storyPhotoHelper.markStoryEngaged(story);
            ((StoryTapEnvironment) storyProps).onStoryTapped(storyFeedProps);
        }
    }

    /**
     * True only when all three gates are on; any single gate off yields false. The touch case in
     * dispatchOnEvent then skips the second detector entirely.
     */
    public static boolean isGestureTouchEnabled(GatekeeperStore2 gatekeeper) {
        if (gatekeeper.isEnabled(283442071734600L) && gatekeeper.isEnabled(283442071931211L)) {
            boolean enabled = gatekeeper.isEnabled(283442071996748L);
            if (enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the attachment's component tree, or returns null when the attachment has no media.
     * The steps run in order: fetch services and state, record the fetch in PhotoFetchTracker,
     * build the image controller, create event handlers, choose one renderer, wrap it, then add
     * tag overlays. Each handler's params array is read back by position in dispatchOnEvent, so
     * the two places must change together.
     */
    @Override
    public final BaseComponent render(RenderContext c) {
        StoryHolder feedProps = this.feedProps;
        StoryProps storyProps = this.storyProps;
        CallerContext callerContext = this.callerContext;
        boolean isCoveredEnabled = this.isCoveredEnabled;
        PhotoAttachmentInfo attachmentInfo = this.attachmentInfo;
        boolean isCoveredFlag = this.isCoveredFlag;
        // Starts null so that, without a friends tag, the container receives a null last child.
        ComponentBuilderCBuilderShape4_0S0400000 friendsTagBuilder = null;
        ComponentEventHandler eventHandler = this.eventHandler;
        ScopedProvider2 scopedProvider = this.scopedProvider;
        // Each lookup passes an index and an id into the scoped provider. The same index and id
        // pairs recur in populateState and dispatchOnEvent for the same service types, for example
        // 11 and 41690 for the gatekeeper store.
        ReactionConfig reactionConfig = (ReactionConfig) ServiceLocator2.lookup(15, 16653, scopedProvider);
        PhotoAttachmentHelperX photoAttachmentHelperX = (PhotoAttachmentHelperX) ServiceLocator2.lookup(1, 41432, scopedProvider);
        TagOverlayHelper tagOverlayHelper = (TagOverlayHelper) ServiceLocator2.lookup(6, 34171, scopedProvider);
        ExperimentBooleanReader experimentBooleanReader = (ExperimentBooleanReader) ServiceLocator2.lookup(8, 8227, scopedProvider);
        GatekeeperStore2 gatekeeper = (GatekeeperStore2) ServiceLocator2.lookup(11, 41690, scopedProvider);
        PhotoAttachmentInfoFactory photoAttachmentInfoFactory = (PhotoAttachmentInfoFactory) ServiceLocator2.lookup(14, 41182, scopedProvider);
        PhotoFetchTracker photoFetchTracker = (PhotoFetchTracker) ServiceLocator2.lookup(17, 16471, scopedProvider);
        StoryPhotoHelper storyPhotoHelper = (StoryPhotoHelper) ServiceLocator2.lookup(19, 25007, scopedProvider);
        LazyProvider2 provider = this.providerBuilder;
        PhotoAttachmentState photoAttachmentState = this.state;
        // isCovered comes only from state. It changes through the cover event handled in
        // dispatchOnEvent and reaches only the details component.
        boolean isCovered = photoAttachmentState.isCovered;
        PhotoAttachmentComponentBinder photoBinder = this.photoBinder;
        ForwardingImageListener imageListener = this.imageListener;
        ImageViewBinder imageViewBinder = this.imageViewBinder;
        // validationLogger is null unless populateState found a supported parent with its gate on.
        // It is passed along as is, so builders and overlays must accept null.
        ImageValidationLogger validationLogger = photoAttachmentState.validationLogger;
        ContextChain contextChain = photoAttachmentState.chain;
        ViewTracker viewTracker = photoAttachmentState.viewTracker;
        String fetchKey = photoAttachmentState.fetchKey;
        String cacheId = photoAttachmentState.cacheId;
        String cacheKey = photoAttachmentState.cacheKey;
        // The media is read once for the null test and again for use. Without media everything
        // below is skipped and the method returns null.
        if (((GraphQLStoryAttachment) feedProps.feedItem).getMedia() != null) {
            GraphQLMedia media = ((GraphQLStoryAttachment) feedProps.feedItem).getMedia();
            // A locally built info is used for this render only; the attachmentInfo field stays
            // null.
            if (attachmentInfo == null) {
                attachmentInfo = photoAttachmentInfoFactory.create(feedProps);
            }
            CallerContext photoCallerContext;
            if (callerContext == null) {
                photoCallerContext = CallerContext.fromContextChain(contextChain);
            } else {
                photoCallerContext = CallerContext.withContextChain(callerContext, contextChain);
            }
            String mediaId = media.getMediaId();
            PhotoRequest primaryRequest = attachmentInfo.primaryRequest;
            int imageWidth = attachmentInfo.imageWidth;
            int imageHeight = attachmentInfo.imageHeight;
            // The read, check and write sequence on the tracker's preferences runs under the
            // tracker's monitor, so it does not interleave with other code that also synchronizes
            // on the same tracker.
            synchronized (photoFetchTracker) {
                String requestCacheKey = photoFetchTracker.cacheKeyFactory.getCacheKey(primaryRequest, null).toString();
                String uri = primaryRequest.sourceUri.toString();
                // Three cases follow. With no stored story id, this fetch is recorded. With a
                // stored id and a last fetch time within FETCH_INTERVAL_MS, a refetch of this
                // media at the same size but with a different request cache key bumps the fetch
                // count, and the first such refetch saves its details once. With a stored id older
                // than the interval, KEY_RESET is removed, the id must be gone, and this fetch is
                // recorded afresh.
                if (photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_STORY_ID)) {
                    long lastFetchTime = photoFetchTracker.prefs.getLong(PhotoFetchTracker.KEY_LAST_FETCH_TIME, 0L);
                    // The comparison is inclusive: with lastFetchTime 1000 and now equal to 1000
                    // plus FETCH_INTERVAL_MS, the fetch still counts as recent, and one
                    // millisecond later it takes the reset branch. A missing time reads as 0.
                    if (photoFetchTracker.clock.now() - lastFetchTime <= PhotoFetchTracker.FETCH_INTERVAL_MS) {
                        if (photoFetchTracker.prefs.getString(PhotoFetchTracker.KEY_STORY_ID, "").equals(mediaId)
                                && imageWidth == photoFetchTracker.prefs.getInt(PhotoFetchTracker.KEY_WIDTH, -1)
                                && imageHeight == photoFetchTracker.prefs.getInt(PhotoFetchTracker.KEY_HEIGHT, -1)
                                && !requestCacheKey.equals(photoFetchTracker.prefs.getString(PhotoFetchTracker.KEY_URL_HASH, ""))) {
                            // These checkState calls require the stored id to be present around
                            // each write. A failure throws IllegalStateException while the tracker
                            // lock is held.
                            Preconditions.checkState(photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_STORY_ID));
                            PrefsEditor edit = photoFetchTracker.prefs.edit();
                            PrefKey fetchCountKey = PhotoFetchTracker.KEY_FETCH_COUNT;
                            // A missing count reads as 0, so the first qualifying refetch stores
                            // 1.
                            edit.putInt(fetchCountKey, photoFetchTracker.prefs.getInt(fetchCountKey, 0) + 1);
                            edit.commit();
                            // KEY_SAVED_AT works as a write-once marker. The first qualifying
                            // refetch stores this request's cache key, URI, width, height and
                            // time; later ones only raise the count.
                            if (!photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_SAVED_AT)) {
                                PrefsEditor edit2 = photoFetchTracker.prefs.edit();
                                edit2.putString(PhotoFetchTracker.KEY_HASH, requestCacheKey);
                                edit2.putString(PhotoFetchTracker.KEY_SIZE_HASH, uri);
                                edit2.putInt(PhotoFetchTracker.KEY_WIDTH_PX, imageWidth);
                                edit2.putInt(PhotoFetchTracker.KEY_HEIGHT_PX, imageHeight);
                                edit2.putLong(PhotoFetchTracker.KEY_SAVED_AT, photoFetchTracker.clock.now());
                                edit2.commit();
                                Preconditions.checkState(photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_STORY_ID));
                            }
                        }
                    } else {
                        // After KEY_RESET is removed and committed, the checkState that follows
                        // throws unless the story id key is absent by then. Only then does
                        // updateCache record the new fetch.
                        Preconditions.checkState(photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_STORY_ID));
                        PrefsEditor edit = photoFetchTracker.prefs.edit();
                        edit.remove(PhotoFetchTracker.KEY_RESET);
                        edit.commit();
                        Preconditions.checkState(!photoFetchTracker.prefs.contains(PhotoFetchTracker.KEY_STORY_ID));
                        PhotoFetchTracker.updateCache(photoFetchTracker, mediaId, requestCacheKey, uri, imageWidth, imageHeight, contextChain);
                    }
                } else {
                    PhotoFetchTracker.updateCache(photoFetchTracker, mediaId, requestCacheKey, uri, imageWidth, imageHeight, contextChain);
                }
            }
            // Gates are read once per render. useDisplayComponent takes priority over the image
            // and video choices when the renderer is picked.
            boolean useDisplayComponent = gatekeeper.isEnabled(282346860053680L);
            // With gate 282346857497737L on, the image component is used only where the string
            // contextChain.A00().A02 equals "profile"; otherwise a second gate decides.
            // contextChain here is the state copy and must be non-null on that path.
            boolean useImageComponent = gatekeeper.isEnabled(282346857497737L)
                    ? "profile".equals(contextChain.A00().A02)
                    : gatekeeper.isEnabled(282346857432200L);
            boolean useVideoComponent = gatekeeper.isEnabled(282355445335230L);
            // createOverlay is forced true by its gate; without that gate it follows
            // useVideoComponent.
            boolean createOverlay;
            if (!gatekeeper.isEnabled(282346858677403L)) {
                createOverlay = useVideoComponent;
            } else {
                createOverlay = true;
            }
            if (photoBinder != null) {
                photoBinder.onOverlay(attachmentInfo.primaryRequest, photoCallerContext);
            }
            // mediaHash identifies the media in handler params. A null or empty id gives -1;
            // otherwise it is String.hashCode, so null and "" both map to -1 and distinct ids can
            // share a hash.
            String mediaId2 = media.getMediaId();
            int mediaHash;
            if (Strings.isNullOrEmpty(mediaId2)) {
                mediaHash = -1;
            } else {
                mediaHash = mediaId2.hashCode();
            }
            // This detector wraps a fresh PhotoGestureListener on the main looper. Its
            // onTouchEvent result is the tapped value in the touch case of dispatchOnEvent.
            GestureDetector gestureDetector = new GestureDetector(c.androidContext, new PhotoGestureListener(), new Handler(Looper.getMainLooper()));
            PhotoController controller;
            // Both branches configure the provider's builder the same way for caller context,
            // listener, view binder, auto play and low-res request. They differ only in the image
            // source: a single URI in this branch, versus the request array or the primary request
            // in the other.
            if (gatekeeper.isEnabled(282346857235589L)) {
                PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder) provider.get();
                photoAttachmentBuilder.setContext(photoCallerContext);
                ImageLoadListener controllerListener = imageListener;
                // addListener runs on every render with the current logger. With no forwarding
                // listener, the logger itself, possibly null, becomes the controller listener.
                if (imageListener != null) {
                    imageListener.addListener(validationLogger);
                } else {
                    controllerListener = validationLogger;
                }
                photoAttachmentBuilder.controllerListener = controllerListener;
                photoAttachmentBuilder.imageViewBinder = imageViewBinder;
                photoAttachmentBuilder.autoPlay = true;
                photoAttachmentBuilder.setImageUri(attachmentInfo.getUri());
                photoAttachmentBuilder.lowResRequest = attachmentInfo.lowResRequest;
                controller = photoAttachmentBuilder.build();
            } else {
                PhotoAttachmentBuilder photoAttachmentBuilder2 = (PhotoAttachmentBuilder) provider.get();
                ImageLoadListener controllerListener = imageListener;
                photoAttachmentBuilder2.setContext(photoCallerContext);
                if (imageListener != null) {
                    imageListener.addListener(validationLogger);
                } else {
                    controllerListener = validationLogger;
                }
                photoAttachmentBuilder2.controllerListener = controllerListener;
                photoAttachmentBuilder2.imageViewBinder = imageViewBinder;
                photoAttachmentBuilder2.autoPlay = true;
                photoAttachmentBuilder2.lowResRequest = attachmentInfo.lowResRequest;
                PhotoRequest[] requests = attachmentInfo.requests;
                // imageRequest and the request array are assigned in turn, so that only one of the
                // two carries the image source on the builder.
                if (requests != null) {
                    photoAttachmentBuilder2.imageRequest = null;
                    photoAttachmentBuilder2.setImageRequests(requests, true);
                } else {
                    photoAttachmentBuilder2.imageRequest = attachmentInfo.primaryRequest;
                    photoAttachmentBuilder2.setImageRequests(null, true);
                }
                controller = photoAttachmentBuilder2.build();
            }
            // The controller is bound to the environment unless useImageComponent, createOverlay
            // and useVideoComponent are all true. In that case binding is skipped, and the image
            // branch instead asks the environment for an overlay from the same story tree and
            // request. extractStory must return a story here, or the call throws.
            if (!useImageComponent || !createOverlay || !useVideoComponent) {
                ((PhotoControllerEnvironment) storyProps).bindController(controller, AttachmentConverter.extractStory(feedProps).getAttachmentsTree(), attachmentInfo.primaryRequest, photoCallerContext);
            }
            // A null tag list and an empty one both give false.
            boolean hasTags = media.getTags() != null && !media.getTags().isEmpty();
            boolean isAlternateEnvironment = storyProps instanceof AlternateFeedEnvironment;
            StoryHolder unwrapFeedProps = AttachmentConverter.unwrapFeedProps(feedProps);
            // storyId is null when feedProps does not unwrap to a story holder.
            String storyId = unwrapFeedProps != null ? ((GraphQLStory) unwrapFeedProps.feedItem).getId() : null;
            FeedSourceData feedSourceData = (FeedSourceData) storyProps;
            // The viewing surface is resolved from the publisher's attachment type name with
            // "single_photo" as the second argument; the placeholder repeats the same call.
            Integer surface = ViewingSurfaceResolver.resolve(feedSourceData.getPublisher().getAttachmentType().name(), "single_photo");
            // These logging params carry the story id, the surface and the three state strings as
            // fetchKey, cacheKey, cacheId; the last three slots are null here.
            PhotoAttachmentLoggingParams photoAttachmentLoggingParams = new PhotoAttachmentLoggingParams(unwrapFeedProps, storyId, surface, fetchKey, cacheKey, cacheId, null, null);
            // Boxed once, so the same Integer and Boolean objects go into every handler's params
            // array built below.
            Integer mediaHashValue = mediaHash;
            Boolean hasTagsValue = hasTags;
            // Params by position: 0 render context, 1 primary request, 2 media hash, 3 controller,
            // 4 hasTags, 5 fromSecondaryTap (always false from this call), 6 logging params. Case
            // 2056111589 in dispatchOnEvent reads exactly these slots.
            ComponentEventHandler clickHandler = EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, 2056111589,
                    new Object[]{c, attachmentInfo.primaryRequest, mediaHashValue, controller, hasTagsValue, false, photoAttachmentLoggingParams});
            // The listener gets this component's click handler, the external eventHandler (which
            // may be null), the view tracker from state and the gatekeeper.
            PhotoTouchListener touchListener = new PhotoTouchListener(viewTracker, clickHandler, eventHandler, gatekeeper);
            GestureDetector touchDetector = new GestureDetector(c.androidContext, touchListener, new Handler(Looper.getMainLooper()));
            ImageSpecs imageSpecs = new ImageSpecs(attachmentInfo.requests, attachmentInfo.primaryRequest, attachmentInfo.lowResRequest);
            PointF focusPoint = PhotoSizeUtil.getSize(media);
            // Params by position: 0 context, 1 tap detector, 2 touch detector, 3 click handler, 4
            // isCoveredEnabled, 5 isCoveredFlag, 6 image specs, 7 focus point. Case -1336101728
            // reads slot 4 as its click switch and slot 5 as its zoom switch.
            ComponentEventHandler touchHandler = EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, -1336101728,
                    new Object[]{c, gestureDetector, touchDetector, clickHandler, isCoveredEnabled, isCoveredFlag, imageSpecs, focusPoint});
            // adClickHandler may be null; the long-press case then reports the event as unhandled.
            AdClickHandler adClickHandler = ((ActionHostImpl) storyProps).getAdClickHandler();
            StoryHolder unwrapFeedProps2 = AttachmentConverter.unwrapFeedProps(feedProps);
            // Params: 0 context, 1 unwrapped story holder, 2 ad click handler, read by case
            // 87036676.
            ComponentEventHandler longClickHandler = EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, 87036676,
                    new Object[]{c, unwrapFeedProps2, adClickHandler});
            ComponentUtils2 layoutBuilder;
            // Exactly one renderer is chosen. The display component wins when its gate is on.
            // Otherwise the content, video or image component is used when the image or video
            // choice holds. Failing both, the covered-photo or details component is used.
            if (useDisplayComponent) {
                Uri uri;
                PhotoSource photoSource;
                // Under this gate, the source is a PhotoSource built from the request array, or
                // from the primary request when the array is null, and uri stays null. Without the
                // gate, only the URI is passed. The image branch repeats the same choice.
                if (gatekeeper.isEnabled(282346857301126L)) {
                    PhotoSourceBuilder sourceBuilder = new PhotoSourceBuilder();
                    sourceBuilder.lowResRequest = attachmentInfo.lowResRequest;
                    PhotoRequest[] requests = attachmentInfo.requests;
                    if (requests != null) {
                        sourceBuilder.requests = requests;
                    } else {
                        sourceBuilder.primaryRequest = attachmentInfo.primaryRequest;
                    }
                    photoSource = new PhotoSource(sourceBuilder);
                    uri = null;
                } else {
                    uri = attachmentInfo.getUri();
                    photoSource = null;
                }
                ComponentBuilderCBuilderShape4_0S0400000 displayBuilder = new ComponentBuilderCBuilderShape4_0S0400000(172);
                layoutBuilder = displayBuilder;
                ComponentBuilderCBuilderShape4_0S0400000.A2m(displayBuilder, c, new PhotoDisplayProps(c.androidContext));
                // Props are written straight onto the instance held by the builder, and each
                // BitSet.set call marks the prop just assigned as supplied.
                PhotoDisplayProps displayProps = (PhotoDisplayProps) displayBuilder.A03;
                displayProps.uri = uri;
                displayProps.photoSource = photoSource;
                displayProps.size = PhotoSizeUtil.getSize(media);
                displayProps.callerContext = photoCallerContext;
                ((BitSet) displayBuilder.A00).set(0);
                displayBuilder.setFlexGrow(0.0F);
                displayBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                displayBuilder.setAlignItems(Alignment2.CENTER);
                // Handler wiring shared by most renderers. The handler built as touchHandler goes
                // to setClickHandler unless both cover flags are false. clickHandler goes to
                // setTouchHandler only when isCoveredEnabled is true. For example,
                // isCoveredEnabled false with isCoveredFlag true attaches the first handler but
                // not the second.
                displayBuilder.setClickHandler(!isCoveredEnabled && !isCoveredFlag ? null : touchHandler);
                displayBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                displayBuilder.setFocusHandler(longClickHandler);
                displayBuilder.setTag(null);
                displayBuilder.setSparseDefaults(sparseArrayDefaults);
                displayBuilder.setContentDescription(PhotoAttachmentDetailsProps.getContentDescription(c.androidContext, reactionConfig, (GraphQLStoryAttachment) feedProps.feedItem));
                // Fixed layout size from the attachment info. The covered-photo branch replaces it
                // with an aspect ratio in one case.
                displayBuilder.setWidth(attachmentInfo.layoutWidth);
                displayBuilder.setHeight(attachmentInfo.layoutHeight);
            } else if (useImageComponent || useVideoComponent) {
                ImageSpecBuilder imageSpecBuilder = ImageSpec.builder();
                imageSpecBuilder.setAlignment(DefaultAlignment.CENTER_CROP);
                imageSpecBuilder.size = PhotoSizeUtil.getSize(media);
                imageSpecBuilder.placeholderResId = R.drawable.progress_small_holo;
                imageSpecBuilder.setPlaceholderColor(R.color.feed_story_photo_placeholder_color);
                PhotoRequest request = attachmentInfo.primaryRequest;
                // A null primary request leaves the spec's cacheKey null instead of throwing.
                imageSpecBuilder.cacheKey = request == null ? null : request.cacheKey;
                // The scale type comes from a numeric gatekeeper value mapped through
                // RetryPolicyResolver.
                imageSpecBuilder.scaleType = RetryPolicyResolver.resolve(gatekeeper.getLong(563821831848507L));
                imageSpecBuilder.fadeEnabled = gatekeeper.isEnabled(282346857956496L);
                ImageSpec build = imageSpecBuilder.build();
                String contentDescription = PhotoAttachmentDetailsProps.getContentDescription(c.androidContext, reactionConfig, (GraphQLStoryAttachment) feedProps.feedItem);
                ControllerWrapper controllerWrapper;
                ImageLoadListener loadListener;
                // The wrapper is made only when the gate is on and the controller exposes a load
                // listener. The assignment inside the condition runs only after the controller
                // null check passes.
                if (gatekeeper.isEnabled(282346857366663L) && controller != null && (loadListener = controller.getLoadListener()) != null) {
                    controllerWrapper = ControllerWrapper.wrap(loadListener);
                } else {
                    controllerWrapper = null;
                }
                // The overlay is requested only when createOverlay is true. It uses the same story
                // tree, request and caller context that bindController would have received.
                ImageOverlay overlay = createOverlay ? ((PhotoControllerEnvironment) storyProps).createImageOverlay(AttachmentConverter.extractStory(feedProps).getAttachmentsTree(), attachmentInfo.primaryRequest, photoCallerContext) : null;
                Uri uri;
                PhotoSource photoSource;
                if (gatekeeper.isEnabled(282346857301126L)) {
                    PhotoSourceBuilder sourceBuilder = new PhotoSourceBuilder();
                    sourceBuilder.lowResRequest = attachmentInfo.lowResRequest;
                    PhotoRequest[] requests = attachmentInfo.requests;
                    if (requests != null) {
                        sourceBuilder.requests = requests;
                    } else {
                        sourceBuilder.primaryRequest = attachmentInfo.primaryRequest;
                    }
                    photoSource = new PhotoSource(sourceBuilder);
                    uri = null;
                } else {
                    uri = attachmentInfo.getUri();
                    photoSource = null;
                }
                // Merges the optional controller wrapper, the optional overlay and a wrapper
                // around the validation logger into the single overlay that the chosen image
                // component receives.
                ImageOverlay combinedOverlay = ImageSourceFactory.create(controllerWrapper, overlay, ControllerWrapper.wrap(validationLogger));
                // This gate picks the content component; otherwise useVideoComponent picks video
                // over the plain image component. All three get the same sizing, key, alignment,
                // handlers and content description.
                if (gatekeeper.isEnabled(282346859398310L)) {
                    ComponentBuilderCBuilderShape4_0S0200000 contentBuilder = new ComponentBuilderCBuilderShape4_0S0200000(20);
                    ComponentBuilderCBuilderShape4_0S0200000.A0K(contentBuilder, c, new ImageContentProps(c.androidContext));
                    ImageContentProps contentProps = (ImageContentProps) contentBuilder.A01;
                    contentProps.uri = uri;
                    contentProps.photoSource = photoSource;
                    contentProps.imageSpec = build;
                    layoutBuilder = contentBuilder;
                    contentProps.overlay = combinedOverlay;
                    contentProps.callerContext = photoCallerContext;
                    contentBuilder.setFlexGrow(0.0F);
                    contentBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                    layoutBuilder.setAlignItems(Alignment2.CENTER);
                    layoutBuilder.setClickHandler(!isCoveredEnabled && !isCoveredFlag ? null : touchHandler);
                    layoutBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                    layoutBuilder.setFocusHandler(longClickHandler);
                    layoutBuilder.setTag(null);
                    layoutBuilder.setSparseDefaults(sparseArrayDefaults);
                    layoutBuilder.setContentDescription(contentDescription);
                    layoutBuilder.setWidth(attachmentInfo.layoutWidth);
                    layoutBuilder.setHeight(attachmentInfo.layoutHeight);
                } else {
                    ComponentBuilderCBuilderShape1_0S0200000 imageBuilder;
                    if (useVideoComponent) {
                        imageBuilder = VideoComponentBuilder.create(c);
                        layoutBuilder = imageBuilder;
                        VideoComponentBuilder videoProps = (VideoComponentBuilder) imageBuilder.A01;
                        videoProps.uri = uri;
                        videoProps.photoSource = photoSource;
                        videoProps.imageSpec = build;
                        videoProps.overlay = combinedOverlay;
                        videoProps.callerContext = photoCallerContext;
                        layoutBuilder.setFlexGrow(0.0F);
                        layoutBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                        layoutBuilder.setAlignItems(Alignment2.CENTER);
                        layoutBuilder.setClickHandler(!isCoveredEnabled && !isCoveredFlag ? null : touchHandler);
                        layoutBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                        layoutBuilder.setFocusHandler(longClickHandler);
                        layoutBuilder.setTag(null);
                        layoutBuilder.setSparseDefaults(sparseArrayDefaults);
                        layoutBuilder.setContentDescription(contentDescription);
                        layoutBuilder.setWidth(attachmentInfo.layoutWidth);
                        layoutBuilder.setHeight(attachmentInfo.layoutHeight);
                    } else {
                        imageBuilder = ImageComponentBuilder.create(c);
                        layoutBuilder = imageBuilder;
                        // The plain image builder sets the URI, image spec and caller context
                        // through its ACe, ACj and ACh methods; photo source and overlay are
                        // written to its props directly.
                        imageBuilder.ACe(uri);
                        ImageComponentBuilder imageProps = (ImageComponentBuilder) imageBuilder.A01;
                        imageProps.photoSource = photoSource;
                        imageBuilder.ACj(build);
                        imageProps.overlay = combinedOverlay;
                        imageBuilder.ACh(photoCallerContext);
                        imageBuilder.setFlexGrow(0.0F);
                        imageBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                        imageBuilder.setAlignItems(Alignment2.CENTER);
                        imageBuilder.setClickHandler(!isCoveredEnabled && !isCoveredFlag ? null : touchHandler);
                        imageBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                        imageBuilder.setFocusHandler(longClickHandler);
                        imageBuilder.setTag(null);
                        imageBuilder.setSparseDefaults(sparseArrayDefaults);
                        imageBuilder.setContentDescription(contentDescription);
                        imageBuilder.setWidth(attachmentInfo.layoutWidth);
                        imageBuilder.setHeight(attachmentInfo.layoutHeight);
                    }
                }
            } else {
                String contentDescription = PhotoAttachmentDetailsProps.getContentDescription(c.androidContext, reactionConfig, (GraphQLStoryAttachment) feedProps.feedItem);
                // In this fallback branch the long-press handler is kept only when
                // isCoveredEnabled is true and experiment flag 261 reads true; otherwise long
                // presses get no handler.
                if (!isCoveredEnabled || !experimentBooleanReader.getBoolean(261, false)) {
                    longClickHandler = null;
                }
                ComponentEventHandler clickTarget;
                // Same rule as the other branches: the touch-built handler is dropped only when
                // both cover flags are false.
                if (!isCoveredEnabled) {
                    clickTarget = isCoveredFlag ? touchHandler : null;
                } else {
                    clickTarget = touchHandler;
                }
                // This gate picks the covered-photo component. The same gate later removes the
                // action button from the tag container.
                if (gatekeeper.isEnabled(2306124900802233103L)) {
                    // isCoveredPhoto switches the layout from a centred fixed size to a stretched,
                    // growing box sized by aspect ratio.
                    boolean isCoveredPhoto = photoAttachmentHelperX.isCoveredPhoto(AttachmentConverter.unwrapFeedProps(feedProps), feedSourceData.getPublisher().getAttachmentType());
                    ComponentBuilderCBuilderShape4_0S0400000 coveredBuilder = new ComponentBuilderCBuilderShape4_0S0400000(16);
                    layoutBuilder = coveredBuilder;
                    ComponentBuilderCBuilderShape4_0S0400000.A0I(coveredBuilder, c, new CoveredPhotoProps());
                    ((CoveredPhotoProps) coveredBuilder.A03).controller = controller;
                    ((BitSet) coveredBuilder.A00).set(2);
                    ((CoveredPhotoProps) coveredBuilder.A03).size = PhotoSizeUtil.getSize(media);
                    ((BitSet) coveredBuilder.A00).set(0);
                    ((CoveredPhotoProps) coveredBuilder.A03).resId = mediaHash;
                    ((BitSet) coveredBuilder.A00).set(1);
                    coveredBuilder.setFlexGrow(isCoveredPhoto ? 1.0F : 0.0F);
                    coveredBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                    coveredBuilder.setAlignItems(isCoveredPhoto ? Alignment2.STRETCH : Alignment2.CENTER);
                    coveredBuilder.setClickHandler(clickTarget);
                    coveredBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                    coveredBuilder.setFocusHandler(longClickHandler);
                    coveredBuilder.setTag(null);
                    coveredBuilder.setSparseDefaults(sparseArrayDefaults);
                    coveredBuilder.setContentDescription(contentDescription);
                    if (isCoveredPhoto) {
                        // The cast to float keeps the fraction: a 1080 by 720 layout gives 1.5
                        // rather than 1. A layoutHeight of 0 gives Infinity, or NaN when the width
                        // is 0 too.
                        coveredBuilder.setAspectRatio((float) attachmentInfo.layoutWidth / attachmentInfo.layoutHeight);
                    } else {
                        coveredBuilder.setWidth(attachmentInfo.layoutWidth);
                        coveredBuilder.setHeight(attachmentInfo.layoutHeight);
                    }
                } else {
                    // The details component receives the holder, the state's isCovered value, the
                    // media, the attachment info, the controller and the caller context.
                    ComponentBuilderCBuilderShape4_0S0400000 detailsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(171);
                    layoutBuilder = detailsBuilder;
                    ComponentBuilderCBuilderShape4_0S0400000.A2l(detailsBuilder, c, new PhotoAttachmentDetailsProps(c.androidContext));
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).feedItem = feedProps;
                    ((BitSet) detailsBuilder.A00).set(0);
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).isCovered = isCovered;
                    ((BitSet) detailsBuilder.A00).set(2);
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).media = media;
                    ((BitSet) detailsBuilder.A00).set(3);
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).attachmentInfo = attachmentInfo;
                    ((BitSet) detailsBuilder.A00).set(4);
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).controller = controller;
                    ((BitSet) detailsBuilder.A00).set(1);
                    ((PhotoAttachmentDetailsProps) detailsBuilder.A03).callerContext = photoCallerContext;
                    detailsBuilder.setFlexGrow(0.0F);
                    detailsBuilder.setComponentKey("com.facebook.feedplugins.attachments.photo.PhotoAttachmentComponentSpec");
                    detailsBuilder.setClickHandler(clickTarget);
                    detailsBuilder.setTouchHandler(isCoveredEnabled ? clickHandler : null);
                    detailsBuilder.setFocusHandler(longClickHandler);
                    detailsBuilder.setTag(null);
                    detailsBuilder.setSparseDefaults(sparseArrayDefaults);
                }
            }
            // resultBuilder starts as the chosen renderer. It is replaced at most once by a
            // branded wrapper and at most once by the blur overlay.
            ComponentUtils2 resultBuilder = layoutBuilder;
            // At most one wrapper applies. Branded content is used when the parent story's media
            // tree has field 712; otherwise the integrity wrapper when the parent has a sub-story
            // tree; otherwise the ad subtitle wrapper for sponsored items.
            if (BrandedContentGate.isSupported(c, feedProps)) {
                GraphQLStory parentStory = AttachmentConverter.extractParentStory(feedProps);
                GraphQLTreeModel mediaTree;
                if (parentStory == null) {
                    mediaTree = null;
                } else {
                    mediaTree = parentStory.getMediaTree();
                }
                boolean hasBrandedContent = mediaTree != null && mediaTree.hasField(712);
                if (hasBrandedContent) {
                    ComponentBuilderCBuilderShape3_0S0400000 brandedBuilder = new ComponentBuilderCBuilderShape3_0S0400000(317);
                    ComponentBuilderCBuilderShape3_0S0400000.A58(brandedBuilder, c, new BrandedContentComponent(c.androidContext));
                    // The branded and ad-subtitle wrappers receive a shallow copy of the built
                    // child, or null when the builder has none.
                    BaseComponent child = resultBuilder.getChild();
                    ((BrandedContentComponent) brandedBuilder.A00).child = child == null ? null : child.makeShallowCopy();
                    ((BitSet) brandedBuilder.A03).set(0);
                    ((BrandedContentComponent) brandedBuilder.A00).storyHolder = feedProps;
                    ((BitSet) brandedBuilder.A03).set(1);
                    ((BrandedContentComponent) brandedBuilder.A00).flag = true;
                    ((BitSet) brandedBuilder.A03).set(2);
                    resultBuilder = brandedBuilder;
                } else {
                    GraphQLStory parentStory2 = AttachmentConverter.extractParentStory(feedProps);
                    boolean hasSubStory = parentStory2 != null && parentStory2.getSubStoryTree() != null;
                    if (hasSubStory) {
                        ComponentBuilderCBuilderShape3_0S0400000 integrityBuilder = new ComponentBuilderCBuilderShape3_0S0400000(277);
                        // The integrity wrapper receives the built child itself rather than a
                        // copy.
                        ComponentBuilderCBuilderShape3_0S0400000.A4U(integrityBuilder, c, new BrandedContentIntegrityComponent(c.androidContext));
                        ((BrandedContentIntegrityComponent) integrityBuilder.A02).child = layoutBuilder == null ? null : resultBuilder.getChild();
                        ((BitSet) integrityBuilder.A00).set(0);
                        ((BrandedContentIntegrityComponent) integrityBuilder.A02).storyHolder = feedProps;
                        ((BitSet) integrityBuilder.A00).set(1);
                        resultBuilder = integrityBuilder;
                    } else if (SponsoredCheck.isSponsored(feedProps)) {
                        ComponentBuilderCBuilderShape3_0S0400000 subtitleBuilder = new ComponentBuilderCBuilderShape3_0S0400000(264);
                        ComponentBuilderCBuilderShape3_0S0400000.A4H(subtitleBuilder, c, new AdSubtitleProvider());
                        BaseComponent child = resultBuilder.getChild();
                        ((AdSubtitleProvider) subtitleBuilder.A03).injector = child == null ? null : child.makeShallowCopy();
                        ((BitSet) subtitleBuilder.A00).set(0);
                        ((AdSubtitleProvider) subtitleBuilder.A03).storyHolder = feedProps;
                        ((BitSet) subtitleBuilder.A00).set(1);
                        ((AdSubtitleProvider) subtitleBuilder.A03).flag = true;
                        ((BitSet) subtitleBuilder.A00).set(2);
                        resultBuilder = subtitleBuilder;
                    }
                }
            }
            // Blur padding wraps the current result through the tag overlay helper, using black
            // for both colour slots and the unwrapped story holder.
            if (ResizingOptionResolver.getResizingOption((GraphQLStoryAttachment) feedProps.feedItem)
                    == GraphQLSingleMediaAttachmentResizingOptionType.PADDING_LEFT_AND_RIGHT_WITH_BLUR) {
                FeedPlacementInfo feedPlacementInfo = (FeedPlacementInfo) storyProps;
                BackgroundStyle backgroundStyle = BackgroundStyle.BLUR_STYLE;
                resultBuilder = TagOverlayHelper.addOverlay(tagOverlayHelper, c, feedPlacementInfo,
                        new BlurBackgroundProps(unwrapFeedProps2, backgroundStyle, R.color.black, R.color.black, null),
                        resultBuilder.getChild(), false);
            }
            // Tag overlays exist only when isCoveredEnabled is true. The container is built when a
            // badge, tags or a friends tag applies; otherwise the wrapped result is returned as it
            // is.
            if (isCoveredEnabled) {
                boolean hasFriendsTag = AttachmentFriendsTagComponent.hasFriendsTag(feedProps);
                boolean showBadge;
                // A badge needs no friends tag on the attachment or on its parent story, and a
                // non-zero tag count. So a friends tag always suppresses the badge.
                if (!hasFriendsTag && !storyPhotoHelper.isFriendsTagged(AttachmentConverter.extractParentStory(feedProps))) {
                    showBadge = storyPhotoHelper.getTagCount(feedProps, media) != 0;
                } else {
                    showBadge = false;
                }
                if (showBadge || hasTags || hasFriendsTag) {
                    // Children are added in a fixed order: a null slot, the action button, the
                    // photo, the tag placeholder, the badge and the friends tag. Each optional
                    // slot receives null when its feature is absent.
                    ContainerBuilder containerBuilder = ContainerFactory.create(c);
                    containerBuilder.setFlexGrow(0.0F);
                    containerBuilder.setJustifyContent(Justify.CENTER);
                    containerBuilder.setAlignItems(Alignment2.CENTER);
                    containerBuilder.addChild((BaseComponent) null);
                    ComponentBuilderCBuilderShape4_0S0400000 actionButtonBuilder;
                    if (gatekeeper.isEnabled(2306124900802233103L)) {
                        actionButtonBuilder = null;
                    } else {
                        actionButtonBuilder = new ComponentBuilderCBuilderShape4_0S0400000(173);
                        // The action button carries the media hash and a cover handler whose only
                        // param is the render context; case -783453433 reads that param.
                        ComponentBuilderCBuilderShape4_0S0400000.A2n(actionButtonBuilder, c, new PhotoActionButtonProps(c.androidContext));
                        ((PhotoActionButtonProps) actionButtonBuilder.A03).integer = mediaHashValue;
                        ((BitSet) actionButtonBuilder.A00).set(1);
                        ComponentEventHandler coverHandler = EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, -783453433, new Object[]{c});
                        ((PhotoActionButtonProps) actionButtonBuilder.A03).handler = coverHandler;
                        ((BitSet) actionButtonBuilder.A00).set(0);
                    }
                    containerBuilder.addChild(actionButtonBuilder);
                    containerBuilder.addChild(resultBuilder);
                    ComponentBuilderCBuilderShape4_0S0400000 placeholderBuilder;
                    if (!hasTags) {
                        placeholderBuilder = null;
                    } else {
                        placeholderBuilder = new ComponentBuilderCBuilderShape4_0S0400000(19);
                        ComponentBuilderCBuilderShape4_0S0400000.A0L(placeholderBuilder, c, new PhotoPlaceholderProps(c.androidContext));
                        placeholderBuilder.setWidth(attachmentInfo.layoutWidth);
                        placeholderBuilder.setHeight(attachmentInfo.layoutHeight);
                        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.feedItem;
                        ((PhotoPlaceholderProps) placeholderBuilder.A03).attachment = attachment;
                        ((BitSet) placeholderBuilder.A00).set(0);
                        String placeholderMediaId = media.getMediaId();
                        Integer placeholderSurface = ViewingSurfaceResolver.resolve(feedSourceData.getPublisher().getAttachmentType().name(), "single_photo");
                        ArrayNode trackingNode = JsonNodeHelper.getJson(unwrapFeedProps2);
                        // The tag id list is a mutable ArrayList copy of a one-element list.
                        List<Long> tagIds = Arrays.asList(new Long[]{12L});
                        ArrayList<Long> tagIdList = new ArrayList<>(tagIds);
                        PhotoAttachmentLoggingParams placeholderParams = new PhotoAttachmentLoggingParams(unwrapFeedProps2, placeholderMediaId, placeholderSurface, fetchKey, cacheId, null, trackingNode, tagIdList);
                        ((PhotoPlaceholderProps) placeholderBuilder.A03).params = placeholderParams;
                        ((BitSet) placeholderBuilder.A00).set(1);
                        placeholderBuilder.setFlexGrow(0.0F);
                        // Absolute positioning removes the placeholder from the flex flow. It
                        // keeps the layout width and height set above.
                        placeholderBuilder.setPositionType(PositionType.ABSOLUTE);
                    }
                    containerBuilder.addChild(placeholderBuilder);
                    ComponentBuilderCBuilderShape4_0S0400000 badgeBuilder;
                    if (!showBadge) {
                        badgeBuilder = null;
                    } else {
                        badgeBuilder = new ComponentBuilderCBuilderShape4_0S0400000(174);
                        ComponentBuilderCBuilderShape4_0S0400000.A2o(badgeBuilder, c, new PhotoBadgeProps(c.androidContext));
                        ((PhotoBadgeProps) badgeBuilder.A03).feedItem = feedProps;
                        ((BitSet) badgeBuilder.A00).set(0);
                        ((PhotoBadgeProps) badgeBuilder.A03).media = media;
                        ((BitSet) badgeBuilder.A00).set(2);
                        // Badge params: 0 context, 1 primary request, 2 media hash, 3 controller,
                        // 4 hasTags, 5 logging params. There is no fromSecondaryTap slot, so case
                        // 100427492 reads the logging params from slot 5.
                        ComponentEventHandler badgeHandler = EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, 100427492,
                                new Object[]{c, attachmentInfo.primaryRequest, mediaHashValue, controller, hasTagsValue, photoAttachmentLoggingParams});
                        ((PhotoBadgeProps) badgeBuilder.A03).handler = badgeHandler;
                        ((BitSet) badgeBuilder.A00).set(1);
                        badgeBuilder.setFlexGrow(0.0F);
                        badgeBuilder.setPositionType(PositionType.ABSOLUTE);
                        // Inset 8 from the left and bottom edges of the container.
                        badgeBuilder.setPosition(Edge.LEFT, 8.0F);
                        badgeBuilder.setPosition(Edge.BOTTOM, 8.0F);
                    }
                    containerBuilder.addChild(badgeBuilder);
                    if (hasFriendsTag) {
                        friendsTagBuilder = new ComponentBuilderCBuilderShape4_0S0400000(89);
                        ComponentBuilderCBuilderShape4_0S0400000.A1T(friendsTagBuilder, c, new AttachmentFriendsTagComponent(c.androidContext));
                        ((AttachmentFriendsTagComponent) friendsTagBuilder.A02).attachment = feedProps;
                        ((BitSet) friendsTagBuilder.A00).set(0);
                        // The friends tag uses the same params layout as the badge. It is
                        // dispatched to case 974454093 through its touch-handler slot.
                        friendsTagBuilder.setTouchHandler(EventHandlerFactory.newEventHandler(PhotoAttachmentComponent.class, c, 974454093,
                                new Object[]{c, attachmentInfo.primaryRequest, mediaHashValue, controller, hasTagsValue, photoAttachmentLoggingParams}));
                    }
                    containerBuilder.addChild(friendsTagBuilder);
                    return containerBuilder.component;
                }
            }
            // Without a tag container, the current result builder's child is returned; it may be a
            // wrapper around the chosen renderer.
            return resultBuilder.getChild();
        }
        return null;
    }

    /**
     * Publishes this state's component key, mapped through PropsMapper.map with 12, and its
     * context chain to descendants through a copy of the incoming tree props. applyInjectedState
     * reads these same two keys from the tree props it receives.
     */
    @Override
    public final TreeProps2 getChildContext(RenderContext c, TreeProps2 componentProps) {
        TreeProps2 copyOf = TreeProps2.copyOf(componentProps);
        copyOf.put(ComponentKey.class, PropsMapper.map(this.state.componentKey, 12));
        copyOf.put(ContextChain.class, this.state.chain);
        return copyOf;
    }

    /**
     * Computes initial state into local holders and then copies each non-null value into the state
     * container. With no media, every holder stays empty and no state field is written. The chain
     * is a new story_single_photo chain under the injected one, or, for a supported parent, one
     * built by ContextFactory from both.
     */
    @Override
    public final void populateState(RenderContext c) {
        StateHolder validationLoggerHolder = new StateHolderImpl();
        StateHolder componentKeyHolder = new StateHolderImpl();
        StateHolder viewTrackerHolder = new StateHolderImpl();
        StateHolder fetchKeyHolder = new StateHolderImpl();
        StateHolder chainHolder = new StateHolderImpl();
        StateHolder cacheIdHolder = new StateHolderImpl();
        StateHolder cacheKeyHolder = new StateHolderImpl();
        StoryHolder feedProps = this.feedProps;
        PhotoAttachmentInfo attachmentInfo = this.attachmentInfo;
        ScopedProvider2 scopedProvider = this.scopedProvider;
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.lookup(9, 8610, scopedProvider);
        GatekeeperStore gatekeeperStore = (GatekeeperStore2) ServiceLocator2.lookup(11, 41690, scopedProvider);
        PhotoAttachmentInfoFactory photoAttachmentInfoFactory = (PhotoAttachmentInfoFactory) ServiceLocator2.lookup(14, 41182, scopedProvider);
        ComponentKey componentKey = this.componentKey;
        ContextChain contextChain = this.contextChain;
        if (((GraphQLStoryAttachment) feedProps.feedItem).getMedia() != null) {
            // The state key extends the injected parent key with this component's name.
            componentKeyHolder.set(ComponentKey.createKey(componentKey, "PhotoAttachmentComponent"));
            viewTrackerHolder.set(new ViewTracker());
            // fetchKey, cacheKey and cacheId are filled from three separate calls to
            // PhotoAttachmentLoggingParams.create.
            fetchKeyHolder.set(PhotoAttachmentLoggingParams.create());
            cacheKeyHolder.set(PhotoAttachmentLoggingParams.create());
            cacheIdHolder.set(PhotoAttachmentLoggingParams.create());
            ContextChain contextChain2 = new ContextChain("i", "story_single_photo", contextChain);
            if (AttachmentChecker2.isSupported(feedProps.parent)) {
                chainHolder.set(ContextFactory.create(feedProps, contextChain2, contextChain));
                // The validation logger exists only for a supported parent with this gate on;
                // otherwise render works with a null logger.
                if (gatekeeperStore.isEnabled(285185828655520L)) {
                    if (attachmentInfo == null) {
                        attachmentInfo = photoAttachmentInfoFactory.create(feedProps);
                    }
                    Uri uri = attachmentInfo.getUri();
                    ImageValidationLogger imageValidationLogger = new ImageValidationLogger(feedProps, analyticsLogger,
                            "PhotoAttachmentComponentSpec", uri != null ? uri.toString() : null);
                    // The logger receives the layout width and height from the attachment info.
                    imageValidationLogger.setImageSize(attachmentInfo.layoutWidth, attachmentInfo.layoutHeight);
                    validationLoggerHolder.set(imageValidationLogger);
                }
            } else {
                chainHolder.set(contextChain2);
            }
        }
        // Empty holders are skipped, so fields that already have values in the state container
        // keep them.
        Object obj = validationLoggerHolder.value;
        if (obj != null) {
            this.state.validationLogger = (ImageValidationLogger) obj;
        }
        obj = componentKeyHolder.value;
        if (obj != null) {
            this.state.componentKey = (ComponentKey) obj;
        }
        obj = viewTrackerHolder.value;
        if (obj != null) {
            this.state.viewTracker = (ViewTracker) obj;
        }
        obj = fetchKeyHolder.value;
        if (obj != null) {
            this.state.fetchKey = (String) obj;
        }
        obj = chainHolder.value;
        if (obj != null) {
            this.state.chain = (ContextChain) obj;
        }
        obj = cacheIdHolder.value;
        if (obj != null) {
            this.state.cacheId = (String) obj;
        }
        obj = cacheKeyHolder.value;
        if (obj != null) {
            this.state.cacheKey = (String) obj;
        }
    }

    /**
     * Copies all eight state fields from the old container to the new one, including isCovered. A
     * re-created instance therefore keeps its tracker, keys, chain, logger and cover state.
     */
    @Override
    public final void transferState(ComponentState stateContainer, ComponentState stateContainer2) {
        PhotoAttachmentState photoAttachmentState = (PhotoAttachmentState) stateContainer;
        PhotoAttachmentState photoAttachmentState2 = (PhotoAttachmentState) stateContainer2;
        photoAttachmentState2.validationLogger = photoAttachmentState.validationLogger;
        photoAttachmentState2.viewTracker = photoAttachmentState.viewTracker;
        photoAttachmentState2.isCovered = photoAttachmentState.isCovered;
        photoAttachmentState2.chain = photoAttachmentState.chain;
        photoAttachmentState2.componentKey = photoAttachmentState.componentKey;
        photoAttachmentState2.fetchKey = photoAttachmentState.fetchKey;
        photoAttachmentState2.cacheKey = photoAttachmentState.cacheKey;
        photoAttachmentState2.cacheId = photoAttachmentState.cacheId;
    }

    /**
     * Reads five values from the tree props supplied by ancestors. A null map leaves all five
     * fields unchanged; otherwise each field takes whatever get returns for its class key.
     */
    @Override
    public final void applyInjectedState(TreeProps2 componentProps) {
        if (componentProps == null) {
            return;
        }
        this.photoBinder = (PhotoAttachmentComponentBinder) componentProps.get(PhotoAttachmentComponentBinder.class);
        this.imageListener = (ForwardingImageListener) componentProps.get(ForwardingImageListener.class);
        this.imageViewBinder = (ImageViewBinder) componentProps.get(ImageViewBinder.class);
        this.contextChain = (ContextChain) componentProps.get(ContextChain.class);
        this.componentKey = (ComponentKey) componentProps.get(ComponentKey.class);
    }

    /**
     * The copy gets its own new state container, so later state writes on the copy do not reach
     * the original. The copy's state must be filled by populateState or transferState before
     * render reads it.
     */
    @Override
    public final BaseComponent makeShallowCopy() {
        PhotoAttachmentComponent photoAttachmentComponent = (PhotoAttachmentComponent) super.makeShallowCopy();
        photoAttachmentComponent.state = new PhotoAttachmentState();
        return photoAttachmentComponent;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.state;
    }

    /**
     * Routes each event by the id given to the handler in render, then reads that handler's params
     * by position. Cases that break return the boxed handled flag. The cover, error, badge,
     * friends-tag and main click cases return null, as does any unknown id.
     */
    @Override
    public final Object dispatchOnEvent(ComponentEventHandler handler, Object event) {
        boolean handled;
        switch (handler.id) {
            // Every touch goes through the tap detector first. With all three gesture gates on,
            // the touched view is recorded, and for a tap with clicks enabled the second
            // detector's result is returned. Otherwise, a tap with clicks enabled becomes a click
            // event. Non-taps may become zoom gestures, and anything else counts as handled
            // exactly when experiment flag 261 reads false.
            case -1336101728:
                {
                    ViewTouchEvent touchEvent = (ViewTouchEvent) event;
                    EventTarget target = handler.target;
                    Object[] params = handler.params;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    View view = touchEvent.view;
                    GestureDetector gestureDetector = (GestureDetector) params[1];
                    GestureDetector touchDetector = (GestureDetector) params[2];
                    ComponentEventHandler clickHandler = (ComponentEventHandler) params[3];
                    boolean clickEnabled = (Boolean) params[4];
                    boolean zoomEnabled = (Boolean) params[5];
                    ImageSpecs imageSpecs = (ImageSpecs) params[6];
                    PointF focusPoint = (PointF) params[7];
                    PhotoAttachmentComponent component = (PhotoAttachmentComponent) target;
                    ScopedProvider2 scopedProvider = this.scopedProvider;
                    PhotoGestureBus gestureBus = (PhotoGestureBus) ServiceLocator2.lookup(3, 16581, scopedProvider);
                    GatekeeperStore2 gatekeeper = (GatekeeperStore2) ServiceLocator2.lookup(11, 41690, scopedProvider);
                    ExperimentBooleanReader experimentBooleanReader = (ExperimentBooleanReader) ServiceLocator2.lookup(8, 8227, scopedProvider);
                    ViewTracker viewTracker = component.state.viewTracker;
                    // For example, with slot 4 true, a single tap and the gesture gates off, the
                    // click handler receives a ViewClickEvent for the touched view and true is
                    // returned.
                    boolean tapped = gestureDetector.onTouchEvent(motionEvent);
                    if (isGestureTouchEnabled(gatekeeper)) {
                        viewTracker.touchedView = view;
                        boolean touchHandled = touchDetector.onTouchEvent(motionEvent);
                        if (tapped && clickEnabled) {
                            handled = touchHandled;
                            break;
                        }
                    }
                    if (tapped && clickEnabled) {
                        ViewClickEvent clickEvent = new ViewClickEvent();
                        clickEvent.view = view;
                        clickHandler.dispatchEvent(clickEvent);
                        handled = true;
                        break;
                    }
                    // A zoom event carries the view, the raw motion event, the image specs, the
                    // focus point and the view's parent onto the gesture bus.
                    if (gatekeeper.isEnabled(283308927748277L) && zoomEnabled) {
                        gestureBus.post(new ZoomGestureEvent(view, motionEvent, imageSpecs, focusPoint, view.getParent()));
                        handled = true;
                        break;
                    }
                    handled = !experimentBooleanReader.getBoolean(261, false);
                    break;
                }
            // Error events go to the render context held in param slot 0.
            case -1048037474:
                EventHandlerFactory.dispatchErrorEvent((RenderContext) handler.params[0], (ComponentErrorEvent) event);
                return null;
            // Queues a state update only when the requested cover state differs from the current
            // one and a component tree exists. Otherwise control falls through to the default
            // case, which also returns null.
            case -783453433:
                {
                    CoverStateEvent coverEvent = (CoverStateEvent) event;
                    EventTarget target = handler.target;
                    RenderContext c = (RenderContext) handler.params[0];
                    boolean isCovered = coverEvent.isCovered;
                    if (((PhotoAttachmentComponent) target).state.isCovered != isCovered && c.componentTree != null) {
                        // The update is queued through the render context captured when render
                        // created this handler.
                        c.updateState(new StateUpdate(0, isCovered), "updateState:PhotoAttachmentComponent.updateIsCovered");
                        return null;
                    }
                }
            default:
                return null;
            // A long press counts as unhandled when there is no ad click handler. Otherwise the ad
            // handler receives the holder's parent when it has a parent item, else the holder
            // itself, together with the pressed view's parent.
            case 87036676:
                {
                    ViewLongClickEvent longClickEvent = (ViewLongClickEvent) event;
                    Object[] params = handler.params;
                    View view = longClickEvent.view;
                    StoryHolder feedProps = (StoryHolder) params[1];
                    AdClickHandler adClickHandler = (AdClickHandler) params[2];
                    if (adClickHandler == null) {
                        handled = false;
                        break;
                    }
                    View parent = (View) view.getParent();
                    adClickHandler.onAdClick(feedProps.getParentItem() != null ? feedProps.parent : feedProps, parent);
                    handled = true;
                    break;
                }
            // Action 2 opens the place picker in edit-location mode for this story with request
            // code 5002, then marks the story engaged and reports the tap. Any other action opens
            // the photo viewer as a badge tap, with tag list and highlight off, on the image view
            // found under the clicked view's parent.
            case 100427492:
                {
                    PhotoBadgeClickEvent badgeEvent = (PhotoBadgeClickEvent) event;
                    EventTarget target = handler.target;
                    Object[] params = handler.params;
                    View view = badgeEvent.view;
                    int action = badgeEvent.action;
                    PhotoRequest request = (PhotoRequest) params[1];
                    int mediaHash = ((Integer) params[2]).intValue();
                    ImageControllerHandle controller = (ImageControllerHandle) params[3];
                    boolean hasTags = (Boolean) params[4];
                    PhotoAttachmentLoggingParams loggingParams = (PhotoAttachmentLoggingParams) params[5];
                    PhotoAttachmentComponent component = (PhotoAttachmentComponent) target;
                    StoryHolder feedProps = component.feedProps;
                    StoryProps storyProps = component.storyProps;
                    CallerContext callerContext = component.callerContext;
                    ImmutableList list = component.listValue;
                    ScopedProvider2 scopedProvider = this.scopedProvider;
                    PhotoClickLogger clickLogger = (PhotoClickLogger) ServiceLocator2.lookup(0, 16656, scopedProvider);
                    PhotoTapLogger tapLogger = (PhotoTapLogger) ServiceLocator2.lookup(13, 34220, scopedProvider);
                    PhotoViewerLauncher viewerLauncher = (PhotoViewerLauncher) ServiceLocator2.lookup(16, 25787, scopedProvider);
                    StoryPhotoHelper storyPhotoHelper = (StoryPhotoHelper) ServiceLocator2.lookup(19, 25007, scopedProvider);
                    PhotoViewerConfig viewerConfig = (PhotoViewerConfig) ServiceLocator2.lookup(20, 25810, scopedProvider);
                    NavigationLogger navigationLogger = (NavigationLogger) ServiceLocator2.lookup(23, 17432, scopedProvider);
                    ComponentKey componentKey = component.state.componentKey;
                    if (action == 2) {
                        StoryHolder storyFeedProps = AttachmentConverter.unwrapFeedProps(feedProps);
                        Preconditions.checkNotNull(storyFeedProps);
                        // The activity is found from the view's context and used both to build the
                        // intent and to launch it for a result.
                        Activity activity = (Activity) ContextUtil.findContextOfType(view.getContext(), Activity.class);
                        String storyId = ((GraphQLStory) storyFeedProps.feedItem).getId();
                        PlacePickerConfigBuilder configBuilder = PlacePickerConfigs.newBuilder(PlacePickerSource.EDIT_STORY_LOCATION, "edit_story_location", null, null);
                        configBuilder.storyId = storyId;
                        configBuilder.isEditMode = true;
                        IntentLauncher.launchForResult(PlacePickerIntents.create(activity, new PlacePickerConfiguration(configBuilder)), 5002, activity);
                        storyPhotoHelper.markStoryEngaged((GraphQLStory) storyFeedProps.feedItem);
                        ((StoryTapEnvironment) storyProps).onStoryTapped(storyFeedProps);
                        return null;
                    }
                    openPhotoViewer(storyPhotoHelper, viewerLauncher, ViewFinder.findById((View) view.getParent(), R.id.feed_story_image_attachment),
                            mediaHash, list, false, false, controller, true, request, feedProps, storyProps, callerContext, false,
                            null, null, componentKey, clickLogger, tapLogger, viewerConfig, hasTags, false, loggingParams, navigationLogger);
                    return null;
                }
            // Opens the photo viewer with tag list and highlight on. The viewer is standalone when
            // the publisher is missing or is not the combined viewer surface, and the component's
            // list is empty.
            case 974454093:
                {
                    ViewClickEvent clickEvent = (ViewClickEvent) event;
                    EventTarget target = handler.target;
                    Object[] params = handler.params;
                    View view = clickEvent.view;
                    PhotoRequest request = (PhotoRequest) params[1];
                    int mediaHash = ((Integer) params[2]).intValue();
                    ImageControllerHandle controller = (ImageControllerHandle) params[3];
                    boolean hasTags = (Boolean) params[4];
                    PhotoAttachmentLoggingParams loggingParams = (PhotoAttachmentLoggingParams) params[5];
                    PhotoAttachmentComponent component = (PhotoAttachmentComponent) target;
                    StoryHolder feedProps = component.feedProps;
                    StoryProps storyProps = component.storyProps;
                    CallerContext callerContext = component.callerContext;
                    ImmutableList list = component.listValue;
                    ScopedProvider2 scopedProvider = this.scopedProvider;
                    PhotoClickLogger clickLogger = (PhotoClickLogger) ServiceLocator2.lookup(0, 16656, scopedProvider);
                    PhotoTapLogger tapLogger = (PhotoTapLogger) ServiceLocator2.lookup(13, 34220, scopedProvider);
                    PhotoViewerLauncher viewerLauncher = (PhotoViewerLauncher) ServiceLocator2.lookup(16, 25787, scopedProvider);
                    StoryPhotoHelper storyPhotoHelper = (StoryPhotoHelper) ServiceLocator2.lookup(19, 25007, scopedProvider);
                    PhotoViewerConfig viewerConfig = (PhotoViewerConfig) ServiceLocator2.lookup(20, 25810, scopedProvider);
                    NavigationLogger navigationLogger = (NavigationLogger) ServiceLocator2.lookup(23, 17432, scopedProvider);
                    ComponentKey componentKey = component.state.componentKey;
                    View imageView = ViewFinder.findById((View) view.getParent(), R.id.feed_story_image_attachment);
                    FeedPublisher publisher = ((FeedSourceData) storyProps).getPublisher();
                    boolean isStandaloneViewer;
                    // For example, no publisher and an empty list give a standalone viewer; the
                    // combined viewer surface never does, whatever the list holds.
                    if (publisher == null || !FeedSurface.FEED_STORY_COMBINED_VIEWER.equals(publisher.getAttachmentType())) {
                        isStandaloneViewer = list.isEmpty();
                    } else {
                        isStandaloneViewer = false;
                    }
                    openPhotoViewer(storyPhotoHelper, viewerLauncher, imageView, mediaHash, list, true, true, controller, false,
                            request, feedProps, storyProps, callerContext, isStandaloneViewer, null, null, componentKey,
                            clickLogger, tapLogger, viewerConfig, hasTags, false, loggingParams, navigationLogger);
                    return null;
                }
            // Tries four destinations in order and stops at the first that takes the tap: a
            // marketplace product page, a native template screen intent, a sales promo offer URI,
            // then a view-and-more fragment. When none takes it, the photo viewer opens with any
            // offer data found along the way.
            case 2056111589:
                {
                    ViewClickEvent clickEvent = (ViewClickEvent) event;
                    EventTarget target = handler.target;
                    Object[] params = handler.params;
                    RenderContext c = (RenderContext) params[0];
                    View view = clickEvent.view;
                    PhotoRequest request = (PhotoRequest) params[1];
                    int mediaHash = ((Integer) params[2]).intValue();
                    ImageControllerHandle controller = (ImageControllerHandle) params[3];
                    boolean hasTags = (Boolean) params[4];
                    boolean fromSecondaryTap = (Boolean) params[5];
                    PhotoAttachmentLoggingParams loggingParams = (PhotoAttachmentLoggingParams) params[6];
                    PhotoAttachmentComponent component = (PhotoAttachmentComponent) target;
                    StoryHolder feedProps = component.feedProps;
                    StoryProps storyProps = component.storyProps;
                    CallerContext callerContext = component.callerContext;
                    ImmutableList list = component.listValue;
                    ScopedProvider2 scopedProvider = this.scopedProvider;
                    PhotoClickLogger clickLogger = (PhotoClickLogger) ServiceLocator2.lookup(0, 16656, scopedProvider);
                    UriLauncher uriLauncher = (UriLauncher) ServiceLocator2.lookup(5, 9058, scopedProvider);
                    MarketplaceLinkingHelper linkingHelper = (MarketplaceLinkingHelper) ServiceLocator2.lookup(10, 25720, scopedProvider);
                    GatekeeperStore gatekeeperStore = (GatekeeperStore2) ServiceLocator2.lookup(11, 41690, scopedProvider);
                    PhotoTapLogger tapLogger = (PhotoTapLogger) ServiceLocator2.lookup(13, 34220, scopedProvider);
                    PhotoViewerLauncher viewerLauncher = (PhotoViewerLauncher) ServiceLocator2.lookup(16, 25787, scopedProvider);
                    StoryPhotoHelper storyPhotoHelper = (StoryPhotoHelper) ServiceLocator2.lookup(19, 25007, scopedProvider);
                    OfferLogger offerLogger = (OfferLogger) ServiceLocator2.lookup(21, 34575, scopedProvider);
                    NativeTemplateLauncher templateLauncher = (NativeTemplateLauncher) ServiceLocator2.lookup(22, 25353, scopedProvider);
                    ViewAndMoreHelper viewAndMoreHelper = (ViewAndMoreHelper) ServiceLocator2.lookup(25, 40985, scopedProvider);
                    PhotoViewerConfig viewerConfig = (PhotoViewerConfig) ServiceLocator2.lookup(20, 25810, scopedProvider);
                    NavigationLogger navigationLogger = (NavigationLogger) ServiceLocator2.lookup(23, 17432, scopedProvider);
                    ComponentKey componentKey = component.state.componentKey;
                    FeedSourceData feedSourceData = (FeedSourceData) storyProps;
                    FeedSurface feedSurface = feedSourceData.getPublisher().getAttachmentType();
                    Object parentItem = feedProps.getParentItem();
                    // The marketplace redirect needs a first attachment on the parent story, the
                    // plain FEED surface and gate 287002599627036L on.
                    if ((!(parentItem instanceof GraphQLStory) ? null : StoryAttachmentUtil.getFirstAttachment((GraphQLStory) parentItem)) != null
                            && feedSurface == FeedSurface.FEED && linkingHelper.gatekeeper.isEnabled(287002599627036L)) {
                        Context context = c.androidContext;
                        Object parentItem2 = feedProps.getParentItem();
                        GraphQLStoryAttachment saleAttachment;
                        if (!(parentItem2 instanceof GraphQLStory)) {
                            saleAttachment = null;
                        } else {
                            saleAttachment = StoryAttachmentUtil.getFirstAttachment((GraphQLStory) parentItem2);
                        }
                        boolean redirected;
                        // The redirect counts as done once the sale attachment's target has an id,
                        // even when no route is built. Only a missing target id falls through to
                        // the later destinations.
                        if (saleAttachment != null && saleAttachment.getTarget() != null && saleAttachment.getTarget().getTargetId() != null) {
                            GraphQLNode target2 = ((GraphQLStoryAttachment) feedProps.feedItem).getTarget();
                            // The photo id is taken from the first photo on this attachment's
                            // target, or is null when there is no target or no photos.
                            String photoId = target2 != null && target2.getPhotos().size() > 0
                                    ? ((GraphQLPhoto) target2.getPhotos().get(0)).getPhotoId()
                                    : null;
                            StoryHolder storyFeedProps = AttachmentConverter.unwrapFeedProps(feedProps);
                            AnalyticsEvent analyticsEvent = ProductClickEventFactory.create(photoId, FeedPropsUtil.getTrackingData(storyFeedProps), JsonNodeHelper.getJson(storyFeedProps), "group_feed");
                            // The view is tagged onto the analytics event only when the event has
                            // no module yet.
                            if (!AnalyticsTagger.hasModule(analyticsEvent)) {
                                AnalyticsTagger.tagWithView(analyticsEvent, view);
                            }
                            EventLogger eventLogger = (EventLogger) ServiceLocator2.lookup(0, 8195, linkingHelper.scopedProvider);
                            // The product click logger is created lazily on first use and then
                            // reused through its static instance.
                            if (ProductClickLogger.instance == null) {
                                ProductClickLogger.instance = new ProductClickLogger(eventLogger);
                            }
                            ProductClickLogger.instance.log(analyticsEvent);
                            GraphQLImage image = MarketplaceLinkingHelper.getImage(feedProps);
                            Object parentItem3 = feedProps.getParentItem();
                            GraphQLStoryAttachment productAttachment;
                            if (!(parentItem3 instanceof GraphQLStory)) {
                                productAttachment = null;
                            } else {
                                productAttachment = StoryAttachmentUtil.getFirstAttachment((GraphQLStory) parentItem3);
                            }
                            String productType = null;
                            String route;
                            if (productAttachment != null && productAttachment.getTarget() != null && productAttachment.getTarget().getTargetId() != null) {
                                if (image == null || image.getUri() == null) {
                                    image = MarketplaceLinkingHelper.getImage(feedProps);
                                }
                                ArrayNode trackingNode = JsonNodeHelper.getJson(AttachmentConverter.unwrapFeedProps(feedProps));
                                String title = Strings.nullToEmpty(productAttachment.getTitle());
                                String productId = productAttachment.getTarget().getTargetId();
                                // productType stays null while gate 288909565894963L is on;
                                // otherwise it is "c2c".
                                if (!linkingHelper.gatekeeper.isEnabled(288909565894963L)) {
                                    productType = "c2c";
                                }
                                ReactRouteBuilder routeBuilder = (ReactRouteBuilder) ServiceLocator2.lookup(1, 25618, linkingHelper.scopedProvider);
                                String imagePreview;
                                // With an image URI, imagePreview is a JSON object with height,
                                // uri and width keys taken from the image; without one, it is an
                                // empty string.
                                if (image != null && image.getUri() != null) {
                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    String imageUri = image.getUri();
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("height", height);
                                        object.put("uri", imageUri);
                                        object.put("width", width);
                                    } catch (JSONException e) {
                                        // Keys are fixed, so put() does not fail here.
                                    }
                                    imagePreview = object.toString();
                                } else {
                                    imagePreview = "";
                                }
                                String tracking = trackingNode.toString();
                                String referralSurface;
                                // The referral surface comes from the feed surface's ordinal: 28
                                // maps to FEED, 46 to BUY_SELL_GROUP_MALL and any other to
                                // GROUP_UNKNOWN. It is then lower-cased with Locale.US, for
                                // example to "group_unknown".
                                switch (feedSourceData.getPublisher().getAttachmentType().ordinal()) {
                                    case 28:
                                        referralSurface = "FEED";
                                        break;
                                    case 46:
                                        referralSurface = "BUY_SELL_GROUP_MALL";
                                        break;
                                    default:
                                        referralSurface = "GROUP_UNKNOWN";
                                        break;
                                }
                                String referralSurfaceLower = referralSurface.toLowerCase(Locale.US);
                                if (productId == null) {
                                    route = null;
                                } else {
                                    // The 46 arguments fill the route's %s placeholders in order.
                                    // Slot 11 is id, 12 imagePreview, 15 initialPhotoIndex (0.0),
                                    // 17 isBSGItem (true), 29 productType, 37 referralSurface, 38
                                    // referralUIComponent, 41 targetID, 42 title and 43 tracking;
                                    // every other slot is null. Adding or moving a placeholder
                                    // shifts every later argument.
                                    Object[] routeArgs = {null, null, null, null, null, null, null, null, null, null, null,
                                            productId, imagePreview == null ? "" : imagePreview, null, null, (double) 0, null, true, null, null,
                                            null, null, null, null, null, null, null, null, null, productType, null, null, null,
                                            null, null, null, null, referralSurfaceLower != null ? referralSurfaceLower : null, "react_native_feed_story",
                                            null, null, productId, title != null ? title : null, tracking != null ? tracking : null, null, null};
                                    route = routeBuilder.buildUri(context,
                                            new RouteParams("marketplace_product_details?adID=%s&adImpressionClientToken=%s&audienceID=%s&categoryID=%s&collectionID=%s&crosspostedAudienceID=%s&CFPageID=%s&currencyCode=%s&feedbackID=%s&frameDimensions=%s&giftingFriendID=%s&id=%s&imagePreview=%s&index=%s&initialClickedComponent=%s&initialPhotoIndex=%s&initialTracking=%s&isBSGItem=%s&isCommercePostItem=%s&isDealsProduct=%s&isNonInteractive=%s&isPending=%s&isSold=%s&pdpSessionID=%s&prefilledRating=%s&presentationMethod=%s&priceAmount=%s&productID=%s&productItemRank=%s&productType=%s&query=%s&refID=%s&refType=%s&referralCode=%s&referralIncentiveID=%s&referralStoryType=%s&referralUpsellType=%s&referralSurface=%s&referralUIComponent=%s&serverSessionID=%s&storyKey=%s&targetID=%s&title=%s&tracking=%s&transition=%s&transparent=%s",
                                            routeArgs));
                                }
                            } else {
                                linkingHelper.errorReporter.softReport("MarketplaceLinkingHelper",
                                        "Attempting to redirect from story without sale attachment");
                                route = null;
                            }
                            // A null route is reported softly instead of launched, and the tap is
                            // still treated as redirected.
                            if (route == null) {
                                linkingHelper.errorReporter.softReport("MarketplaceLinkingHelper",
                                        "Attempting to redirect from story without sale attachment");
                            } else {
                                linkingHelper.uriLauncher.launch(context, route);
                            }
                            redirected = true;
                        } else {
                            linkingHelper.errorReporter.softReport("MarketplaceLinkingHelper",
                                    "Attempting to redirect from story without sale attachment");
                            redirected = false;
                        }
                        if (redirected) {
                            return null;
                        }
                    }
                    // A screen intent on the media is converted to a template model and launched
                    // with a refs string shaped as a one-entry array holding "ref" and the
                    // surface. The tap ends here only when that launch reports success.
                    Object feedItem = feedProps.feedItem;
                    if (feedItem != null && ((GraphQLStoryAttachment) feedItem).getMedia() != null
                            && ((GraphQLStoryAttachment) feedProps.feedItem).getMedia().getScreenIntent() != null) {
                        GraphQLNativeTemplateScreenIntent intent = ((GraphQLStoryAttachment) feedProps.feedItem).getMedia().getScreenIntent();
                        Context context = c.androidContext;
                        FeedPublisher publisher = feedSourceData.getPublisher();
                        FeedSurface surface = publisher != null ? publisher.getAttachmentType() : null;
                        JSONArray array = new JSONArray();
                        JSONArray refEntry = new JSONArray();
                        refEntry.put("ref");
                        refEntry.put(surface);
                        array.put(refEntry);
                        String refs = array.toString();
                        if (templateLauncher.launch(GraphQLModelConverter.convert(intent, ScreenIntentModel.class, -1018368739), context, null, refs)) {
                            return null;
                        }
                    }
                    Object parentItem4 = feedProps.getParentItem();
                    String promoId;
                    String offerUri;
                    // The offer comes from the parent story's first SalesPromoActionLink. A
                    // non-empty offer URI is logged as a photo tap and, unless gate
                    // 2306125227219747860L is on, launched directly. When the gate is on, the URI
                    // and promo id are passed on to the photo viewer instead.
                    if (parentItem4 instanceof GraphQLStory) {
                        GraphQLStory story = (GraphQLStory) parentItem4;
                        GraphQLStoryActionLink link = ActionLinkUtil.findByType(story.getActionLinks(), "SalesPromoActionLink");
                        if (link != null) {
                            promoId = link.getStringValue(1518219294, 197);
                            offerUri = OfferUriBuilder.build(link, story.getTrackingString());
                            if (!Strings.isNullOrEmpty(offerUri)) {
                                offerLogger.log(OfferEvent.OFFER_PHOTO_TAPPED, promoId);
                                if (!gatekeeperStore.isEnabled(2306125227219747860L)) {
                                    uriLauncher.launch(c.androidContext, offerUri);
                                    return null;
                                }
                            }
                        } else {
                            offerUri = null;
                            promoId = null;
                        }
                    } else {
                        offerUri = null;
                        promoId = null;
                    }
                    boolean hasFriendsTag = AttachmentFriendsTagComponent.hasFriendsTag(feedProps);
                    GraphQLStory viewerStory = getStory(feedProps);
                    // View-and-more needs a viewer story, an unwrapped story holder and a request
                    // parsed from the source URI. If any of them is missing, the flow goes
                    // straight to the photo viewer.
                    PhotoRequest sourceRequest = PhotoRequest.fromUri(request.sourceUri);
                    StoryHolder storyFeedProps = AttachmentConverter.unwrapFeedProps(feedProps);
                    if (viewerStory != null && storyFeedProps != null && sourceRequest != null) {
                        Context context = c.androidContext;
                        Uri uri = request.sourceUri;
                        // The listener receives the list, environment, parsed request, holder,
                        // friends-tag flag, viewer story, key, viewer launcher, controller,
                        // loggers and caller context.
                        ViewAndMoreListener viewAndMoreListener = new ViewAndMoreListener(list, storyProps, sourceRequest, feedProps, hasFriendsTag,
                                viewerStory, componentKey, viewerLauncher, controller, tapLogger, clickLogger, callerContext);
                        boolean shown;
                        if (storyFeedProps != null) {
                            FragmentActivity activity = (FragmentActivity) ContextUtil.findContextOfType(context, FragmentActivity.class);
                            if (activity != null) {
                                GraphQLStoryActionLink link = ActionLinkUtil.getFirst((GraphQLStoryAttachment) feedProps.feedItem);
                                GraphQLActor actor = StoryActorUtil.getPrimaryActor((GraphQLStory) storyFeedProps.feedItem);
                                Bundle bundle;
                                // A message bundle is built only for a messaging ad that has an
                                // actor name, a profile picture, a messaging tree and an unseen ad
                                // client token. The page id must also be unseen, the messaging
                                // tree must have field 448, and both token and link gate clauses
                                // must hold.
                                if (link != null && actor != null) {
                                    String adClientToken = FeedPropsUtil.getAdClientToken(storyFeedProps);
                                    String actorName = actor.getName();
                                    GraphQLTreeModel messagingTree = link.getMessagingTree();
                                    String pictureUri = ActorUtil.getProfilePictureUri(actor);
                                    if (MessagingAdChecker.isMessagingAd((GraphQLStory) storyFeedProps.feedItem) && !TextUtils.isEmpty(actorName)
                                            && !TextUtils.isEmpty(pictureUri) && messagingTree != null
                                            && !((SeenThreadStore) ServiceLocator2.lookup(1, 25863, viewAndMoreHelper.scopedProvider)).hasSeen(adClientToken)) {
                                        SeenThreadStore seenThreadStore = (SeenThreadStore) ServiceLocator2.lookup(1, 25863, viewAndMoreHelper.scopedProvider);
                                        String pageId = link.getPageId();
                                        AbstractCollection seenIds = seenThreadStore.seenIds;
                                        boolean alreadySeen;
                                        if (seenIds != null && !Strings.isNullOrEmpty(pageId)) {
                                            alreadySeen = seenIds.contains(pageId);
                                        } else {
                                            alreadySeen = false;
                                        }
                                        // The two last clauses are: either a non-empty token or
                                        // gate 283966057745587L on; and an empty token, a
                                        // non-messenger link, or gate 2306125867169941168L off.
                                        if (!alreadySeen && messagingTree.hasField(448) && (!Strings.isNullOrEmpty(adClientToken)
                                                || ((ViewAndMoreConfig) ServiceLocator2.lookup(0, 41053, viewAndMoreHelper.scopedProvider)).gatekeeper.isEnabled(283966057745587L))
                                                && (Strings.isNullOrEmpty(adClientToken) || !link.isMessengerLink()
                                                || !((ViewAndMoreConfig) ServiceLocator2.lookup(0, 41053, viewAndMoreHelper.scopedProvider)).gatekeeper.isEnabled(2306125867169941168L))) {
                                            // A messaging profile with a non-empty name overrides
                                            // both the actor name and the picture URI.
                                            if (link.getMessagingProfile() != null && !Strings.isNullOrEmpty(link.getMessagingProfile().getName())) {
                                                actorName = link.getMessagingProfile().getName();
                                                pictureUri = link.getMessagingProfile().getPictureUri();
                                            }
                                            bundle = new Bundle();
                                            bundle.putSerializable("view_and_more_type", ViewAndMoreType.VIEW_AND_MESSAGE);
                                            GraphQLBundleUtil.putTree(bundle, "onFeedMessagesWrapper", messagingTree);
                                            // A null page id is passed as an empty string.
                                            OnFeedMessagingStoryInfo info = new OnFeedMessagingStoryInfo(actorName, adClientToken,
                                                    link.getPageId() != null ? link.getPageId() : "", pictureUri, messagingTree.getStringField(910),
                                                    MessagingEntryPoint.VIEW_AND_MESSAGE);
                                            bundle.putParcelable("onFeedMessagesStoryInfo", info);
                                        } else {
                                            bundle = null;
                                        }
                                    } else {
                                        bundle = null;
                                    }
                                } else {
                                    bundle = null;
                                }
                                // shown becomes true whenever a bundle exists, including when the
                                // commit is skipped and only a warning is logged, so the photo
                                // viewer is not opened in that case.
                                if (bundle != null) {
                                    FragmentManagerHandle fragmentManager = activity.B3l();
                                    ViewAndMoreFragment fragment = new ViewAndMoreFragment();
                                    Bundle arguments = new Bundle();
                                    arguments.putParcelable("image_uri", uri);
                                    arguments.putBundle("content_fragment_bundle", bundle);
                                    fragment.A0V(arguments);
                                    fragment.listener = viewAndMoreListener;
                                    if (!FragmentStateChecker.isSafeToCommit(fragmentManager)) {
                                        Logger2.warn("ViewAndMoreFragment", "Unsafe to commit stateful transactions.");
                                    } else {
                                        fragment.A16(fragmentManager, "ViewAndMoreFragment");
                                    }
                                    shown = true;
                                } else {
                                    shown = false;
                                }
                            } else {
                                shown = false;
                            }
                        } else {
                            shown = false;
                        }
                        if (shown) {
                            return null;
                        }
                    }
                    FeedPublisher publisher = feedSourceData.getPublisher();
                    boolean isStandaloneViewer;
                    // Same standalone rule as in the friends-tag case. Here highlight follows the
                    // friends tag, and fromSecondaryTap comes from the handler params.
                    if (publisher == null || !FeedSurface.FEED_STORY_COMBINED_VIEWER.equals(publisher.getAttachmentType())) {
                        isStandaloneViewer = list.isEmpty();
                    } else {
                        isStandaloneViewer = false;
                    }
                    openPhotoViewer(storyPhotoHelper, viewerLauncher, view, mediaHash, list, false, hasFriendsTag, controller, false,
                            request, feedProps, storyProps, callerContext, isStandaloneViewer, offerUri, promoId, componentKey,
                            clickLogger, tapLogger, viewerConfig, hasTags, fromSecondaryTap, loggingParams, navigationLogger);
                    return null;
                }
        }
        // Reached only from the cases that break out of the switch; the boolean is autoboxed as
        // the return value.
        return handled;
    }

    /**
     * Always reports that preallocation is allowed, with no condition.
     */
    @Override
    public final boolean canPreallocate() {
        return true;
    }
}
