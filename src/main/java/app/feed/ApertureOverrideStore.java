package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The streaming server host that the debug settings put in place of the real one, if any (binding 33865). */
public final class ApertureOverrideStore {
    public final ScopedProvider2 scopedProvider;

    public ApertureOverrideStore(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(1, injector);
    }

    public String getOverride() {
        String host = ((FbSharedPreferences) ServiceLocator2.getService(0, 8194, scopedProvider))
                .getString(ApertureOverrideKey.OVERRIDE_HOST, null);
        return StringUtil.isEmpty(host) ? null : host;
    }
}
