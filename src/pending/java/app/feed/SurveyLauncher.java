/*
 * Holds a secure context helper and the shared preferences, both from the injector, plus a static
 * key made by extending the root preference key with survey/.
 */
package app.feed;

import com.facebook.content.SecureContextHelper;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class SurveyLauncher {
    public static final PrefKey surveyPath = (PrefKey) PrefKeys.ROOT.extend("survey/");
    public final SecureContextHelper contextHelper;
    public final FbSharedPreferences prefs;

    public SurveyLauncher(InjectorContext injectorLike) {
        this.contextHelper = ContentModule.provideSecureContextHelper(injectorLike);
        this.prefs = FbSharedPreferencesModule.provide(injectorLike);
    }
}
