/*
 * Shows the view model's loading flag on screen by fading the content view and showing or hiding
 * the progress bar.
 */
package app.feed;

import android.view.View;

public final class CurrencyLoadingAlphaObserver implements Subscriber {

    public final FbPayCurrencySelectorFragment fragment;

    public CurrencyLoadingAlphaObserver(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.fragment = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onStateChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        View view = this.fragment.rootView;
        // The unboxing would throw on null; the view model's sources only post non-null Booleans.
        boolean booleanValue = bool.booleanValue();
        view.setAlpha(booleanValue ? 0.4f : 1.0f);
        // The content is dimmed to 40% while loading.
        this.fragment.progressBar.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
    }
}
