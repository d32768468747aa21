/*
 * Updates the composer's two string options from a two-element list argument. The new values go
 * into a rebuilt ComposerConfiguration in the attribute store and also into shared preferences, so
 * they outlive the store.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.List;

public final class ComposerConfigHandler extends Action {
	public ScopedProvider2 provider;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		ComposerConfiguration config = (ComposerConfiguration)attributeStore.getAttribute(ComposerConfiguration.KEY);
		// Throws a NullPointerException before anything changes when the store has no composer
		// configuration.
		Preconditions.checkNotNull(config);
		boolean conditionMet = arg instanceof List;
		// The argument must be a List. Element 0 becomes the primary option and element 1 the
		// secondary one. A shorter list throws at get, and a non-String element throws at the
		// cast.
		Preconditions.checkArgument(conditionMet);
		List configList2 = (List)arg;
		String config1 = (String)configList2.get(0);
		String config2 = (String)configList2.get(1);
		AttributeKey configKey = ComposerConfiguration.KEY;
		// The builder is seeded from the current configuration, so every field except the two
		// options carries over unchanged.
		ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(config);
		builder.primaryOption = config1;
		builder.secondaryOption = config2;
		ComposerConfiguration newConfig = new ComposerConfiguration(builder);
		attributeStore.setAttribute(configKey, newConfig);
		// Each option is written and committed in its own preferences edit. The store was updated
		// above, so it already holds the new values if a write here throws.
		PrefsEditor2 editor = ((FbSharedPreferences)ServiceLocator2.getScopedInstance(0, 8194, ((ComposerSettingsStore)ServiceLocator2.getScopedInstance(0, 41805, this.provider)).injector)).edit();
		editor.putString(ProfileKeys.PRIMARY_OPTION, config1);
		editor.commit();
		editor = ((FbSharedPreferences)ServiceLocator2.getScopedInstance(0, 8194, ((ComposerSettingsStore)ServiceLocator2.getScopedInstance(0, 41805, this.provider)).injector)).edit();
		editor.putString(ProfileKeys.SECONDARY_OPTION, config2);
		editor.commit();
	}

	public ComposerConfigHandler(InjectorContext context) {
		this.provider = new ScopedProvider2(1, context);
	}
}
