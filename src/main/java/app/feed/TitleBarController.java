/*
 * Configures a legacy navigation bar for two uses. setupTitleBar sets a bold title in the primary
 * text color and a back button bound to a fragment. setupSaveBar swaps in a text title layout and
 * a save action button. The save button spec lives in one shared builder, so updateSaveButton
 * mutates that builder and rebuilds the spec on each call; setupSaveBar calls it with false, so
 * the button starts disabled. Colors and strings come from a Context looked up through the
 * injector at each use.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class TitleBarController {
    public ScopedProvider2 injector;
    /**
     * Reused across calls; each updateSaveButton overwrites its enabled flag, layout, color and
     * text before building.
     */
    public final TitleBarButtonSpecBuilder buttonSpecBuilder;

    public final void setupTitleBar(LegacyNavigationBar legacyNavigationBar, int i, Fragment fragment) {
        legacyNavigationBar.setTitle(i);
        legacyNavigationBar.setTitleLayoutGravity(17);
        legacyNavigationBar.setTitleTextTypeface(Typeface.DEFAULT_BOLD);
        legacyNavigationBar.setTitleColor(ColorResolver3.getColor((Context) ServiceLocator2.lookup(0, 8222, this.injector), ColorUsage.PRIMARY_TEXT));
        // The listener keeps this controller and the fragment so the back press can act on that
        // fragment.
        legacyNavigationBar.setBackButtonVisible(new BackButtonListener(this, fragment));
    }

    public final void setupSaveBar(LegacyNavigationBar legacyNavigationBar, InviteClickListener inviteClickListener) {
        legacyNavigationBar.setTitleViewLayout(R.layout.hub_title_bar_text);
        // The save_button text view in the new title layout shows the bar's current title.
        TextView textView = (TextView) ViewFinder.requireViewById(legacyNavigationBar, R.id.save_button);
        textView.setText(legacyNavigationBar.getTitle());
        updateSaveButton(legacyNavigationBar, false);
        legacyNavigationBar.setActionButtonOnClickListener(inviteClickListener);
    }

    public final void updateSaveButton(LegacyNavigationBar legacyNavigationBar, boolean enabled) {
        TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = this.buttonSpecBuilder;
        titleBarButtonSpecBuilder.enabled = enabled;
        titleBarButtonSpecBuilder.layoutResId = R.layout.hub_form_save_button;
        // Enabled uses the toolbar subtheme's primary text color, falling back to a color
        // resource; disabled uses the disabled text color.
        titleBarButtonSpecBuilder.textColor = enabled
                ? ThemeAttrResolver.resolveColor(new ContextThemeWrapper((Context) ServiceLocator2.lookup(0, 8222, this.injector), R.style.Subtheme_Payments_Toolbar),
                android.R.attr.textColorPrimary,
                ColorResolver.getColor((Context) ServiceLocator2.lookup(0, 8222, this.injector), R.color.QPInterstitialPrimaryButtonTextColor))
                : ColorResolver3.getColor((Context) ServiceLocator2.lookup(0, 8222, this.injector), ColorUsage.DISABLED_TEXT);
        this.buttonSpecBuilder.text = ((Context) ServiceLocator2.lookup(0, 8222, this.injector)).getResources().getString(R.string.fbpay_title_bar_save_text);
        // Replaces all button specs with a single freshly built one.
        legacyNavigationBar.setButtonSpecs(ImmutableList.of(this.buttonSpecBuilder.build()));
    }

    public TitleBarController(InjectorContext injectorContext) {
        // The builder starts disabled, matching the first updateSaveButton call made by
        // setupSaveBar.
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.enabled = false;
        this.buttonSpecBuilder = builder;
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
