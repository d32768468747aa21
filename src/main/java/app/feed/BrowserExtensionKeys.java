/*
 * Defines preference keys under a browserextensions/ root: the root itself, a location/ prefix,
 * and access-token, expiry and autofill keys. getKeys reports all five so they can be enumerated
 * as one set.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class BrowserExtensionKeys implements PrefKeysProvider {
    public static final PrefKey rootPrefix = PrefKeys.root.child("browserextensions/");
    public static final PrefKey locationPrefix = BrowserExtensionKeys.rootPrefix.child("location/");
    public static final PrefKey accessTokenKey;
    public static final PrefKey expiresKey;
    public static final PrefKey autofillKey;

    static {
        PrefKey prefKey = rootPrefix;
        accessTokenKey = prefKey.child("accesstoken/");
        expiresKey = prefKey.child("expires/");
        autofillKey = prefKey.child("autofill/");
    }

    @Override
    public final ImmutableSet<PrefKey> getKeys() {
        return ImmutableSet.of(rootPrefix, locationPrefix, accessTokenKey, expiresKey, autofillKey);
    }
}
