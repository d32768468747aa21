/*
 * Abstract source of composer privacy data, also reporting whether it is basic and selectable.
 */
package app.feed;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

public abstract class ComposerPrivacyProvider {
    public abstract ComposerPrivacyData getPrivacyData();

    public abstract boolean isBasic();

    public abstract boolean isSelectable();
}
