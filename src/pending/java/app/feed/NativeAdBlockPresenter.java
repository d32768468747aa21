/*
 * Binds a native ad element to its AdsViewCallback view. The data comes from the element itself,
 * from a cache or from a network fetch. bind picks the source: an already loaded element is drawn
 * at once; otherwise a cache hit is drawn, or else a fetch already running for the same id is
 * reused or a new one is started, and a callback keyed by the id is attached to it. A legacy-cache
 * rollout flag picks the model family at each step: SponsoredStoryModel with bindStoryModel, or
 * GSTModelShape1S0000000 with bindShapeModel. Both fill an AdBlockBuilder and hand it to
 * blockView, which bind must have set.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.ListenableFuture;

public final class NativeAdBlockPresenter extends BaseBlockPresenter implements BlockPresenter {
    /**
     * Element id captured in bind and copied to the view; the same getId value keys the cache
     * lookups and the pending-fetch maps.
     */
    public String itemId;
    /**
     * The element's adId, passed only as the last argument of the legacy fetch.
     */
    public String sourceUrl;
    /**
     * Assigned in bind from the lifecycle view; both static bind methods dereference it without a
     * null check.
     */
    public AdsViewCallback blockView;
    /**
     * Built in the constructor; every service below is looked up through it by index and id.
     */
    public ScopedProvider2 serviceProvider;

    /**
     * Fills the builder from the shape when one is given, otherwise from the fallback, then binds
     * and shows the ad; with both null the ad is hidden. Only the shape path reads a type,
     * type-specific media and body text, and only the fallback path sets position.
     */
    public static void bindShapeModel(NativeAdBlockPresenter nativeAdBlockPresenter, GSTModelShape1S0000000 shape, GSTModelShape1S0000000 fallback, String trackingKey, String headline, int position, String subtitle, String targetUrl) {
        if (shape != null || fallback != null) {
            Object mediaNode;
            Integer adType = null;
            if (shape != null) {
                adType = AdConfigReader.toAdType(shape.A44());
            } else {
                // Without a shape the ad type stays null and the view is flagged noAd, so the
                // fallback path binds with a null type.
                nativeAdBlockPresenter.blockView.noAd = true;
            }
            // The new type is applied, the saved state cleared and the view reset before this
            // binding writes any content or shows loading.
            nativeAdBlockPresenter.blockView.setAdType(adType);
            nativeAdBlockPresenter.blockView.onStateSaved(null);
            nativeAdBlockPresenter.blockView.reset();
            AdBlockBuilder builder = new AdBlockBuilder();
            builder.adType = adType;
            GSTModelShape1S0000000 item;
            if (shape != null) {
                nativeAdBlockPresenter.blockView.setStoryId(shape.AHs(8));
                nativeAdBlockPresenter.blockView.showLoading();
                AdsViewCallback adsViewCallback = nativeAdBlockPresenter.blockView;
                adsViewCallback.subtitle = shape.AHs(481);
                adsViewCallback = nativeAdBlockPresenter.blockView;
                adsViewCallback.impressionToken = shape.AHs(205);
                // Inline preparation happens only when the rollout gate allows inline ads and the
                // view itself reports ads as enabled.
                if (((AdsRolloutGate) ServiceLocator2.get(12, 25833, nativeAdBlockPresenter.serviceProvider)).isInlineEnabled() && nativeAdBlockPresenter.blockView.isAdEnabled()) {
                    nativeAdBlockPresenter.blockView.prepareAdView();
                }
                // Unboxing here means the shape path needs toAdType to return a non-null type;
                // values other than 0 to 3 set no type-specific fields.
                switch (adType.intValue()) {
                    case 0:
                        mediaNode = shape.AHr(50);
                        if (mediaNode != null) {
                            builder.mediaUrl = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                            // The 1.0f forces float division: values 1200 and 628 give about 1.91,
                            // where int division would give 1. A zero divisor gives infinity or
                            // NaN, not an exception.
                            builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) mediaNode) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                            GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                            GSTModelShape1S0000000.A0H((ModelValue) mediaNode);
                            break;
                        }
                        break;
                    case 1: {
                        // Video params are built from the shape's fields together with video
                        // settings and an error reporter looked up through the service provider.
                        ScopedProvider2 provider = nativeAdBlockPresenter.serviceProvider;
                        builder.videoParams = NativeVideoAdParams.fromTrackingCodes(shape.AHr(157), shape.AHs(481), shape.A46(), shape.A47(), shape.A48(), (VideoSettings) ServiceLocator2.get(2, 33599, provider), (ErrorReporter2) ServiceLocator2.get(3, 41602, provider));
                        break;
                    }
                    case 2:
                        // This type carries only an ad-info id; no media or aspect ratio is set.
                        builder.adInfoId = shape.AHd(229);
                        break;
                    case 3:
                        mediaNode = shape.AHr(115);
                        // Needs both the node and its A1j child; the ratio is taken from the
                        // child, and if either is missing the builder gets no photo and keeps its
                        // default ratio.
                        if (mediaNode != null && GSTModelShape1S0000000.A1j((ModelValue) mediaNode) != null) {
                            builder.photoNode = mediaNode;
                            builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) mediaNode)) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) mediaNode));
                        }
                        break;
                    default:
                        break;
                }
                // Body text is set only on the shape path; the fallback path never fills it.
                mediaNode = shape.AHr(48);
                if (mediaNode != null) {
                    builder.bodyText = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                }
                // The shape path falls through to the shared field block after the else branch.
                item = shape;
            } else {
                // Before the field block the fallback path reads only a subtitle and image media,
                // and it is the only path that records the position.
                nativeAdBlockPresenter.blockView.subtitle = fallback.AHs(481);
                mediaNode = fallback.AHr(50);
                if (mediaNode != null) {
                    builder.mediaUrl = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                    builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) mediaNode) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                    GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                    GSTModelShape1S0000000.A0H((ModelValue) mediaNode);
                }
                builder.position = position;
                item = fallback;
                builder.headlineText = item.AHs(476);
                // Unlike the shape path, headline here reads 447 while headlineText reads 476, so
                // the two can differ.
                builder.headline = item.AHs(447);
                builder.actorName = item.AHs(48);
                // The same value goes in as both the call-to-action text and its default, with the
                // enabled flag false.
                builder.setCallToAction(item.AHs(57), item.AHs(57), false);
                builder.sponsorName = item.AHs(82);
                builder.categoryName = item.AHs(75);
                item.AHs(7);
                builder.feedbackSummary = item.AHs(409);
                builder.feedback = item.A58();
                builder.feedbackOptions = item.A42();
                builder.subtitle = subtitle;
                builder.sourceNode = item.AHr(104);
                builder.targetUrl = targetUrl;
                builder.linkHeadline = headline;
                builder.title = item.AHs(191);
                builder.storyId = item.AHs(154);
                item.AHs(286);
                item.AHs(422);
                builder.hasCallToAction = item.AHt(86);
                item.AHs(105);
                builder.impressionCount = item.A3k(1);
                builder.linkUrl = item.AHs(234);
                // Returns right after showing, so the block below runs only for the shape path.
                nativeAdBlockPresenter.blockView.bindModel(builder);
                nativeAdBlockPresenter.blockView.showAd();
                return;
            }
            // Shared fields for the shape path; headline and headlineText both read 476 here.
            builder.headlineText = item.AHs(476);
            builder.headline = item.AHs(476);
            builder.actorName = item.AHs(48);
            builder.setCallToAction(item.AHs(57), item.AHs(57), false);
            builder.sponsorName = item.AHs(82);
            builder.categoryName = item.AHs(75);
            item.AHs(7);
            builder.feedbackSummary = item.AHs(409);
            builder.feedback = item.A58();
            builder.feedbackOptions = item.A42();
            builder.subtitle = subtitle;
            builder.sourceNode = item.AHr(104);
            builder.targetUrl = targetUrl;
            builder.linkHeadline = headline;
            builder.title = item.AHs(191);
            builder.storyId = item.AHs(154);
            item.AHs(286);
            item.AHs(422);
            builder.hasCallToAction = item.AHt(86);
            item.AHs(105);
            builder.impressionCount = item.A3k(1);
            builder.linkUrl = item.AHs(234);
            nativeAdBlockPresenter.blockView.bindModel(builder);
            nativeAdBlockPresenter.blockView.showAd();
            return;
        }
        // Reached only when both the shape and the fallback are null.
        nativeAdBlockPresenter.blockView.hideAd();
    }

    /**
     * Same flow as bindShapeModel over a SponsoredStoryModel or a NativeAdTracker. Both paths
     * gather values into locals and share one assignment block, and the call-to-action default
     * comes from a string resource.
     */
    public static void bindStoryModel(NativeAdBlockPresenter nativeAdBlockPresenter, SponsoredStoryModel sponsoredStoryModel, NativeAdTracker tracker, String trackingKey, String headline, int position, String subtitle, String targetUrl) {
        if (sponsoredStoryModel != null || tracker != null) {
            String storyId = null;
            Integer adType = null;
            if (sponsoredStoryModel != null) {
                adType = AdConfigReader.toAdType(sponsoredStoryModel.nativeAdType);
            } else {
                // Tracker-only binding leaves the ad type null and flags the view noAd.
                nativeAdBlockPresenter.blockView.noAd = true;
            }
            nativeAdBlockPresenter.blockView.setAdType(adType);
            nativeAdBlockPresenter.blockView.onStateSaved(null);
            nativeAdBlockPresenter.blockView.reset();
            AdBlockBuilder builder = new AdBlockBuilder();
            builder.adType = adType;
            String headlineText;
            String headlineValue;
            String actorName;
            String callToActionText;
            String sponsorName;
            String categoryName;
            String feedbackSummary;
            GraphQLFeedback feedback;
            GraphQLDocumentFeedbackOptions feedbackOptions;
            Object sourceNode;
            String title;
            Boolean hasCallToAction;
            int impressionCount;
            String linkUrl;
            boolean callToActionEnabled;
            Object mediaNode;
            if (sponsoredStoryModel != null) {
                // The view's story id setter receives the model's targetUrl, while the storyId
                // field set below comes from the nested story's AFA, or null when there is no
                // story.
                nativeAdBlockPresenter.blockView.setStoryId(sponsoredStoryModel.targetUrl);
                nativeAdBlockPresenter.blockView.showLoading();
                AdsViewCallback adsViewCallback = nativeAdBlockPresenter.blockView;
                adsViewCallback.subtitle = sponsoredStoryModel.subtitle;
                GraphQLStory graphQLStory = sponsoredStoryModel.story;
                if (graphQLStory != null) {
                    storyId = graphQLStory.AFA();
                }
                adsViewCallback.storyId = storyId;
                nativeAdBlockPresenter.blockView.impressionToken = sponsoredStoryModel.impressionToken;
                builder.story = sponsoredStoryModel.story;
                // The same inline gate as in bindShapeModel: the rollout flag and the view's own
                // ads-enabled check must both hold.
                if (((AdsRolloutGate) ServiceLocator2.get(12, 25833, nativeAdBlockPresenter.serviceProvider)).isInlineEnabled() && nativeAdBlockPresenter.blockView.isAdEnabled()) {
                    nativeAdBlockPresenter.blockView.prepareAdView();
                }
                // As in bindShapeModel, this unboxing needs toAdType to give a non-null type for
                // the model.
                switch (adType.intValue()) {
                    case 0:
                        mediaNode = sponsoredStoryModel.mediaNode;
                        if (mediaNode != null) {
                            builder.mediaUrl = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                            builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) mediaNode) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                            GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                            GSTModelShape1S0000000.A0H((ModelValue) mediaNode);
                            break;
                        }
                        break;
                    case 1: {
                        // Autoplay is forced to AUTOPLAY when config flag 887 reads true (default
                        // false); otherwise the model's own autoplay style is used.
                        GraphQLDocumentVideoAutoplayStyle autoplayStyle = ((AdsRolloutGate) ServiceLocator2.get(12, 25833, nativeAdBlockPresenter.serviceProvider)).config.getBoolean(887, false) ? GraphQLDocumentVideoAutoplayStyle.AUTOPLAY : sponsoredStoryModel.autoplayStyle;
                        GraphQLDocumentVideoControlStyle controlStyle = sponsoredStoryModel.controlStyle;
                        GraphQLDocumentVideoLoopingStyle loopingStyle = sponsoredStoryModel.loopingStyle;
                        ScopedProvider2 provider = nativeAdBlockPresenter.serviceProvider;
                        builder.videoParams = NativeVideoAdParams.fromTrackingCodes(sponsoredStoryModel.videoNode, sponsoredStoryModel.subtitle, autoplayStyle, controlStyle, loopingStyle, (VideoSettings) ServiceLocator2.get(2, 33599, provider), (ErrorReporter2) ServiceLocator2.get(3, 41602, provider));
                        break;
                    }
                    case 2:
                        // Unlike the shape path, the whole adInfo object is stored rather than an
                        // id.
                        builder.adInfo = sponsoredStoryModel.adInfo;
                        break;
                    case 3:
                        mediaNode = sponsoredStoryModel.photoNode;
                        if (mediaNode != null && GSTModelShape1S0000000.A1j((ModelValue) mediaNode) != null) {
                            builder.photoNode = mediaNode;
                            builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) mediaNode)) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) mediaNode));
                        }
                        break;
                    default:
                        break;
                }
                headlineValue = sponsoredStoryModel.headline;
                actorName = sponsoredStoryModel.actorName;
                callToActionText = sponsoredStoryModel.callToActionText;
                sponsorName = sponsoredStoryModel.sponsorName;
                categoryName = sponsoredStoryModel.categoryName;
                feedbackSummary = sponsoredStoryModel.feedbackSummary;
                feedback = sponsoredStoryModel.feedback;
                feedbackOptions = sponsoredStoryModel.feedbackOptions;
                sourceNode = sponsoredStoryModel.sourceNode;
                title = sponsoredStoryModel.title;
                // The local storyId is overwritten with the model's storyId, so the builder and
                // the view's storyId field can hold different values.
                storyId = sponsoredStoryModel.storyId;
                hasCallToAction = sponsoredStoryModel.hasCallToAction;
                impressionCount = sponsoredStoryModel.impressionCount;
                linkUrl = sponsoredStoryModel.linkUrl;
                callToActionEnabled = sponsoredStoryModel.callToActionEnabled;
                mediaNode = sponsoredStoryModel.bodyNode;
                if (mediaNode != null) {
                    builder.bodyText = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                }
                headlineText = headlineValue;
            } else {
                // The tracker path reads only subtitle, image media, headline, actor,
                // call-to-action data, link URL and the position argument.
                nativeAdBlockPresenter.blockView.subtitle = tracker.subtitle;
                mediaNode = tracker.mediaNode;
                if (mediaNode != null) {
                    builder.mediaUrl = GSTModelShape1S0000000.A3C((ModelValue) mediaNode);
                    builder.aspectRatio = GSTModelShape1S0000000.A0H((ModelValue) mediaNode) * 1.0f / GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                    GSTModelShape1S0000000.A03((ModelValue) mediaNode);
                    GSTModelShape1S0000000.A0H((ModelValue) mediaNode);
                }
                builder.position = position;
                // headlineText, sponsor, category, feedback, source, title and the still-null
                // storyId stay empty, and impressionCount is 0.
                headlineText = null;
                headlineValue = tracker.headline;
                actorName = tracker.actorName;
                callToActionText = tracker.callToActionText;
                sponsorName = null;
                categoryName = null;
                feedbackSummary = null;
                feedback = null;
                feedbackOptions = null;
                sourceNode = null;
                title = null;
                hasCallToAction = tracker.hasCallToAction;
                impressionCount = 0;
                callToActionEnabled = tracker.callToActionEnabled;
                linkUrl = tracker.linkUrl;
            }
            builder.headlineText = headlineText;
            builder.headline = headlineValue;
            builder.actorName = actorName;
            // Uses the source's text with the resource string as the default, plus the source's
            // enabled flag; the context comes from lifecycle, so the presenter must be attached to
            // a view.
            builder.setCallToAction(callToActionText, nativeAdBlockPresenter.lifecycle.getContext().getResources().getString(R.string.ia_default_call_to_action_text), callToActionEnabled);
            builder.sponsorName = sponsorName;
            builder.categoryName = categoryName;
            builder.feedbackSummary = feedbackSummary;
            builder.feedback = feedback;
            builder.feedbackOptions = feedbackOptions;
            builder.subtitle = subtitle;
            builder.sourceNode = sourceNode;
            builder.targetUrl = targetUrl;
            builder.linkHeadline = headline;
            builder.title = title;
            builder.storyId = storyId;
            builder.hasCallToAction = hasCallToAction;
            builder.impressionCount = impressionCount;
            builder.linkUrl = linkUrl;
            nativeAdBlockPresenter.blockView.bindModel(builder);
            nativeAdBlockPresenter.blockView.showAd();
            return;
        }
        // Reached only when both the story model and the tracker are null.
        nativeAdBlockPresenter.blockView.hideAd();
    }

    /**
     * Returns true for any state, as does isPreloadable below.
     */
    @Override
    public final boolean isRecyclable() {
        return true;
    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    public NativeAdBlockPresenter(InjectorContext injector, AdsViewCallback adView) {
        super(adView);
        // blockView stays null here and is set on each bind.
        this.serviceProvider = new ScopedProvider2(13, injector);
    }

    @Override
    public final void bind(BaseListener builder) {
        // The cast needs a NativeAdElement; any other element type throws ClassCastException.
        NativeAdElement adElement = (NativeAdElement) builder;
        this.itemId = adElement.getId();
        this.sourceUrl = adElement.adId;
        // The lifecycle view given to the constructor is cast to AdsViewCallback; if it is null,
        // bind stops after recording the ids.
        this.blockView = (AdsViewCallback) this.lifecycle;
        if (this.blockView != null) {
            // 0 is View.VISIBLE, so the container and the placeholder are shown before any ad data
            // is known.
            this.blockView.adContainer.setVisibility(0);
            this.blockView.adPlaceholder.setVisibility(0);
            AdsViewCallback adsViewCallback = this.blockView;
            adsViewCallback.itemId = this.itemId;
            adsViewCallback.bindData(adElement.getBlockData());
            // An unloaded element goes through timing, then the cache, then a fetch; a loaded one
            // skips to the direct bind at the end.
            if (!adElement.loaded) {
                AdsViewCallback timedView = this.blockView;
                ((AdTimingTracker) ServiceLocator2.get(2, 33752, timedView.serviceProvider)).startTiming(timedView.itemId);
                String id = adElement.getId();
                ListenableFuture future;
                // The cache is consulted only when it is enabled; the legacy flag then picks which
                // cache and which model family.
                if (((AdsRolloutGate) ServiceLocator2.get(12, 25833, this.serviceProvider)).isCacheEnabled()) {
                    if (((AdsRolloutGate) ServiceLocator2.get(12, 25833, this.serviceProvider)).isLegacyCacheEnabled()) {
                        AdCacheLookup cacheLookup = (AdCacheLookup) ServiceLocator2.get(11, 33735, this.serviceProvider);
                        GSTModelShape1S0000000 result;
                        // The containsKey check and the get happen under one lock, so they see the
                        // same state with respect to any code that also locks this object.
                        synchronized (cacheLookup) {
                            if (cacheLookup.cache.containsKey(id)) {
                                result = (GSTModelShape1S0000000) cacheLookup.cache.get(id);
                            } else {
                                result = null;
                            }
                        }
                        // On a hit the cached result is wrapped in a SponsoredStoryModel and bound
                        // with no tracker and position -1, using the model's own fields for the
                        // remaining arguments, and no fetch is made.
                        if (result != null) {
                            SponsoredStoryModel model = new SponsoredStoryModel(result);
                            bindStoryModel(this, model, null, model.actionLinkUrl, model.leadGenUrl, -1, model.subtitle, model.targetUrl);
                            return;
                        }
                    } else {
                        ShapeCache shapeCache = (ShapeCache) ServiceLocator2.get(10, 33722, this.serviceProvider);
                        GSTModelShape1S0000000 result;
                        synchronized (shapeCache) {
                            if (shapeCache.cache.containsKey(id)) {
                                result = (GSTModelShape1S0000000) shapeCache.cache.get(id);
                            } else {
                                result = null;
                            }
                        }
                        if (result != null) {
                            // On a hit the shape is bound with position -1 and arguments read from
                            // the cached shape itself, and no fetch is made.
                            bindShapeModel(this, result, null, result.AHs(131), result.AHs(229), -1, result.AHs(481), result.AHs(8));
                            return;
                        }
                    }
                }
                // Reached on a cache miss or when the cache is off; the request key is built from
                // the event tracker's ad unit id.
                ScopedProvider2 keyProvider = this.serviceProvider;
                String key = ((AdKeyFactory) ServiceLocator2.get(4, 33703, keyProvider)).buildKey(((AdEventTracker) ServiceLocator2.get(6, 33769, keyProvider)).adUnitId);
                // The logger's request id, format, placement and endpoint are copied onto the view
                // before any fetch starts.
                AdsLogger logger = (AdsLogger) ServiceLocator2.get(5, 33633, this.serviceProvider);
                this.blockView.setRequestId(logger.requestId);
                this.blockView.setFormat(logger.format);
                this.blockView.setPlacement(logger.placement);
                this.blockView.setEndpoint(logger.endpoint);
                AdsViewCallback stalledView = this.blockView;
                ((AdTimingTracker) ServiceLocator2.get(2, 33752, stalledView.serviceProvider)).setLoadStalled(stalledView.itemId);
                // Legacy fetch path; the code after it uses AdsFetcherHolder, AdChoicesFetcher and
                // NativeAdFetchCallback instead.
                if (((AdsRolloutGate) ServiceLocator2.get(12, 25833, this.serviceProvider)).isLegacyCacheEnabled()) {
                    ScopedProvider2 provider = this.serviceProvider;
                    String endpointUrl = ((AdEventTracker) ServiceLocator2.get(6, 33769, provider)).endpointUrl;
                    // When this flag is off, future stays null and a new fetch is always started.
                    boolean fetchEnabled = ((AdsFeatureFlags) ServiceLocator2.get(9, 33370, provider)).isEnabled();
                    future = null;
                    // reuse a fetch already in flight for this item
                    if (fetchEnabled) {
                        SponsoredStoryFetchHolder holder = (SponsoredStoryFetchHolder) ServiceLocator2.get(8, 33723, this.serviceProvider);
                        synchronized (holder) {
                            future = (ListenableFuture) holder.pendingFetches.get(id);
                        }
                    }
                    // When a fetch is found, the view shows its pending state and the callback
                    // below joins that same shared future.
                    if (future != null) {
                        this.blockView.showPendingAd();
                    } else {
                        // The requested height is the view width divided by 1.91 and truncated,
                        // for example 1080 gives 565.
                        AdFetcher fetcher = (AdFetcher) ServiceLocator2.get(1, 33728, this.serviceProvider);
                        this.lifecycle.getContext();
                        // ad height follows a 1.91:1 width-to-height ratio
                        future = fetcher.fetchAd(endpointUrl, id, this.blockView.getWidth(), (int) (this.blockView.getWidth() / 1.91f), key, this.sourceUrl);
                    }
                    // The callback keyed by id is attached to both new and reused futures; the
                    // return keeps control out of the non-legacy path.
                    FutureCallbacks.addCallback(future, new SponsoredStoryFetchCallback(this, id), new NoOpCallback2());
                    return;
                }
                // The same rule as the legacy path: with the flag off a new fetch is always
                // started.
                boolean fetchEnabled = ((AdsFeatureFlags) ServiceLocator2.get(9, 33370, this.serviceProvider)).isEnabled();
                future = null;
                // reuse a fetch already in flight for this item
                if (fetchEnabled) {
                    AdsFetcherHolder holder = (AdsFetcherHolder) ServiceLocator2.get(7, 33714, this.serviceProvider);
                    synchronized (holder) {
                        future = (ListenableFuture) holder.pendingFetches.get(id);
                    }
                }
                // When a fetch is found, the view shows its pending state; the same
                // width-over-1.91 height is used for a new request.
                if (future != null) {
                    this.blockView.showPendingAd();
                } else {
                    // ad height follows a 1.91:1 width-to-height ratio
                    future = ((AdChoicesFetcher) ServiceLocator2.get(0, 33715, this.serviceProvider))
                            .fetchAdChoices(this.lifecycle.getContext(), id, this.blockView.getWidth(), (int) (this.blockView.getWidth() / 1.91f), key);
                }
                // The callback is attached to both new and reused futures.
                FutureCallbacks.addCallback(future, new NativeAdFetchCallback(this, id), new NoOpCallback2());
                return;
            }
            // For a loaded element the primary model is null, so only the element's stored
            // fallback is bound. Its fields fill the rest in order: tracking key, image URL as
            // headline, ad count as position, click URL as subtitle and placement id as target.
            if (!((AdsRolloutGate) ServiceLocator2.get(12, 25833, this.serviceProvider)).isLegacyCacheEnabled()) {
                bindShapeModel(this, null, adElement.adModel, adElement.trackingKey, adElement.imageUrl, adElement.numAds, adElement.clickUrl, adElement.placementId);
                return;
            }
            bindStoryModel(this, null, adElement.tracker, adElement.trackingKey, adElement.imageUrl, adElement.numAds, adElement.clickUrl, adElement.placementId);
        }
    }
}
