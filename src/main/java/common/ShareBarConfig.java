package common;

import app.feed.ExperimentGate;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/**
 * How an article's share bar looks (binding 33706), read from the mobile config: a cross or a glyph
 * instead of the back arrow, chevrons between carousel pages, help tips and the icon colours.
 */
public final class ShareBarConfig {
    public final boolean helpTipEnabled;
    public final boolean showCrossButton;
    public final boolean useGlyphBackButton;
    public final boolean showChevronNavigation;
    public final boolean useTripleDotPrimaryColor;
    public final boolean useSecondaryIconColor;

    public ShareBarConfig(InjectorContext injector) {
        ExperimentGate config = (ExperimentGate) ServiceLocator2.getService(8227, injector);
        helpTipEnabled = config.getBoolean(33706001L, false);
        showCrossButton = config.getBoolean(33706002L, false);
        useGlyphBackButton = config.getBoolean(33706003L, false);
        showChevronNavigation = config.getBoolean(33706004L, false);
        useTripleDotPrimaryColor = config.getBoolean(33706005L, false);
        useSecondaryIconColor = config.getBoolean(33706006L, false);
    }
}
