/*
 * Block factory for the recirculation ad layout. It wraps each inflated view in a
 * RecirculationAdViewHolder and pairs that holder with a NativeAdsPresenter, using providers
 * created once per factory.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class RecirculationAdBlockFactory extends BlockFactory {
    public final APAProviderShape0S0000000 presenterProvider;
    public final APAProviderShape0S0000000 viewProvider;

    public RecirculationAdBlockFactory(InjectorContext injectorContext) {
        super(R.layout.ia_recirculation_ad_block, 42);
        this.viewProvider = new APAProviderShape0S0000000(injectorContext, 762);
        this.presenterProvider = new APAProviderShape0S0000000(injectorContext, 748);
    }

    @Override
    public final AdBlockLifecycle createViewHolder(View view) {
        return new RecirculationAdViewHolder(this.viewProvider, view);
    }

    @Override
    public final BaseBlockPresenter createPresenter(AdBlockLifecycle adBlockView) {
        // The presenter here is NativeAdsPresenter, not NativeAdBlockPresenter, and the cast needs
        // a holder from createViewHolder above.
        return new NativeAdsPresenter(this.presenterProvider, (RecirculationAdViewHolder) adBlockView);
    }
}
