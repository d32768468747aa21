/*
 * Frame-based navigation bar that wraps a single full-size horizontal linear layout. Construction
 * reads screen density, then asks a navigation bar provider for its config, a tablet flag and a
 * gatekeeper to decide whether the inner layout gets density-scaled start and end padding. It
 * hides both views from accessibility services.
 */
package com.facebook.ui.navbar;

import app.feed.IconName;
import app.feed.NavBarConfig;
import app.NavBarProvider;
import app.NavBarSettings;
import app.feed.ScopedProvider2;
import app.ScreenDensity;
import app.feed.ServiceLocator2;
import app.feed.GatekeeperStore;
import app.feed.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.navigation.tabbar.glyph.BadgableGlyphView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbLinearLayout;

public class NavigationBar extends FbFrameLayout {
    public ScopedProvider2 injector;
    public FbLinearLayout contentLayout;

    public NavigationBar(Context context) {
        super(context);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; the padding step needs ScreenDensity to be initialised, so
     * initDensity must run before ScreenDensity.density is read.
     */
    private void init(Context context) {
        this.injector = new ScopedProvider2(5, ServiceLocator2.get(getContext()));
        ScreenDensity.initDensity(context.getResources());

        contentLayout = new FbLinearLayout(context);
        // Orientation 0 is horizontal, and -1 for both sizes is MATCH_PARENT.
        contentLayout.setOrientation(0);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        NavBarProvider navBarProvider = (NavBarProvider) ServiceLocator2.getService(3, 16431, this.injector);
        ScopedProvider2 nscope = navBarProvider.injector;
        boolean adsLoggerEnabled = ((NavBarConfig) ServiceLocator2.getService(2, 16433, nscope)).isEnabled();
        boolean shouldUseExtraSpacing = false;
        // shouldUseExtraSpacing becomes true only when the config is enabled, the device is not a
        // tablet and the gatekeeper check passes; any failing check leaves it false.
        if (adsLoggerEnabled) {
            nscope = navBarProvider.injector;
            boolean isTablet = (Boolean) ServiceLocator2.getService(1, 8718, nscope);
            if (!isTablet) {
                boolean enabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, nscope)).isEnabled(285434938790544L);
                if (enabled) {
                    shouldUseExtraSpacing = true;
                }
            }
        }
        // Density-scaled start/end padding unless the config and gatekeeper both allow skipping it
        if (!shouldUseExtraSpacing) {
            float density = ScreenDensity.density;
            // Example: at density 2.0 the start padding is 16 px and the end padding 20 px, with
            // the float product truncated to int.
            ViewUtils.setPaddingRelative(contentLayout, (int) (8.0F * density), 0, (int) (10.0F * density), 0);
        }

        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, applied to both this frame and its inner
        // layout.
        setImportantForAccessibility(2);
        contentLayout.setImportantForAccessibility(2);
        addView(contentLayout);
    }

    private void setupBackButton(Context context) {
        throw null;
    }

    private IconName getBackButtonIconName() {
        throw null;
    }

    private void setupTitleText(Context context) {
        throw null;
    }

    private void setupSearchButton(Context context) {
        throw null;
    }

    public NavBarSettings getNavBarConfig() {
        return null;
    }

    private void setupTheme(Context context) {
        throw null;
    }

    private void setupSpacer(Context context) {
        throw null;
    }

    private void setupIconActionButtons(Context context) {
        throw null;
    }

    private void setButtonGlyph(BadgableGlyphView view, Drawable glyph) {
        throw null;
    }

    private void setupTextActionButtons(Context context) {
        throw null;
    }

    private void setupBottomDivider(Context context) {
        throw null;
    }

    public void setIsTertiaryView(boolean isTertiaryView) {
    }
}
