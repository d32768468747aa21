/*
 * Applies three boolean composer settings from a three-element list: share to stories, share to
 * timeline and one more option. It rebuilds the ComposerConfiguration in the store, then commits
 * each value to shared preferences. The first two values also log a toggle event carrying the new
 * value when sampled.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.List;

public final class ToggleSettingsHandler extends Action {
	public ScopedProvider2 provider;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		ComposerConfiguration config = (ComposerConfiguration)attributeStore.getAttribute(ComposerConfiguration.KEY);
		// Throws a NullPointerException before any change when the store has no composer
		// configuration.
		Preconditions.checkNotNull(config);
		boolean conditionMet = arg instanceof List;
		Preconditions.checkArgument(conditionMet);
		List configList2 = (List)arg;
		// Each element is unboxed. A null element throws a NullPointerException, a non-Boolean one
		// throws a ClassCastException, and a list shorter than three throws at get.
		boolean config1 = (Boolean)configList2.get(0);
		boolean config2 = (Boolean)configList2.get(1);
		boolean config3 = (Boolean)configList2.get(2);
		AttributeKey configKey = ComposerConfiguration.KEY;
		// Seeded from the current configuration, so only the three toggles change.
		ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(config);
		builder.shareToStories = config1;
		builder.shareToTimeline = config2;
		builder.additionalOption = config3;
		ComposerConfiguration newConfig = new ComposerConfiguration(builder);
		attributeStore.setAttribute(configKey, newConfig);
		ComposerSettingsStore uiController = (ComposerSettingsStore)ServiceLocator2.getScopedInstance(0, 41805, this.provider);
		((FbSharedPreferences)ServiceLocator2.getScopedInstance(0, 8194, uiController.injector)).edit().putBoolean(ProfileKeys.SHARE_TO_STORIES, config1).commit();
		AnalyticsEvent5 event = ((AnalyticsLogger6)ServiceLocator2.getScopedInstance(1, 8610, uiController.injector)).getEvent("lasso_composer_fb_stories_toggle");
		USLEBaseEvent logger1 = new USLEBaseEvent(event);
		// Only sampled events are logged; otherwise the preference is saved without an event.
		if(logger1.isSampled()) {
			logger1.withBoolean(config1, 48).log();
		}

		uiController = (ComposerSettingsStore)ServiceLocator2.getScopedInstance(0, 41805, this.provider);
		((FbSharedPreferences)ServiceLocator2.getScopedInstance(0, 8194, uiController.injector)).edit().putBoolean(ProfileKeys.SHARE_TO_TIMELINE, config2).commit();
		// The timeline toggle follows the same save-then-log pattern as the stories toggle above.
		event = ((AnalyticsLogger6)ServiceLocator2.getScopedInstance(1, 8610, uiController.injector)).getEvent("lasso_composer_fb_timeline_toggle");
		logger1 = new USLEBaseEvent(event);
		if(logger1.isSampled()) {
			logger1.withBoolean(config2, 48).log();
		}

		((FbSharedPreferences)ServiceLocator2.getScopedInstance(0, 8194, ((ComposerSettingsStore)ServiceLocator2.getScopedInstance(0, 41805, this.provider)).injector)).edit().putBoolean(ProfileKeys.ADDITIONAL_OPTION, config3).commit();
	}

	public ToggleSettingsHandler(InjectorContext context) {
		this.provider = new ScopedProvider2(1, context);
	}
}
