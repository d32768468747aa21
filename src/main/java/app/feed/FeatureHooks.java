/*
 * Default hooks that return an empty label, report every feature as enabled and ignore bind calls,
 * whatever id is passed.
 */
package app.feed;

public class FeatureHooks {
    public String getLabel(int feature_id) {
        return "";
    }

    public boolean isEnabled(int feature_id, FeatureManager featureConfigManager) {
        return true;
    }

    public void bind(int feature_id, ValueHolderWrapper wrapper) {
    }
}
