/*
 * Static checks that decide whether an inline video may use a given plugin selector, ad breaks or
 * sotto plugins. Each check that fails, or that finds a plugin which blocks selection, appends a
 * short reason string to an optional list. isPluginSelectorSupported first consults the
 * unsupported-selector filter and then delegates to canUsePluginSelector. Feature flags and other
 * services are fetched through the shared scopedProvider on every call.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

import java.util.List;

public final class PluginEligibilityChecker {
    public static volatile PluginEligibilityChecker instance;
    /**
     * Created from the injector context in the constructor and used by every service lookup in
     * this class.
     */
    public ScopedProvider2 scopedProvider;

    public static final FeatureFlags10 getFeatureFlags(PluginEligibilityChecker pluginEligibilityChecker) {
        return (FeatureFlags10) ServiceLocator2.get(0, 16534, pluginEligibilityChecker.scopedProvider);
    }

    public PluginEligibilityChecker(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(8, injectorContext);
    }

    /**
     * Passing a null list turns off reason collection. The checks still return the same results.
     */
    public static void addReason(String str, List list) {
        if (list != null) {
            list.add(str);
        }
    }

    public static final boolean canUsePluginSelector(PluginEligibilityChecker pluginEligibilityChecker, InlineRichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector, RichVideoPlayerParams richVideoPlayerParams, GraphQLMedia graphQLMedia, VideoType videoType, List list) {
        boolean pluginAdded;
        // Two cases allow the selector right away and record no reason: media whose AEz is true
        // while showreel is enabled, or the playable-plugin flag being on.
        if ((graphQLMedia != null && graphQLMedia.AEz() && getFeatureFlags(pluginEligibilityChecker).showreelEnabled) || getFeatureFlags(pluginEligibilityChecker).playablePluginEnabled) {
            return true;
        }
        // The metadata plugin is checked only when the sponsor plugin would not be added. The
        // result is false whenever either plugin applies. For example, a sponsor match records
        // "ShowreelNativePlugin" and returns false.
        boolean shouldAddSponsorPlugin = inlineRichVideoPlayerPluginSelector.shouldAddSponsorPlugin(videoType, richVideoPlayerParams);
        if (shouldAddSponsorPlugin) {
            addReason("ShowreelNativePlugin", list);
        }
        if (shouldAddSponsorPlugin) {
            pluginAdded = true;
        } else {
            boolean shouldAddMetadataPlugin = inlineRichVideoPlayerPluginSelector.shouldAddMetadataPlugin(null, richVideoPlayerParams);
            if (shouldAddMetadataPlugin) {
                addReason("Add_Playable_Ad_Plugin", list);
            }
            pluginAdded = false;
            if (shouldAddMetadataPlugin) {
                pluginAdded = true;
            }
        }
        return !pluginAdded;
    }

    public static boolean isAdBreakAndSottoSupported(PluginEligibilityChecker pluginEligibilityChecker, RichVideoPlayerParams richVideoPlayerParams, GraphQLMedia graphQLMedia, List list) {
        String str;
        // Instream-eligible params with ad breaks disabled fail with "CF_contains_ad_break". The
        // sotto plugin is not checked in that case.
        if (StoryMediaUtil.isInstreamEligible(richVideoPlayerParams) && !((VideoAdConfig) ServiceLocator2.get(4, 16885, pluginEligibilityChecker.scopedProvider)).isAdBreakEnabled()) {
            str = "CF_contains_ad_break";
        } else {
            // Media without a sotto plugin passes, and so does any media while sotto is enabled.
            // Only a sotto plugin with the flag off fails.
            if (!SottoPluginUtil.hasSottoPlugin(graphQLMedia) || getFeatureFlags(pluginEligibilityChecker).sottoEnabled) {
                return true;
            }
            str = "CF_missing_sotto_plugin";
        }
        addReason(str, list);
        return false;
    }

    public static final boolean isPluginSelectorSupported(PluginEligibilityChecker pluginEligibilityChecker, VideoType videoType, PluginSelectorFactory pluginSelectorFactory, InlineRichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector, RichVideoPlayerParams richVideoPlayerParams, GraphQLMedia graphQLMedia, List list) {
        // When the filter reports no unsupported list, the name check is skipped and the decision
        // goes straight to canUsePluginSelector.
        if (((PluginSelectorFilter) ServiceLocator2.get(2, 16529, pluginEligibilityChecker.scopedProvider)).getUnsupportedSelectors() != null) {
            PluginSelectorFilter pluginSelectorFilter = (PluginSelectorFilter) ServiceLocator2.get(2, 16529, pluginEligibilityChecker.scopedProvider);
            String name = pluginSelectorFactory.getName();
            List unsupportedSelectors = pluginSelectorFilter.getUnsupportedSelectors();
            boolean unsupported = false;
            // A selector fails here only if its name appears in the filter's unsupported list.
            if (unsupportedSelectors != null && unsupportedSelectors.contains(name)) {
                unsupported = true;
            }
            if (unsupported) {
                addReason("NF_Not_Supported_Plugin_Selector", list);
                return false;
            }
        }
        return canUsePluginSelector(pluginEligibilityChecker, inlineRichVideoPlayerPluginSelector, richVideoPlayerParams, graphQLMedia, videoType, list);
    }

    public static boolean isVideoAdBreakEnabled(PluginEligibilityChecker pluginEligibilityChecker, RichVideoPlayerParams richVideoPlayerParams, GraphQLMedia graphQLMedia, List list) {
        boolean isInstreamEligible = StoryMediaUtil.isInstreamEligible(richVideoPlayerParams);
        // The last term also requires isInstreamEligible, so the first term is always true when
        // the others hold. The check therefore fails exactly when the media is instream eligible,
        // the surface checker is not enabled and video ads are disabled.
        if ((graphQLMedia == null || !graphQLMedia.AEz() || !getFeatureFlags(pluginEligibilityChecker).showreelEnabled || isInstreamEligible) && !((SurfaceAvailabilityChecker) ServiceLocator2.get(5, 16548, pluginEligibilityChecker.scopedProvider)).isEnabled() && isInstreamEligible && !((VideoAdConfig) ServiceLocator2.get(4, 16885, pluginEligibilityChecker.scopedProvider)).isVideoAdsEnabled()) {
            addReason("Video_Ad_Break_Not_Enabled_In_Warion", list);
            return false;
        }
        return true;
    }
}
