/*
 * Handles a fetched list of ad nodes for one recirculation slot. It picks the node at the
 * presenter's ad index, records it with the tracker and validates the fields its ad format needs.
 * For a valid image ad it builds an AdBlockBuilder and binds it to the presenter's view holder. A
 * missing list, an index past the end or a failure reports the ad as unavailable instead. Every
 * other outcome, whether an empty node, a validation error or a valid non-image ad, ends by
 * submitting an AdsRequest for the same request id and index.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RecirculationListCallback implements ResultCallback {
    public final NativeAdsPresenter presenter;

    public RecirculationListCallback(NativeAdsPresenter nativeAdsPresenter) {
        this.presenter = nativeAdsPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // For example, a list of 2 with ad index 2 is treated like a null list: nothing is marked
        // fetched or submitted.
        if (immutableList == null || this.presenter.adIndex >= immutableList.size()) {
            NativeAdsPresenter.onAdUnavailable(this.presenter);
            return;
        }
        RecirculationAdViewHolder fetchedHolder = this.presenter.viewHolder;
        ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, fetchedHolder.injector)).markFetched(fetchedHolder.trackingKey);
        GSTModelShape1S0000000 ad = (GSTModelShape1S0000000) immutableList.get(this.presenter.adIndex);
        // Built before the null check so that every exit below, except a rendered image ad, can
        // submit it.
        AdsRequest adsRequest = new AdsRequest(this.presenter.requestId, this.presenter.adIndex);
        // An empty node hides the slot and logs without an ad id.
        if (ad == null) {
            ((AdsRequestDispatcher) ServiceLocator2.get(2, 33661, this.presenter.injector)).submit(adsRequest);
            this.presenter.viewHolder.hide();
            ((AdsLogger) ServiceLocator2.get(1, 33633, this.presenter.injector)).logError("empty_recirculation_ad", null, this.presenter.viewHolder.trackingKey, Constants.PHOTO);
            return;
        }
        RecirculationAdViewHolder adHolder = this.presenter.viewHolder;
        // The ad id is stored and reported before validation, so invalid ads are still tied to it
        // in the tracker.
        String receivedAdId = adHolder.adId = ad.AHs(8);
        ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, adHolder.injector)).setAdId(adHolder.trackingKey, receivedAdId);
        String error;
        if (ad == null) {
            error = "empty_recirculation_ad";
        } else {
            GraphQLDocumentNativeAdType adType = ad.A44();
            if (adType == null) {
                error = "invalid_recirculation_ad_type";
            } else {
                Integer format = AdConfigReader.getFormat(adType);
                error = null;
                // Each format checks its required values in a fixed order and keeps only the first
                // problem found, so one log line names one missing value.
                if (format == Constants.IMAGE) {
                    if (StringUtil.isNullOrEmpty(ad.AHs(476))) {
                        error = "missing_recirculation_image_ad_title";
                    } else if (StringUtil.isNullOrEmpty(ad.AHs(447))) {
                        error = "missing_recirculation_image_ad_subtitle";
                    } else if (StringUtil.isNullOrEmpty(ad.AHs(82))) {
                        error = "missing_recirculation_image_ad_commandurl";
                    } else if (ad.AHr(50) == null) {
                        error = "missing_recirculation_image_ad_image";
                    }
                } else if (format == Constants.VIDEO) {
                    // App video ads are checked for three values and other video ads for two, each
                    // in the order shown.
                    if (ad.A44() == GraphQLDocumentNativeAdType.APP_VIDEO) {
                        if (ad.AHr(157) == null) {
                            error = "missing_recirculation_app_install_ad_vedio";
                        } else if (StringUtil.isNullOrEmpty(ad.AHs(476))) {
                            error = "missing_recirculation_app_install_ad_title";
                        } else if (StringUtil.isNullOrEmpty(ad.AHs(447))) {
                            error = "missing_recirculation_app_install_ad_subtitle";
                        }
                    } else if (ad.AHr(157) == null) {
                        error = "missing_recirculation_vedio_ad_vedio";
                    } else if (StringUtil.isNullOrEmpty(ad.AHs(476))) {
                        error = "missing_recirculation_vedio_ad_title";
                    }
                } else if (format == Constants.PHOTO) {
                    if (ad.AHr(115) == null) {
                        error = "missing_recirculation_photo_ad_photo";
                    } else if (GSTModelShape1S0000000.A1j((ModelValue) ad.AHr(115)) == null || GSTModelShape1S0000000.A03((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) ad.AHr(115))) <= 0 || GSTModelShape1S0000000.A0H((ModelValue) GSTModelShape1S0000000.A1j((ModelValue) ad.AHr(115))) <= 0) {
                        error = "invalid_recirculation_photo_ad_image";
                    }
                } else if (format == Constants.CAROUSEL) {
                    if (ad.AHd(229) == null) {
                        error = "empty_recirculation_carousel_ad";
                    } else {
                        ImmutableCollection carouselItems = ad.AHd(229).AHq(152);
                        if (carouselItems == null) {
                            error = "empty_recirculation_carousel_ad";
                        } else {
                            // Items are checked in order and the first invalid one stops the loop;
                            // an empty item list passes.
                            Iterator it = carouselItems.iterator();
                            while (it.hasNext()) {
                                if (!CarouselItemValidator.isValid(((GSTModelShape1S0000000) it.next()).AHd(1163))) {
                                    error = "invalid_recirculation_carousel_ad";
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    error = "invalid_recirculation_ad_type";
                }
            }
        }
        // A logged error falls through to the submit at the end, as does a valid ad of any format
        // other than image.
        if (error != null) {
            ((AdsLogger) ServiceLocator2.get(1, 33633, this.presenter.injector)).logError(error, ad.AHs(8), this.presenter.viewHolder.trackingKey, Constants.PHOTO);
        } else {
            Integer adFormat = AdConfigReader.getFormat(ad.A44());
            if (adFormat == Constants.IMAGE) {
                RecirculationAdViewHolder recirculationAdViewHolder = this.presenter.viewHolder;
                // A new block view is built only when the holder has an ad view; otherwise the
                // holder's earlier block view, possibly null, is kept.
                if (adFormat == Constants.IMAGE) {
                    View view = recirculationAdViewHolder.adView;
                    if (view != null) {
                        APAProviderShape0S0000000 viewProvider = recirculationAdViewHolder.viewProvider;
                        recirculationAdViewHolder.blockView = new RecirculationBlockViewImpl(viewProvider, view, recirculationAdViewHolder);
                    }
                }
                // The model is cleared and the ad marked rendered before the new data is bound.
                this.presenter.viewHolder.setModel(null);
                RecirculationAdViewHolder renderedHolder = this.presenter.viewHolder;
                ((RecirculationAdsTracker) ServiceLocator2.get(3, 33752, renderedHolder.injector)).markRendered(renderedHolder.trackingKey);
                AdBlockBuilder adBlockBuilder = new AdBlockBuilder();
                adBlockBuilder.format = adFormat;
                ModelValue image = (ModelValue) ad.AHr(50);
                if (image != null) {
                    adBlockBuilder.imageUrl = GSTModelShape1S0000000.A3C(image);
                    GSTModelShape1S0000000.A03(image);
                    GSTModelShape1S0000000.A0H(image);
                } else {
                    // Without an image, the URL is the empty string rather than null.
                    adBlockBuilder.imageUrl = "";
                }
                String headline = ad.AHs(476);
                String attachmentTitle = ad.AHs(447);
                String actorName = ad.AHs(48);
                String callToAction = ad.AHs(57);
                String commandUrl = ad.AHs(82);
                String categoryName = ad.AHs(75);
                ad.AHs(7);
                String feedbackSummary = ad.AHs(409);
                GraphQLFeedback feedback = ad.A58();
                GraphQLDocumentFeedbackOptions feedbackOptions = ad.A42();
                String subtitle = ad.AHs(481);
                Object sourceNode = ad.AHr(104);
                String adId = ad.AHs(8);
                String title = ad.AHs(191);
                String storyId = ad.AHs(154);
                String leadGenUrl = ad.AHs(229);
                ModelValue icon = (ModelValue) ad.AHr(48);
                if (icon != null) {
                    adBlockBuilder.iconUrl = GSTModelShape1S0000000.A3C(icon);
                }
                adBlockBuilder.headline = headline;
                adBlockBuilder.attachmentTitle = attachmentTitle;
                adBlockBuilder.actorName = actorName;
                // The call-to-action text fills both of the first two arguments, with false as the
                // third; the single-ad callback passes a default string and a media flag instead.
                adBlockBuilder.setCallToAction(callToAction, callToAction, false);
                adBlockBuilder.commandUrl = commandUrl;
                adBlockBuilder.categoryName = categoryName;
                adBlockBuilder.feedbackSummary = feedbackSummary;
                adBlockBuilder.feedback = feedback;
                adBlockBuilder.feedbackOptions = feedbackOptions;
                adBlockBuilder.subtitle = subtitle;
                adBlockBuilder.sourceNode = sourceNode;
                adBlockBuilder.adId = adId;
                adBlockBuilder.title = title;
                adBlockBuilder.storyId = storyId;
                // A null or empty lead-gen URL leaves the builder's default untouched.
                if (!Strings.isNullOrEmpty(leadGenUrl)) {
                    adBlockBuilder.leadGenUrl = ad.AHs(229);
                }
                this.presenter.viewHolder.impressionToken = ad.AHs(205);
                // The subtitle override is applied only when the rollout gate allows it and the ad
                // has a subtitle; otherwise an earlier override is left as it was.
                if (((AdsRolloutGate) ServiceLocator2.get(6, 25833, this.presenter.injector)).useSubtitleOverride() && subtitle != null) {
                    this.presenter.viewHolder.subtitleOverride = subtitle;
                }
                // State is reset before the activation check, so activate runs on a freshly reset
                // holder.
                this.presenter.viewHolder.resetState();
                if (!((AdsRolloutGate) ServiceLocator2.get(6, 25833, this.presenter.injector)).skipActivation()) {
                    RecirculationAdViewHolder activeHolder = this.presenter.viewHolder;
                    boolean active;
                    // A forced state wins over the block view; with no block view the holder
                    // counts as inactive.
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
                // Binding and the block view notification end the method, so a rendered ad is
                // never submitted.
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
        // A failed fetch takes the same path as a missing list or an out-of-range index.
        NativeAdsPresenter.onAdUnavailable(this.presenter);
    }
}
