/*
 * Handles a single response whose list of sponsored stories is indexed by the presenter's ad
 * index. The chosen node is wrapped in a SponsoredStoryModel, recorded with the tracker and
 * checked. Only image-format stories can pass: headline, attachmentTitle and linkUrl must be
 * non-empty and mediaPreviewUrl non-null. Every other format logs its own error. A valid story
 * fills an AdBlockBuilder from the model and is bound to the view holder. An empty node or an
 * error submits an AdsRequest for the same request id and index. A null response, an out-of-range
 * index or a failure reports the ad as unavailable.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Strings;

public final class RecirculationSingleCallback implements ResultCallback {
    public final NativeAdsPresenter presenter;

    public RecirculationSingleCallback(NativeAdsPresenter nativeAdsPresenter) {
        this.presenter = nativeAdsPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        String error;
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        // For example, a response listing 3 stories with ad index 3 is reported unavailable before
        // anything is marked fetched.
        if (response == null || this.presenter.adIndex >= response.AHq(127).size()) {
            NativeAdsPresenter.onAdUnavailable(this.presenter);
            return;
        }
        RecirculationAdViewHolder fetchedHolder = this.presenter.viewHolder;
        ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, fetchedHolder.injector)).markFetched(fetchedHolder.trackingKey);
        GSTModelShape1S0000000 storyNode = ((GSTModelShape1S0000000) response.AHq(127).get(this.presenter.adIndex)).AHd(1117);
        // A listed entry without the nested story node counts as an empty ad.
        SponsoredStoryModel sponsoredStoryModel = storyNode == null ? null : new SponsoredStoryModel(storyNode);
        AdsRequest adsRequest = new AdsRequest(this.presenter.requestId, this.presenter.adIndex);
        if (sponsoredStoryModel == null) {
            ((AdsRequestDispatcher) ServiceLocator2.get(2, 33661, this.presenter.injector)).submit(adsRequest);
            // The slot is hidden and logged with no ad id before returning.
            this.presenter.viewHolder.hide();
            ((AdsLogger) ServiceLocator2.get(1, 33633, this.presenter.injector)).logError("empty_recirculation_ad", null, this.presenter.viewHolder.trackingKey, Constants.PHOTO);
            return;
        }
        RecirculationAdViewHolder adHolder = this.presenter.viewHolder;
        // The model's targetUrl serves as the ad id for the holder, the tracker, the error log and
        // the builder.
        String receivedAdId = adHolder.adId = sponsoredStoryModel.targetUrl;
        ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, adHolder.injector)).setAdId(adHolder.trackingKey, receivedAdId);
        if (sponsoredStoryModel == null) {
            error = "empty_recirculation_ad";
        } else {
            GraphQLDocumentNativeAdType graphQLDocumentNativeAdType = sponsoredStoryModel.nativeAdType;
            // The error starts as the invalid-type message, which stays when the type is null or
            // its format matches none of the four branches.
            error = "invalid_recirculation_ad_type";
            if (graphQLDocumentNativeAdType != null) {
                Integer format = AdConfigReader.getFormat(graphQLDocumentNativeAdType);
                // Image stories must pass four checks in order, and only when all pass is the
                // error cleared; the first failure is the one logged.
                if (format == Constants.IMAGE) {
                    if (StringUtil.isNullOrEmpty(sponsoredStoryModel.headline)) {
                        error = "missing_recirculation_image_ad_title";
                    } else if (StringUtil.isNullOrEmpty(sponsoredStoryModel.attachmentTitle)) {
                        error = "missing_recirculation_image_ad_subtitle";
                    } else if (StringUtil.isNullOrEmpty(sponsoredStoryModel.linkUrl)) {
                        error = "missing_recirculation_image_ad_commandurl";
                    } else if (sponsoredStoryModel.mediaPreviewUrl == null) {
                        error = "missing_recirculation_image_ad_image";
                    } else {
                        error = null;
                    }
                } else if (format == Constants.VIDEO) {
                    // Video, photo and carousel stories always fail here with a format-specific
                    // message, so they never reach rendering.
                    error = "invalid_recirculation_ad_type_video";
                } else if (format == Constants.PHOTO) {
                    error = "invalid_recirculation_ad_type_photo";
                } else if (format == Constants.CAROUSEL) {
                    error = "invalid_recirculation_ad_type_carousel";
                }
            }
        }
        // Logging an error falls through to the submit at the end; a story without an error is
        // always image format, so the branch below returns.
        if (error != null) {
            ((AdsLogger) ServiceLocator2.get(1, 33633, this.presenter.injector)).logError(error, sponsoredStoryModel.targetUrl, this.presenter.viewHolder.trackingKey, Constants.PHOTO);
        } else {
            Integer adFormat = AdConfigReader.getFormat(sponsoredStoryModel.nativeAdType);
            if (adFormat == Constants.IMAGE) {
                RecirculationAdViewHolder recirculationAdViewHolder = this.presenter.viewHolder;
                if (adFormat == Constants.IMAGE) {
                    View view = recirculationAdViewHolder.adView;
                    if (view != null) {
                        APAProviderShape0S0000000 viewProvider = recirculationAdViewHolder.viewProvider;
                        // A new block view is made only when the holder has an ad view; otherwise
                        // the earlier one, possibly null, stays.
                        recirculationAdViewHolder.blockView = new RecirculationBlockViewImpl(viewProvider, view, recirculationAdViewHolder);
                    }
                }
                // The model is cleared and the slot marked rendered before the new data is bound.
                this.presenter.viewHolder.setModel(null);
                RecirculationAdViewHolder renderedHolder = this.presenter.viewHolder;
                ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, renderedHolder.injector)).markRendered(renderedHolder.trackingKey);
                AdBlockBuilder adBlockBuilder = new AdBlockBuilder();
                adBlockBuilder.format = adFormat;
                Object mediaPreview = sponsoredStoryModel.mediaPreviewUrl;
                if (mediaPreview != null) {
                    adBlockBuilder.imageUrl = GSTModelShape1S0000000.A3C((ModelValue) mediaPreview);
                    GSTModelShape1S0000000.A03((ModelValue) mediaPreview);
                    GSTModelShape1S0000000.A0H((ModelValue) mediaPreview);
                } else {
                    adBlockBuilder.imageUrl = "";
                }
                String headline = sponsoredStoryModel.headline;
                String attachmentTitle = sponsoredStoryModel.attachmentTitle;
                String actorName = sponsoredStoryModel.actorName;
                String linkTitle = sponsoredStoryModel.linkTitle;
                String sponsorName = sponsoredStoryModel.sponsorName;
                String linkUrl = sponsoredStoryModel.linkUrl;
                String categoryName = sponsoredStoryModel.categoryName;
                String feedbackSummary = sponsoredStoryModel.feedbackSummary;
                GraphQLFeedback graphQLFeedback = sponsoredStoryModel.feedback;
                GraphQLDocumentFeedbackOptions graphQLDocumentFeedbackOptions = sponsoredStoryModel.feedbackOptions;
                String subtitle = sponsoredStoryModel.subtitle;
                Object sourceNode = sponsoredStoryModel.sourceNode;
                String targetUrl = sponsoredStoryModel.targetUrl;
                String title = sponsoredStoryModel.title;
                String storyId = sponsoredStoryModel.storyId;
                String leadGenUrl = sponsoredStoryModel.leadGenUrl;
                boolean hasMedia = sponsoredStoryModel.hasMedia;
                Object bodyText = sponsoredStoryModel.bodyText;
                if (bodyText != null) {
                    // The icon URL is read from the model's bodyText value and left unset when
                    // that value is null.
                    adBlockBuilder.iconUrl = GSTModelShape1S0000000.A3C((ModelValue) bodyText);
                }
                adBlockBuilder.headline = headline;
                adBlockBuilder.attachmentTitle = attachmentTitle;
                adBlockBuilder.actorName = actorName;
                // linkTitle is paired with the default call-to-action string resource and the
                // hasMedia flag, read through the presenter's view context.
                adBlockBuilder.setCallToAction(linkTitle, ((BaseBlockPresenter) this.presenter).view.getContext().getResources().getString(R.string.ia_default_call_to_action_text), hasMedia);
                // commandUrl takes sponsorName, and linkUrl is set separately from the model's
                // link.
                adBlockBuilder.commandUrl = sponsorName;
                adBlockBuilder.linkUrl = linkUrl;
                adBlockBuilder.categoryName = categoryName;
                adBlockBuilder.feedbackSummary = feedbackSummary;
                adBlockBuilder.feedback = graphQLFeedback;
                adBlockBuilder.feedbackOptions = graphQLDocumentFeedbackOptions;
                adBlockBuilder.subtitle = subtitle;
                adBlockBuilder.sourceNode = sourceNode;
                adBlockBuilder.adId = targetUrl;
                adBlockBuilder.title = title;
                adBlockBuilder.storyId = storyId;
                // Unlike the list path, the builder also gets the whole story object.
                adBlockBuilder.story = sponsoredStoryModel.story;
                // A null or empty lead-gen URL leaves the builder's default in place.
                if (!Strings.isNullOrEmpty(leadGenUrl)) {
                    adBlockBuilder.leadGenUrl = sponsoredStoryModel.leadGenUrl;
                }
                this.presenter.viewHolder.impressionToken = sponsoredStoryModel.impressionToken;
                // The override is set only when the gate allows it and subtitle is non-null;
                // otherwise any previous override remains.
                if (((AdsRolloutGate) ServiceLocator2.get(6, 25833, this.presenter.injector)).useSubtitleOverride() && subtitle != null) {
                    this.presenter.viewHolder.subtitleOverride = subtitle;
                }
                this.presenter.viewHolder.resetState();
                if (!((AdsRolloutGate) ServiceLocator2.get(6, 25833, this.presenter.injector)).skipActivation()) {
                    RecirculationAdViewHolder activeHolder = this.presenter.viewHolder;
                    boolean active;
                    // A forced active state takes precedence; with no block view the holder is
                    // treated as inactive.
                    if (activeHolder.activeStateForced) {
                        active = activeHolder.forcedActiveState;
                    } else {
                        RecirculationBlockView blockView = activeHolder.blockView;
                        active = blockView != null && blockView.isActive();
                    }
                    if (active) {
                        this.presenter.viewHolder.activate();
                    }
                }
                // Binding and onDataBound are the last steps, and returning here keeps a rendered
                // story from being submitted.
                this.presenter.viewHolder.bindData(adBlockBuilder);
                RecirculationBlockView boundView = this.presenter.viewHolder.blockView;
                if (boundView != null) {
                    boundView.onDataBound();
                    return;
                }
                return;
            }
        }
        ((AdsRequestDispatcher) ServiceLocator2.get(2, 33661, this.presenter.injector)).submit(adsRequest);
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failed request is handled like an empty response.
        NativeAdsPresenter.onAdUnavailable(this.presenter);
    }
}
