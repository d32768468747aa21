package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip that points a cloud game's player at its install button (interstitial 7844). */
public final class CtaNuxConfig implements InterstitialSource {
    public static final String CONFIG_KEY = "7844";

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }

    @Override
    public String getInterstitialId() {
        return CONFIG_KEY;
    }
}
