/*
 * Block factory for the native ad layout. It wraps each inflated view in an AdsViewCallback and
 * gives each such holder a NativeAdBlockPresenter. Both are built from injector-backed providers
 * that are created once per factory.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class NativeAdBlockFactory extends BlockFactory {
    public final APAProviderShape0S0000000 presenterProvider;
    public final APAProviderShape0S0000000 viewProvider;

    public NativeAdBlockFactory(InjectorContext injectorContext) {
        super(R.layout.ia_native_ad_block, 23);
        this.viewProvider = new APAProviderShape0S0000000(injectorContext, 750);
        this.presenterProvider = new APAProviderShape0S0000000(injectorContext, 747);
    }

    @Override
    public final AdBlockLifecycle createViewHolder(View view) {
        return new AdsViewCallback(this.viewProvider, view);
    }

    @Override
    public final BaseBlockPresenter createPresenter(AdBlockLifecycle adBlockView) {
        // The cast needs a holder produced by createViewHolder above; any other holder type throws
        // ClassCastException.
        return new NativeAdBlockPresenter(this.presenterProvider, (AdsViewCallback) adBlockView);
    }
}
