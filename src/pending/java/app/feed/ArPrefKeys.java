/*
 * Builds preference keys under three preference roots once, in the static initializer, so every
 * field is set when the class loads. The email permissions key is created before its blacklist and
 * whitelist children, which are derived from it. getKeys builds its set from the device data key
 * alone.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class ArPrefKeys implements PrefKeysProvider {
    public static final PrefKey deviceDataPref;
    public static final TypedPrefKey activationRegisteredPref;
    public static final TypedPrefKey emailPermissionsPref;
    public static final TypedPrefKey blacklistPrefix;
    public static final TypedPrefKey whitelistPrefix;

    static {
        PrefKey prefKey = PrefsHolder.arPrefs.child("ar_device_data");
        deviceDataPref = prefKey;
        activationRegisteredPref = (TypedPrefKey) PrefsHolder.activationPrefs.child("ar_activation_registered");
        emailPermissionsPref = (TypedPrefKey) PrefsHolder.emailPrefs.child("ar_email_permissions");
        // Must come after the assignment above, because these prefixes are children of
        // emailPermissionsPref, which is still null until then.
        blacklistPrefix = (TypedPrefKey) emailPermissionsPref.child("blacklist_");
        whitelistPrefix = (TypedPrefKey) emailPermissionsPref.child("whitelist_");
    }

    @Override
    public final ImmutableSet getKeys() {
        return ImmutableSet.A09(deviceDataPref);
    }
}
