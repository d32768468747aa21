/*
 * Walks a feed unit and the stories nested in it. It turns suggested-people profile pictures,
 * actor images and attachment media into image requests for a prefetch callback, and submits 3D
 * asset disk-cache fetch tasks whose futures go into a caller-supplied list. The constructor reads
 * nine boolean gates once, and preloadStory checks them before each kind of content. For each
 * attachment, preloadStory picks an image by attachment style and passes it to dispatchWithType.
 * For some types that method goes through dispatchWithActor, which chains the caller context and
 * logs the request against the story before prefetching. preloadStory then recurses into the
 * attached story and each substory.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeBasic;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedImagePreloader {
    public final AttachmentSizeCalculator albumLayoutHelper;
    public final CallerContext callerContext;
    public final ImagePrefetchCallback callback;
    public final boolean isActorPreloadEnabled;
    public final boolean isAddFriendEnabled;
    public final boolean isAlbumPreloadEnabled;
    public final boolean isAsset3dCompressEnabled;
    public final boolean isAsset3dEnabled;
    public final boolean isAsset3dPreloadEnabled;
    public final boolean isPeopleYouMayKnowEnabled;
    public final boolean isPhotoPreloadEnabled;
    public final boolean isVideoPreloadEnabled;
    public final FeedLoggerHelper loggerHelper;
    public final VideoUrlResolver photoGridHelper;
    /**
     * Reassigned for every album-style attachment that is preloaded, so it holds only the
     * StoryHolder children of the album handled most recently, and the instance keeps this state
     * between calls.
     */
    public List pendingItems;
    public final ErrorReporter2 logger;
    public final PerfTestConfig perfTestConfig;
    /**
     * Scoped lookup source for the GatekeeperStore read in the constructor and for the
     * GltfDownloadManager used by the 3D preload path.
     */
    public ScopedProvider2 provider;

    /**
     * Derives a new CallerContext from the instance's context, adding a chain entry tagged "obj"
     * with the given name. The image URI is logged only when the story has a logging context, and
     * the request is prefetched either way.
     */
    private void dispatchWithActor(ImagePrefetchCallback prefetchCallback, GraphQLStory graphQLStory, ImageRequest imageRequest, String str) {
        CallerContext callerContext = this.callerContext;
        CallerContext chainedContext = CallerContext.withContextChain(callerContext, new ContextChain("obj", str, callerContext.A00));
        if (graphQLStory.getLoggingContext() != null) {
            this.loggerHelper.logImageRequest(graphQLStory.getLoggingContext(), imageRequest.uri.toString());
        }
        prefetchCallback.prefetch(imageRequest, chainedContext);
    }

    /**
     * Static, so the preloader is passed explicitly. The callback receives every image request,
     * and list gathers the futures of the 3D fetch tasks for the caller, which this method never
     * waits on; i is the substory index used at the end.
     */
    public static void preloadStory(FeedImagePreloader feedImagePreloader, StoryHolder storyHolder, ImagePrefetchCallback prefetchCallback, List list) {
        FeedUnit feedUnit = (FeedUnit) storyHolder.model;
        int i = 0;
        // Runs before and apart from the story handling, so a people-you-may-know unit that is not
        // a GraphQLStory gets only these profile prefetches.
        if (feedImagePreloader.isPeopleYouMayKnowEnabled && feedUnit instanceof GraphQLPaginatedPeopleYouMayKnowFeedUnit) {
            Iterator it2 = ModelListHelper.getItems((GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedUnit).iterator();
            int i2 = 0;
            // Prefetches the profile pictures of at most three suggested people.
            while (it2.hasNext()) {
                GraphQLProfile profileFromFeedUnitItem = FeedUnitItemProfileHelper.getProfileFromFeedUnitItem(it2.next());
                if (profileFromFeedUnitItem != null && profileFromFeedUnitItem.getProfilePicture() != null) {
                    prefetchCallback.prefetch(ImageRequest.fromUriString(profileFromFeedUnitItem.getProfilePicture().getUri()), feedImagePreloader.callerContext);
                    // The counter rises only for profiles that have a picture, so entries without
                    // one do not count toward the limit of three.
                    i2++;
                    if (i2 >= 3) {
                        break;
                    }
                }
            }
        }
        // Only GraphQLStory units get actor, attachment, attached-story and substory handling.
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
            if (feedImagePreloader.isActorPreloadEnabled) {
                Uri actorImageUri = ActorImageUtil.getActorImageUri(ActorResolver.getActor(graphQLStory));
                if (actorImageUri != null) {
                    ImageRequest actorRequest = ImageRequest.fromUri(actorImageUri);
                    // The request is logged against the story found from the holder, and its
                    // context chain is named "Actor".
                    feedImagePreloader.dispatchWithActor(prefetchCallback, AttachmentUtils2.findStory(storyHolder), actorRequest, "Actor");
                }
            }
            // The loop is skipped when the attachment entries are empty; otherwise each attachment
            // is visited by index.
            if (!graphQLStory.getAttachmentEntries().isEmpty()) {
                for (int i3 = 0; i3 < graphQLStory.getAttachments().size(); i3++) {
                    // Attachments for which isTrackingEnabled returns true are skipped without any
                    // prefetch.
                    if (!((GraphQLStoryAttachment) graphQLStory.getAttachments().get(i3)).isTrackingEnabled()) {
                        // Wrapping the attachment as a child of the story holder lets the dispatch
                        // helpers find the owning story from it later.
                        StoryHolder attachmentHolder = storyHolder.createChild(graphQLStory.getAttachments().get(i3));
                        GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) attachmentHolder.model;
                        Integer num;
                        // Switches on the ordinal of the first style, or of the unset value when
                        // there are no styles. Cases that set num break to the shared lookup after
                        // the switch; cases that are disabled or that dispatch their own requests
                        // continue to the next attachment.
                        switch ((graphQLStoryAttachment2.getStyles().isEmpty() ? GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : (GraphQLStoryAttachmentStyle) graphQLStoryAttachment2.getStyles().get(0)).ordinal()) {
                            case 2:
                                // Album handling needs its gate and at least one sub-attachment.
                                if (feedImagePreloader.isAlbumPreloadEnabled && graphQLStoryAttachment2.getSubAttachments() != null && !graphQLStoryAttachment2.getSubAttachments().isEmpty()) {
                                    ModelIterator itemIterator = AttachmentUtils3.getLayoutItems(graphQLStoryAttachment2);
                                    boolean hasLayoutItems = false;
                                    int i4 = 0;
                                    // Stops after one step, so this only tests whether the layout
                                    // iterator yields any item without walking the rest.
                                    while (itemIterator.hasNext() && i4 < 1) {
                                        i4++;
                                        itemIterator.next();
                                    }
                                    if (i4 >= 1) {
                                        hasLayoutItems = true;
                                    }
                                    if (hasLayoutItems) {
                                        feedImagePreloader.pendingItems = feedImagePreloader.albumLayoutHelper.buildAttachmentList(attachmentHolder);
                                    } else {
                                        feedImagePreloader.pendingItems = new ArrayList();
                                        int min = Math.min(graphQLStoryAttachment2.getSubAttachments().size(), 2);
                                        for (int i5 = 0; i5 < min; i5++) {
                                            feedImagePreloader.pendingItems.add(attachmentHolder.createChild(graphQLStoryAttachment2.getSubAttachments().get(i5)));
                                        }
                                    }
                                    for (StoryHolder storyHolder2 : (List<StoryHolder>) feedImagePreloader.pendingItems) {
                                        GraphQLStoryAttachment graphQLStoryAttachment3 = (GraphQLStoryAttachment) storyHolder2.model;
                                        ImageRequest imageRequest2;
                                        // Items from the size calculator get a size-based image,
                                        // and fallback items get the album-typed image.
                                        if (hasLayoutItems) {
                                            VideoUrlResolver videoUrlResolver = feedImagePreloader.photoGridHelper;
                                            GraphQLStoryAttachment graphQLStoryAttachment4 = (GraphQLStoryAttachment) attachmentHolder.model;
                                            AttachmentSizeCalculator sizeCalculator = (AttachmentSizeCalculator) ServiceLocator2.getScopedInstance(2, 25117, videoUrlResolver.provider);
                                            AlbumDimensions albumDimensions = (AlbumDimensions) ServiceLocator2.getScopedInstance(0, 16507, sizeCalculator.provider);
                                            AlbumDimensions.ensureMeasured(albumDimensions);
                                            float albumSize = albumDimensions.albumSize;
                                            // The photo's width in grid columns divided by the
                                            // column count, as float division. For example,
                                            // albumSize 900 with width 1 of 3 columns gives 0.333
                                            // and a photoSize of 300.
                                            float photoRatio = (float) AttachmentUtils3.getPhotoWidth(graphQLStoryAttachment3) / sizeCalculator.getGridColumns(graphQLStoryAttachment4);
                                            int photoSize = Math.round(albumSize * photoRatio);
                                            // A product below 0.5, such as a zero photo width,
                                            // rounds to 0 and throws with every input in the
                                            // message.
                                            if (photoSize == 0) {
                                                throw new IllegalArgumentException("Photo size cannot be equal to 0\nalbumSize=" + albumSize
                                                        + "; photoWidth=" + AttachmentUtils3.getPhotoWidth(graphQLStoryAttachment3)
                                                        + "; gridColumns=" + sizeCalculator.getGridColumns(graphQLStoryAttachment4)
                                                        + "; photoRatio=" + photoRatio + "; photoSize=" + photoSize);
                                            }
                                            // Caps the requested size at 640: a width of 2 of 3
                                            // columns on 900 gives 600 and is kept, while the full
                                            // width of 900 becomes 640.
                                            int min = Math.min(photoSize, 640);
                                            GraphQLImage image = videoUrlResolver.getImageForSize(graphQLStoryAttachment3.getMedia(), min, Constants.ALBUM);
                                            GraphQLMedia media = graphQLStoryAttachment3.getMedia();
                                            Preconditions.checkNotNull(media);
                                            // A preferred image, when one exists, replaces the
                                            // chosen image only if the chosen one is the media's
                                            // large or default image object.
                                            if (media.getPreferredImage() != null && (image == media.getLargeImage() || image == media.getImage())) {
                                                image = media.getPreferredImage();
                                            }
                                            // A photo spanning all grid columns uses the large image.
                                            if (media.getLargeImage() != null && AttachmentUtils3.getPhotoWidth(graphQLStoryAttachment3)
                                                    == ((AttachmentSizeCalculator) ServiceLocator2.getScopedInstance(2, 25117, videoUrlResolver.provider)).getGridColumns(graphQLStoryAttachment4)) {
                                                image = media.getLargeImage();
                                            }
                                            imageRequest2 = videoUrlResolver.createImageRequest(image);
                                        } else {
                                            VideoUrlResolver videoUrlResolver3 = feedImagePreloader.photoGridHelper;
                                            imageRequest2 = videoUrlResolver3.createImageRequest(videoUrlResolver3.getImageForType(graphQLStoryAttachment3.getMedia(), Constants.ALBUM));
                                        }
                                        // A null request reports a soft error and leaves the album
                                        // loop, so the album's remaining items are not prefetched.
                                        if (imageRequest2 == null) {
                                            feedImagePreloader.logger.reportSoftError("FeedImagePreloader", "Null imageParams: " + graphQLStoryAttachment3);
                                            break;
                                        }
                                        // Dispatched with the album's holder rather than the
                                        // item's, so the story lookup and context name are the
                                        // same for every item.
                                        feedImagePreloader.dispatchWithType(Constants.ALBUM, prefetchCallback, attachmentHolder, imageRequest2);
                                    }
                                }
                                // Album handling is complete here, so the shared type lookup after
                                // the switch is skipped.
                                continue;
                            case 58:
                                if (feedImagePreloader.isPhotoPreloadEnabled) {
                                    num = Constants.PHOTO;
                                    break;
                                }
                                continue;
                            case 63:
                                if (feedImagePreloader.isAddFriendEnabled) {
                                    num = Constants.SHARE_LARGE_IMAGE;
                                    break;
                                }
                                continue;
                            case 67:
                                if (feedImagePreloader.isVideoPreloadEnabled) {
                                    boolean isVideo = false;
                                    // An attachment counts as video only when its media has a
                                    // playable URL, is playable, has an image and has the type
                                    // name "Video". Otherwise an "AddFriendActionLink" action link
                                    // selects ADD_FRIEND, and anything else selects SHARE.
                                    if (graphQLStoryAttachment2.getMedia() != null && graphQLStoryAttachment2.getMedia().getPlayableUrl() != null && graphQLStoryAttachment2.getMedia().isPlayable() && graphQLStoryAttachment2.getMedia().getImage() != null) {
                                        isVideo = true;
                                        if (!"Video".equals(graphQLStoryAttachment2.getMedia().getTypeName())) {
                                            isVideo = false;
                                        }
                                    }
                                    num = isVideo ? Constants.VIDEO : ActionLinks.hasActionLink(graphQLStoryAttachment2, "AddFriendActionLink") ? Constants.ADD_FRIEND : Constants.SHARE;
                                    break;
                                }
                                continue;
                            case 220:
                                if (feedImagePreloader.isAsset3dEnabled) {
                                    // When the compress gate is on and a 3D asset exists, this
                                    // path wins and continues, so the glTF preload below is never
                                    // tried, even if no image URL is found.
                                    if (feedImagePreloader.isAsset3dCompressEnabled && AttachmentChecker.hasAsset3D(graphQLStoryAttachment2)) {
                                        BaseModelWithTree asset3dModel = AttachmentChecker.getAsset3DObject(graphQLStoryAttachment2);
                                        if (asset3dModel != null) {
                                            String imageUrl = asset3dModel.getStringValue(1192501465, 14);
                                            if (!Strings.isNullOrEmpty(imageUrl)) {
                                                // A non-empty string from the 3D object is parsed as
                                                // a URI and prefetched with the PHOTO type.
                                                feedImagePreloader.dispatchWithType(Constants.PHOTO, prefetchCallback, attachmentHolder, ImageRequestFactory.forUri(Uri.parse(imageUrl)).build());
                                            }
                                        }
                                        continue;
                                    }
                                    // A glTF request is built only when the asset id, asset,
                                    // supported compressor, non-empty asset URL and media are all
                                    // present; if any one is missing, assetRequest stays null and
                                    // nothing is queued.
                                    if (feedImagePreloader.isAsset3dPreloadEnabled && AttachmentChecker.hasAsset3D(graphQLStoryAttachment2)) {
                                        GraphQLObjectWithAsset3D objectWithAsset3D = AttachmentChecker.getAsset3DObject(graphQLStoryAttachment2);
                                        if (objectWithAsset3D != null) {
                                            GltfDownloadManager gltfDownloadManager = (GltfDownloadManager) ServiceLocator2.getScopedInstance(1, 25163, feedImagePreloader.provider);
                                            GltfAssetRequest assetRequest = null;
                                            if (objectWithAsset3D != null) {
                                                String assetId = objectWithAsset3D.getStringValue(3355, 4);
                                                if (assetId != null) {
                                                    GQLTypeModelWTreeShapeBasic asset = objectWithAsset3D.getAsset3D();
                                                    if (asset != null) {
                                                        GraphQLAsset3DCompressor compressor = asset.getCompressor();
                                                        if (compressor != null && GltfAssetRequest.SUPPORTED_COMPRESSORS.contains(compressor)) {
                                                            String assetUrl = asset.getStringByIndex(1170);
                                                            if (!StringUtil.isNullOrEmpty(assetUrl) && objectWithAsset3D.getMedia() != null) {
                                                                GltfAssetRequestBuilder requestBuilder = new GltfAssetRequestBuilder();
                                                                requestBuilder.assetId = assetId;
                                                                requestBuilder.assetUrl = assetUrl;
                                                                requestBuilder.compressor = compressor;
                                                                // The cache key is built from the asset id alone.
                                                                requestBuilder.cacheKey = new GltfCacheKey(assetId);
                                                                requestBuilder.options = new GltfFetchOptions();
                                                                assetRequest = new GltfAssetRequest(requestBuilder);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            ListenableFuture gltfDiskCacheFetchTaskFuture;
                                            if (assetRequest == null) {
                                                gltfDiskCacheFetchTaskFuture = null;
                                            } else {
                                                // The fetch task runs on an executor taken from the
                                                // download manager's provider; only its future is
                                                // kept, and it is appended for the caller.
                                                gltfDiskCacheFetchTaskFuture = ((ListeningExecutorService) ServiceLocator2.getScopedInstance(2, 8289, gltfDownloadManager.provider))
                                                        .submit(new GltfDiskCacheFetchTask(gltfDownloadManager, assetRequest));
                                            }
                                            if (gltfDiskCacheFetchTaskFuture != null) {
                                                list.add(gltfDiskCacheFetchTaskFuture);
                                            }
                                        }
                                    }
                                }
                                continue;
                            default:
                                continue;
                        }
                        // Shared path for PHOTO, SHARE_LARGE_IMAGE, VIDEO, ADD_FRIEND and SHARE:
                        // the image is chosen by type, and an attachment with no such image is
                        // skipped without an error.
                        GraphQLImage typedImage = feedImagePreloader.photoGridHelper.getImageForType(graphQLStoryAttachment2.getMedia(), num);
                        if (typedImage != null) {
                            feedImagePreloader.dispatchWithType(num, prefetchCallback, attachmentHolder, feedImagePreloader.photoGridHelper.createImageRequest(typedImage));
                        }
                    }
                }
            }
            if (graphQLStory.getAttachedStory() != null) {
                // Recurses with the same callback and future list, so nested stories add to the
                // same results.
                preloadStory(feedImagePreloader, storyHolder.createChild(graphQLStory.getAttachedStory()), prefetchCallback, list);
            }
            if (graphQLStory.getSubstoryCount() > 0) {
                // The substory list is looked up again on each check and each iteration, and i
                // starts at 0 from its declaration at the top.
                while (i < FeedStoryCache.lookup(graphQLStory).getListByIndex(282).size()) {
                    preloadStory(feedImagePreloader, storyHolder.createChild(FeedStoryCache.lookup(graphQLStory).getListByIndex(282).get(i)), prefetchCallback, list);
                    i++;
                }
            }
        }
    }

    /**
     * Requests whose type matches PHOTO, ALBUM, SHARE or SHARE_LARGE_IMAGE go through
     * dispatchWithActor with a context name resolved from the holder's story. Any other type,
     * including VIDEO and ADD_FRIEND, is prefetched with the plain caller context and is not
     * logged.
     */
    private void dispatchWithType(Integer num, ImagePrefetchCallback prefetchCallback, StoryHolder storyHolder, ImageRequest imageRequest) {
        if (num == Constants.PHOTO || num == Constants.ALBUM || num == Constants.SHARE || num == Constants.SHARE_LARGE_IMAGE) {
            GraphQLStory story = AttachmentConverter.resolveStory(storyHolder);
            // The default name, used when the type's int value matches no case below.
            String str = "AddFriend";
            switch (num.intValue()) {
                case 1:
                    str = "Album";
                    break;
                case 2:
                    str = "AvatarList";
                    break;
                case 3:
                    str = "Photo";
                    break;
                case 4:
                    str = "Share";
                    break;
                case 5:
                    str = "Video";
                    break;
                case 6:
                    str = "ShareLargeImage";
                    break;
                case 7:
                    str = "MusicPreviewCover";
                    break;
                case 8:
                    str = "CollageOptimisticPost";
                    break;
            }
            dispatchWithActor(prefetchCallback, story, imageRequest, str);
            return;
        }
        prefetchCallback.prefetch(imageRequest, this.callerContext);
    }

    /**
     * Every gate is read once here, so later gate changes do not reach an existing instance.
     */
    public FeedImagePreloader(InjectorContext injectorContext, CallerContext callerContext, ImagePrefetchCallback prefetchCallback) {
        this.provider = new ScopedProvider2(2, injectorContext);
        this.photoGridHelper = VideoUrlResolver.getInstance(injectorContext);
        this.albumLayoutHelper = new AttachmentSizeCalculator(injectorContext);
        this.perfTestConfig = PerfTestConfig.A00(injectorContext);
        this.logger = ErrorReporterFactory.getInstance(injectorContext);
        this.loggerHelper = FeedLoggerHelper.getInstance(injectorContext);
        this.callerContext = callerContext;
        this.callback = prefetchCallback;
        // Each flag comes from the GatekeeperStore obtained through provider, which must be
        // assigned first, as it is on the first line.
        this.isPeopleYouMayKnowEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954523984092L);
        this.isActorPreloadEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954524049629L);
        this.isPhotoPreloadEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954524115166L);
        this.isVideoPreloadEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954524180703L);
        this.isAddFriendEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954524246240L);
        this.isAsset3dEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(284945310683362L);
        this.isAsset3dCompressEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(284945310748899L);
        this.isAsset3dPreloadEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(284945310814436L);
        this.isAlbumPreloadEnabled = ((GatekeeperStore) ServiceLocator2.getScopedInstance(0, 41690, this.provider)).getBoolean(2306127954524311777L);
    }
}
