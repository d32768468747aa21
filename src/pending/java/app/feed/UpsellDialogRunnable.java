/*
 * Runnable that shows the upsell for a SubscriptionsHandler's meter model. While the handler is
 * active, it builds the UpsellController once and caches it on the handler. It then shows either
 * an offer sheet for OFFER CTAs or, for every other type, a StonehengeUpsellDialogFragment filled
 * from the model's strings and publisher branding. Both paths end with an
 * article_read_cta_impression event carrying has_social_context.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;
import com.facebook.stonehenge.model.ImageInfo;

import java.util.AbstractMap;
import java.util.HashMap;

public final class UpsellDialogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.InstantArticleSubscriptionsHandler$7";
    public final SubscriptionsHandler subscriptionsHandler;

    public UpsellDialogRunnable(SubscriptionsHandler subscriptionsHandler) {
        this.subscriptionsHandler = subscriptionsHandler;
    }

    @Override
    public final void run() {
        // An inactive handler makes the run a no-op.
        if (this.subscriptionsHandler.isActive()) {
            // The controller is built only on the first run. Later runs reuse it, including the
            // composer context captured here.
            if (this.subscriptionsHandler.upsellState == null) {
                APAProviderShape0S0000000 injectionProvider = this.subscriptionsHandler.injectionProvider;
                ComposerContext composerContext = ((RichDocumentControllerImpl) this.subscriptionsHandler.richDocumentController).host.getComposerContext();
                LazyServiceProvider dataStoreProvider = LazyServiceProvider.create(33774, injectionProvider);
                LazyProvider2 loggerProvider = ProviderFactory.create(33598, injectionProvider);
                SubscriptionsHandler handler = this.subscriptionsHandler;
                handler.upsellState = new UpsellController(composerContext, dataStoreProvider, loggerProvider, AppContextProvider.getContext(injectionProvider));
            }
            UpsellController upsellController = this.subscriptionsHandler.upsellState;
            GSTModelShape1S0000000 meterModel = this.subscriptionsHandler.meterModel;
            String publisherId = this.subscriptionsHandler.publisherId;
            // With no meter model, nothing is shown and no impression is logged.
            if (meterModel != null) {
                // resolve decides the branch: only OFFER gets the offer sheet, which is built from
                // the same model's title, offer and publisher data.
                if (MeterCtaTypeResolver.resolve(meterModel) == ComponentTypes.OFFER) {
                    OfferMeterHandler offerMeterHandler = new OfferMeterHandler(upsellController.context);
                    GSTModelShape1S0000000 publisherInfo = meterModel.AHd(1755);
                    String title = meterModel.AHs(476);
                    GSTModelShape1S0000000 offer = meterModel.AHd(1371);
                    // A missing AHd(1755) sub-model leaves the link target and the logo null, and
                    // it is still passed to getHighlightColor.
                    LinkTarget linkTarget = publisherInfo != null ? publisherInfo.AHo(2) : null;
                    ImageInfo logoInfo = publisherInfo != null ? BrandingUtil.getLogoInfo(publisherInfo) : null;
                    meterModel.AHs(382);
                    meterModel.AHt(193);
                    OfferSheetConfigBuilder configBuilder = new OfferSheetConfigBuilder(title, offer, linkTarget, publisherId, logoInfo);
                    configBuilder.highlightColor = BrandingUtil.getHighlightColor(publisherInfo);
                    configBuilder.socialContext = meterModel.AHd(1755) != null ? meterModel.AHd(1755).AHd(1678) : null;
                    // The sheet's listener is built around the controller.
                    configBuilder.listener = new OfferSheetListener(upsellController);
                    offerMeterHandler.show(new OfferSheetConfig(configBuilder));
                } else {
                    // Each missing string falls back to an empty one.
                    String title = meterModel.AHs(476) == null ? "" : meterModel.AHs(476);
                    String dismissText = "";
                    // These defaults read dismissText before its override below, so they get the
                    // empty value and never the dismiss text. Moving the override up would change
                    // them.
                    String description = meterModel.AHs(461) == null ? dismissText : meterModel.AHs(461);
                    String subscribeText = meterModel.AHs(438) != null ? meterModel.AHs(438) : dismissText;
                    String alreadySubscribedText = meterModel.AHs(19) != null ? meterModel.AHs(19) : dismissText;
                    if (meterModel.AHs(126) != null) {
                        dismissText = meterModel.AHs(126);
                    }
                    GSTModelShape1S0000000 publisherInfo = meterModel.AHd(1755);
                    ImageInfo imageInfo;
                    // A logo needs both the AHd(1755) sub-model and its AHd(1332) entry; otherwise
                    // the bundle holds a null logo_info.
                    if (publisherInfo != null && publisherInfo.AHd(1332) != null) {
                        GSTModelShape1S0000000 logo = publisherInfo.AHd(1332);
                        imageInfo = new ImageInfo(logo.AHs(501), logo.A3k(109), logo.A3k(38));
                    } else {
                        imageInfo = null;
                    }
                    // A fresh id is written to the data store along with the model, and the same
                    // id goes into the bundle under readingexperiencedata_store_id. A later run
                    // overwrites both fields on the store the provider returns.
                    String storeId = SessionIdProvider.newId().toString();
                    ReadingExperienceDataStore dataStore = (ReadingExperienceDataStore) upsellController.dataStoreProvider.get();
                    dataStore.storeId = storeId;
                    dataStore.meterModel = meterModel;
                    int highlightColor = BrandingUtil.getHighlightColor(publisherInfo);
                    StonehengeUpsellDialogFragment stonehengeUpsellDialogFragment = new StonehengeUpsellDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("logo_info", imageInfo);
                    bundle.putString("title", title);
                    bundle.putString("description", description);
                    bundle.putString("subscribe_botton_text", subscribeText);
                    bundle.putString("already_subscribed_button_text", alreadySubscribedText);
                    bundle.putString("dismiss_button_text", dismissText);
                    bundle.putInt("highlight_color", highlightColor);
                    bundle.putString("publisher_id", publisherId);
                    bundle.putString("readingexperiencedata_store_id", storeId);
                    // The bundle is passed through A0V before the fragment is added.
                    stonehengeUpsellDialogFragment.A0V(bundle);
                    // This must be set before the transaction, because the transaction adds
                    // upsellController.dialogFragment rather than the local variable.
                    upsellController.dialogFragment = stonehengeUpsellDialogFragment;
                    stonehengeUpsellDialogFragment.A00 = upsellController.context;
                    stonehengeUpsellDialogFragment.A03 = "free_article_interstitial";
                    stonehengeUpsellDialogFragment.A02 = new UpsellDialogListener(upsellController);
                    FragmentTransaction transaction = upsellController.composerContext.beginTransaction();
                    transaction.add(upsellController.dialogFragment, "StonehengeUpsellDialogFragment");
                    transaction.commit();
                }
                // This is reached from both branches, so offer sheets and dialogs log the same
                // impression event.
                Logger logger = (Logger) upsellController.loggerProvider.get();
                boolean hasSocialContext;
                // The rule matches the meter impression: true only when AHd(1755) exists and has a
                // non-null AHd(1678).
                if (meterModel.AHd(1755) != null) {
                    hasSocialContext = meterModel.AHd(1755).AHd(1678) != null;
                } else {
                    hasSocialContext = false;
                }
                AbstractMap map = new HashMap<>();
                map.put("has_social_context", hasSocialContext);
                Logger.logEvent(logger, "article_read_cta_impression", map);
            }
        }
    }
}
