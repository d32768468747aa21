/*
 * Holds four nullable Boolean flags in one application-scoped instance; setVisible stores
 * visibility and, when hiding, also sets pending to false.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ComposerFlags {
    public static volatile ComposerFlags INSTANCE;
    public Boolean enabled;
    public Boolean dirty;
    public Boolean pending;
    public Boolean visible;

    public final void setVisible(boolean value) {
        this.visible = Boolean.valueOf(value);
        if(!value) {
            this.pending = Boolean.valueOf(value);
        }
    }
}
