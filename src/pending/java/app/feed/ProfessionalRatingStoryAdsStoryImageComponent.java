/*
 * Turns a feed story carrying an ad into a tappable preview for the rating survey. If the story's
 * first attachment has media with an image, the story goes through a chain of validation checks,
 * is expanded into one or more AdStory cards, and is wrapped in an AdBucket. With a bucket in
 * hand, the image is scaled to the screen width and placed in a clipped row, with the rating
 * prompt and the preview header positioned absolutely over it; in every other case layout returns
 * null. A tap reaches dispatchDelegate, which hands the bucket to the survey registry, opens the
 * story viewer and queues the state update that switches the prompt text. The prompt's string
 * resource lives in ratingState, which createInitialState seeds, copyState carries over and
 * makeShallowCopy replaces with a fresh holder.
 */
package app.feed;

import android.content.Context;

import com.facebook.audience.snacks.model.AdStory;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * Renders the image of a story ad in the professional rating survey, with a rating prompt and a header drawn over it.
 */
public final class ProfessionalRatingStoryAdsStoryImageComponent extends UiComponent {
    /**
     * feedUnit is cast to GraphQLStory throughout layout, so any other feed unit type fails with a
     * ClassCastException.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyModel;

    /**
     * Holds the prompt's string resource id, which is read at layout time and passed to the rating
     * prompt overlay.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ProfessionalRatingStoryState ratingState;

    /**
     * Given to the photo attachment builder as its logging name for every image this component
     * loads.
     */
    public static final CallerContext callerContext = CallerContext.fromName("ProfessionalRatingStoryAdsStoryImageComponent");

    /**
     * Resolves the services used during layout and the click handler from the context's service
     * locator.
     */
    public ScopedProvider2 injector;

    /**
     * Both survey providers are resolved only inside the click handler, never during layout.
     */
    public LazyProvider2 surveyHelperProvider;

    public LazyProvider2 surveyStateProvider;

    @SuppressWarnings("unchecked")
    @Override
    public final UiComponent onCreateLayout(LayoutContext componentContext) {
        StoryHolder feedProps = this.storyModel;
        ScopedProvider2 scopedProvider = this.injector;
        // Both services are looked up again on each layout pass instead of being cached in fields.
        final PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder) ServiceLocator2.getService(0, 9116, scopedProvider);
        final AdBucketParser adBucketParser = (AdBucketParser) ServiceLocator2.getService(1, 33525, scopedProvider);
        // Read before any validation so the overlay gets whatever id the state held when this
        // layout began.
        Integer textResId = this.ratingState.textResId;

        // Only stories whose first attachment has media with an image are shown.
        if (!((GraphQLStory) feedProps.feedUnit).getAttachments().isEmpty()
                && ((GraphQLStoryAttachment) ((GraphQLStory) feedProps.feedUnit).getAttachments().get(0)).getMedia() != null) {
            GraphQLImage image = ((GraphQLStoryAttachment) ((GraphQLStory) feedProps.feedUnit).getAttachments().get(0)).getMedia().getImage();
            // A null image also falls through to the final return of null, so nothing is shown.
            if (image != null) {
                GraphQLStory story = (GraphQLStory) feedProps.feedUnit;
                AdBucket pendingItem = null;
                new AdStoryOptions();
                // One context object is shared by every AdStory built from this story.
                AdStoryContext storyContext = new AdStoryContext();

                // Validate the ad story before building a bucket from it.
                AdValidationResult validationResult;
                // Each trace section is closed in a finally block, so it ends even when a check or
                // a service call throws.
                Tracer.beginSection("AdBucketParser.parse validation");
                try {
                    // The validator is used here only for its injector, which supplies the install
                    // checker and the dedup services.
                    AdBucketValidator validator = adBucketParser.validator;
                    // The checks run in a fixed order, and the first failure decides the result;
                    // for example, a story with an ad id but no actors gives OWNER_MISSING and its
                    // attachments are never examined.
                    if (story == null) {
                        validationResult = AdValidationResult.STORY_FRAGMENT_MISSING;
                    } else {
                        GQLTypeModelWTreeShape1S0000000 sponsoredData = story.getSponsoredData();
                        if (sponsoredData == null) {
                            validationResult = AdValidationResult.SPONSORED_DATA_MISSING;
                        } else if (Strings.isNullOrEmpty(sponsoredData.getStringValue(23))) {
                            validationResult = AdValidationResult.NULL_AD_ID;
                        } else {
                            ImmutableList actors = story.getActors();
                            if (actors.isEmpty()) {
                                validationResult = AdValidationResult.OWNER_MISSING;
                            } else {
                                // Only the first actor is treated as the owner, and it needs a
                                // name, a profile picture and a picture URI to pass.
                                GraphQLActor owner = (GraphQLActor) actors.get(0);
                                if (owner == null) {
                                    validationResult = AdValidationResult.OWNER_MISSING;
                                } else if (owner.getName() == null) {
                                    validationResult = AdValidationResult.OWNER_NAME_MISSING;
                                } else if (owner.getProfilePicture() == null) {
                                    validationResult = AdValidationResult.OWNER_PROFILE_PICTURE_MISSING;
                                } else if (owner.getProfilePicture().getUri() == null) {
                                    validationResult = AdValidationResult.OWNER_PROFILE_PICTURE_URI_MISSING;
                                } else {
                                    validationResult = AdValidationResult.VALID;
                                }
                            }
                            // The attachment checks run only when the owner checks passed.
                            if (validationResult == AdValidationResult.VALID) {
                                // Fall back to the attached story's first attachment.
                                GraphQLStoryAttachment attachment = story.getAttachments().isEmpty()
                                        ? null : (GraphQLStoryAttachment) story.getAttachments().get(0);
                                GraphQLStory attachedStory = story.getAttachedStory();
                                // The attached story is consulted only when the story itself has
                                // no attachments.
                                if (attachment == null && attachedStory != null) {
                                    attachment = !attachedStory.getAttachments().isEmpty()
                                            ? (GraphQLStoryAttachment) attachedStory.getAttachments().get(0) : null;
                                }
                                if (attachment == null) {
                                    validationResult = AdValidationResult.ATTACHMENT_MISSING;
                                } else {
                                    GraphQLMedia media = attachment.getMedia();
                                    if (media == null) {
                                        validationResult = AdValidationResult.ATTACHMENT_MEDIA_MISSING;
                                    } else if (media.getImageData() == null && media.getVideoData() == null) {
                                        validationResult = AdValidationResult.ATTACHMENT_MEDIA_IMAGE_AND_VIDEO_MISSING;
                                    } else {
                                        // The result is set to VALID before the loop, so an empty
                                        // subattachment list stays valid; the loop stops at the
                                        // first bad subattachment and keeps that reason.
                                        validationResult = AdValidationResult.VALID;
                                        Iterator iterator = attachment.getSubattachments().iterator();
                                        while (iterator.hasNext()) {
                                            GraphQLStoryAttachment subattachment = (GraphQLStoryAttachment) iterator.next();
                                            if (subattachment == null) {
                                                validationResult = AdValidationResult.SUB_ATTACHMENT_MISSING;
                                                break;
                                            }
                                            GraphQLMedia subattachmentMedia = subattachment.getMedia();
                                            if (subattachmentMedia == null) {
                                                validationResult = AdValidationResult.SUB_ATTACHMENT_MEDIA_MISSING;
                                                break;
                                            }
                                            if (subattachmentMedia.getImageData() == null && subattachmentMedia.getVideoData() == null) {
                                                validationResult = AdValidationResult.SUB_ATTACHMENT_MEDIA_IMAGE_AND_VIDEO_MISSING;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (validationResult == AdValidationResult.VALID) {
                                    // Skip app install ads whose app is already installed.
                                    GraphQLStoryActionLink actionLink = ActionLinks.getActionLink(StoryAttachments.getFirstAttachment(story));
                                    String actionUrl = actionLink != null ? actionLink.getActionUrl() : null;
                                    // The install check runs only for a store link on a story with
                                    // tracking data whose sponsored data is not excluded; any
                                    // other story stays VALID here.
                                    if (StoreLinks.isStoreLink(actionUrl) && story.getTracking() != null
                                            && !((AppInstallChecker) ServiceLocator2.getService(0, 24891, validator.injector)).isExcluded(story.getSponsoredData())) {
                                        AppInstallChecker installChecker = (AppInstallChecker) ServiceLocator2.getService(0, 24891, validator.injector);
                                        String tracking = story.getTracking();
                                        // The single tracking string is wrapped in a one-element
                                        // JSON array, which is the form the install checker
                                        // accepts.
                                        ArrayNode trackingNode = new ArrayNode(JsonNodeFactory.instance);
                                        trackingNode.add(tracking);
                                        if (installChecker.isInstalled(actionUrl, trackingNode, story.getTypeName(), false)) {
                                            validationResult = AdValidationResult.APP_INSTALL_AD_ALREADY_INSTALLED;
                                        } else {
                                            validationResult = AdValidationResult.VALID;
                                        }
                                    } else {
                                        validationResult = AdValidationResult.VALID;
                                    }
                                    if (validationResult == AdValidationResult.VALID) {
                                        // Skip ads already shown in another placement.
                                        if (!((DedupConfig) ServiceLocator2.getService(1, 17000, validator.injector)).enabled) {
                                            validationResult = AdValidationResult.VALID;
                                        } else if (sponsoredData.getBooleanValue(428)) {
                                            validationResult = AdValidationResult.VALID;
                                        } else if (((DedupTracker) ServiceLocator2.getService(2, 17001, validator.injector))
                                                .wasShown(sponsoredData.getStringValue(23), AdPlacement.STORY)) {
                                            validationResult = AdValidationResult.CROSS_PLACEMENT_DEDUP;
                                        } else {
                                            validationResult = AdValidationResult.VALID;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every failed result is logged together with the ad id, or with null when the
                    // story or its sponsored data is missing.
                    if (validationResult != AdValidationResult.VALID) {
                        adBucketParser.validationLogger.logInvalidAd(
                                story != null && story.getSponsoredData() != null ? story.getSponsoredData().getStringValue(23) : null,
                                validationResult);
                    }
                } finally {
                    Tracer.endSection();
                }

                // Only a VALID story gets a bucket; for any other result pendingItem stays null
                // and layout returns null.
                if (validationResult == AdValidationResult.VALID) {
                    ImmutableList stories;
                    Tracer.beginSection("AdBucketParser.parse getStories");
                    try {
                        RuntimeConfig runtimeConfig = (RuntimeConfig) ServiceLocator2.getService(0, 41690, adBucketParser.injector);
                        // The long config value is narrowed to an int story limit.
                        int maxStories = (int) runtimeConfig.getLong(570259987827152L);
                        boolean multiCardEnabled = ((GatekeeperStore) ServiceLocator2.getService(1, 8227, adBucketParser.injector)).isEnabled(678, false);
                        ((GatekeeperStore) ServiceLocator2.getService(1, 8227, adBucketParser.injector)).isEnabled(677, false);
                        boolean collectionCheckEnabled = ((GatekeeperStore) ServiceLocator2.getService(1, 8227, adBucketParser.injector)).isEnabled(681, false);
                        List attachmentItems = StoryAttachments.getAttachmentItems(story);
                        // With the collection check on, only a story with exactly one attachment
                        // styled as RICH_MEDIA_COLLECTION takes the single-story branch; zero or
                        // several attachments make the ternary true, so the multi-story path is
                        // used.
                        if (ListUtils.isNotEmpty(attachmentItems)
                                && (!collectionCheckEnabled
                                || ((story != null && !story.getAttachments().isEmpty() && story.getAttachments().size() <= 1)
                                ? !AttachmentStyles.hasStyle((GraphQLStoryAttachment) story.getAttachments().get(0),
                                GraphQLStoryAttachmentStyle.RICH_MEDIA_COLLECTION)
                                : true))) {
                            // One ad story per attachment, up to the configured maximum.
                            ImmutableList.Builder builder = ImmutableList.builder();
                            boolean multiCard;
                            // multiCard is true only when more than one item exists and either the
                            // sponsored flag or the multi-card gate is on.
                            if ((story.getSponsoredData() != null ? story.getSponsoredData().getBooleanValue(276) : false) || multiCardEnabled) {
                                multiCard = attachmentItems.size() > 1;
                            } else {
                                multiCard = false;
                            }
                            attachmentItems.size();
                            Iterator iterator = attachmentItems.iterator();
                            int index = 0;
                            // Items are added until the count reaches maxStories; with 5 items and
                            // a limit of 3, indexes 0, 1 and 2 are added and the loop breaks. A
                            // limit of zero or less never matches nextIndex, so every item is
                            // added.
                            while (iterator.hasNext()) {
                                GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) iterator.next();
                                int nextIndex = index + 1;
                                builder.add(new AdStory(runtimeConfig, attachment, story, storyContext, index, multiCard));
                                if (nextIndex == maxStories) {
                                    break;
                                }
                                index = nextIndex;
                            }
                            stories = builder.build();
                        } else {
                            // The fallback always produces a single story at index 0, built from
                            // the first attachment, with multiCard false.
                            GraphQLStoryAttachment attachment = StoryAttachments.getFirstAttachment(story);
                            stories = ImmutableList.of(new AdStory(runtimeConfig, attachment, story, storyContext, 0, false));
                        }
                    } finally {
                        Tracer.endSection();
                    }

                    Tracer.beginSection("AdBucketParser.parse construct AdBucket");
                    try {
                        RuntimeConfig runtimeConfig = (RuntimeConfig) ServiceLocator2.getService(0, 41690, adBucketParser.injector);
                        // stories always holds at least one element at this point, since both
                        // branches add at least one story, so get(0) cannot fail on an empty list.
                        AdBucket.prepare(story, (StoryCard) stories.get(0), runtimeConfig);
                        pendingItem = new AdBucket(story, stories, runtimeConfig);
                    } finally {
                        Tracer.endSection();
                    }
                }

                // A non-null bucket means validation passed and construction did not throw.
                if (pendingItem != null) {
                    int displayMetricsWidthPX = componentContext.getResources().getDisplayMetrics().widthPixels;
                    // imageWidth is the larger of the image's two sides, not necessarily its
                    // width.
                    int imageWidth = image.getWidth() < image.getHeight() ? image.getHeight() : image.getWidth();
                    // Ratio between the larger side of the image and the screen width.
                    float ratio = (float) imageWidth / (float) displayMetricsWidthPX;
                    RowLayoutBuilder container = RowLayout.create(componentContext);
                    // A flex of 0 stops the row from growing beyond its children.
                    container.flex(0.0f);
                    ComponentBuilderCBuilderShape1_0S0400000 imageResizePropBuilder = ImageComponent.create(componentContext);
                    photoAttachmentBuilder.setLoggingName(callerContext);
                    photoAttachmentBuilder.setUri(image.getUri());
                    imageResizePropBuilder.ADF(photoAttachmentBuilder.build());
                    // Scale the image by the ratio so its larger side fits the screen width.
                    int finalImageHeight = Math.round((float) image.getHeight() / ratio);
                    imageResizePropBuilder.heightPx(finalImageHeight);
                    int finalImageWidth = Math.round((float) image.getWidth() / ratio);
                    imageResizePropBuilder.widthPx(finalImageWidth);
                    imageResizePropBuilder.A1m(Edge.TOP, R.dimen.abc_action_bar_elevation_material);
                    imageResizePropBuilder.A1m(Edge.BOTTOM, R.dimen.abc_action_bar_elevation_material);
                    container.child(imageResizePropBuilder);
                    // The rating prompt drawn over the ad image.
                    ComponentBuilderCBuilderShape4_0S0400000 colorOverlayBuilder = new ComponentBuilderCBuilderShape4_0S0400000(130);
                    ComponentBuilderCBuilderShape4_0S0400000.A26(colorOverlayBuilder, componentContext, new RatingPromptComponent());
                    // The prompt takes the scaled image's exact size and absolute positioning, so
                    // it covers the image instead of following it in the row.
                    colorOverlayBuilder.heightPx(finalImageHeight);
                    colorOverlayBuilder.widthPx(finalImageWidth);
                    colorOverlayBuilder.A1t(FlexPosition.ABSOLUTE);
                    colorOverlayBuilder.A1m(Edge.TOP, R.dimen.abc_edit_text_inset_top_material);
                    ((RatingPromptComponent) colorOverlayBuilder.A03).textResId = textResId;
                    ((BitSet) colorOverlayBuilder.A00).set(0);
                    container.child(colorOverlayBuilder);
                    // The header with the ad owner, drawn over the image.
                    ComponentBuilderCBuilderShape4_0S0400000 headerComponentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(131);
                    ComponentBuilderCBuilderShape4_0S0400000.A27(headerComponentBuilder, componentContext, new ProfessionalRatingStoryAdsImagePreviewHeaderComponent());
                    ((ProfessionalRatingStoryAdsImagePreviewHeaderComponent) headerComponentBuilder.A03).storyBucket = pendingItem;
                    ((BitSet) headerComponentBuilder.A00).set(0);
                    // The header is also absolute and uses the image's width, so it sits on top of
                    // the image along its upper part.
                    headerComponentBuilder.A1t(FlexPosition.ABSOLUTE);
                    headerComponentBuilder.widthPx(finalImageWidth);
                    headerComponentBuilder.A1m(Edge.TOP, R.dimen.audio_message_bubble_padding_horizontal);
                    container.child(headerComponentBuilder);
                    container.justifyContent(FlexJustify.CENTER);
                    // Clipping keeps the absolutely positioned overlays from drawing outside the
                    // row's bounds.
                    container.clipChildren(true);
                    // The handler's id and its parameter order (context first, then bucket) must
                    // match what dispatchDelegate reads back.
                    container.clickHandler(ComponentEvents.newEventHandler(ProfessionalRatingStoryAdsStoryImageComponent.class,
                            componentContext, -1351902487, new Object[]{componentContext, pendingItem}));
                    return container.component;
                }
            }
        }
        return null;
    }

    /**
     * ratingState is created here, so getStateContainer has a holder to return even before
     * createInitialState runs.
     */
    public ProfessionalRatingStoryAdsStoryImageComponent(final Context context) {
        super("ProfessionalRatingStoryAdsStoryImageComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(5, serviceLocator);
        surveyHelperProvider = ProviderFactory.create(25176, serviceLocator);
        surveyStateProvider = ProviderFactory.create(33495, serviceLocator);
        ratingState = new ProfessionalRatingStoryState();
    }

    @Override
    public final void createInitialState(final LayoutContext componentContext) {
        // The holder's value is copied into the state only when it is non-null; otherwise
        // textResId keeps its previous value.
        final StateHolder stateHolder = new StateHolderImpl();
        stateHolder.setStringRes(R.string.view_story_before_rating);
        final Object value = stateHolder.value;
        if (value != null) {
            ratingState.textResId = (Integer) value;
        }
    }

    @Override
    public final void copyState(final ComponentState stateContainer, final ComponentState stateContainer2) {
        // Only textResId makes up this state, so copying that single field carries the whole state
        // across.
        final ProfessionalRatingStoryState stateSource = (ProfessionalRatingStoryState) stateContainer;
        ((ProfessionalRatingStoryState) stateContainer2).textResId = stateSource.textResId;
    }

    @Override
    public final UiComponent makeShallowCopy() {
        final ProfessionalRatingStoryAdsStoryImageComponent component =
                (ProfessionalRatingStoryAdsStoryImageComponent) super.makeShallowCopy();
        // Each copy gets its own fresh state holder instead of sharing the original's.
        component.ratingState = new ProfessionalRatingStoryState();
        return component;
    }

    @Override
    public final boolean hasState() { return true; }

    @Override
    public final ComponentState getStateContainer() {
        return ratingState;
    }

    @Override
    public final Object dispatchDelegate(final ComponentEventHandler eventHandler, Object eventState) {
        // The click id registered in layout opens the survey; the other id passes an error event
        // on to the component error dispatch.
        final int id = eventHandler.id;
        if (id == -1351902487) {
            final EventOwner componentInstance = eventHandler.owner;
            final Object[] objArr = eventHandler.params;
            final LayoutContext componentContext = (LayoutContext) objArr[0];
            // The parameters are read by position in the order layout stored them: index 0 is the
            // context and index 1 is the bucket.
            final StoryBucket pendingItem = (AdBucket) objArr[1];
            final ProfessionalRatingStoryAdsStoryImageComponent component = (ProfessionalRatingStoryAdsStoryImageComponent) componentInstance;
            // The service providers come from this instance, while the survey providers come from
            // the component that owns the handler.
            final ScopedProvider2 scopedProvider = this.injector;
            final StoryViewerLauncher storyViewerLauncher = (StoryViewerLauncher) ServiceLocator2.getService(3, 33266, scopedProvider);
            final APAProviderShape0S0000000 unitList = (APAProviderShape0S0000000) ServiceLocator2.getService(2, 42472, scopedProvider);
            final LazyProvider2 surveyStateProvider = component.surveyStateProvider;
            final LazyProvider2 surveyHelperProvider = component.surveyHelperProvider;
            // A null bucket skips the launch and falls through to the final return of null.
            if (pendingItem != null) {
                final ImmutableList of = ImmutableList.of(pendingItem.getCard());
                // The registry receives a lazy list holding only this bucket's card, and it is
                // stored before the viewer is launched.
                final LazyUnitList buckets = new LazyUnitList(unitList, of);
                ((BucketRegistry) surveyStateProvider.get()).buckets = buckets;
                // The viewer config carries the bucket type, the survey attachment type name, the
                // bucket id, and the owner's display name, or null when there is no owner.
                storyViewerLauncher.launchStoryViewer(componentContext.context,
                        ((SurveyHelper) surveyHelperProvider.get()).buildConfig(pendingItem.getBucketType(),
                                AttachmentType.STORY_GALLERY_SURVEY.name(), pendingItem.getId(),
                                (pendingItem.getOwner() == null) ? null : pendingItem.getOwner().displayName, null));
                // The update is queued only when the context has a component scope; a type 0
                // request makes the state switch the prompt to its after-rating string.
                if (componentContext.componentScope != null) {
                    componentContext.updateStateAsync(new StateUpdateRequest(0),
                            "updateState:ProfessionalRatingStoryAdsStoryImageComponent.updateStringResForViewedStory");
                }
                return null;
            }
        } else if (id == -1048037474) {
            ComponentEvents.dispatchErrorEvent((LayoutContext) eventHandler.params[0], (ComponentErrorEvent) eventState);
            return null;
        }
        return null;
    }

}
