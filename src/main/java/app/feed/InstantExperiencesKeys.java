/*
 * Defines the preference keys for instant experiences and reports all of them through getKeys.
 * Most keys sit under the instantexperiences/ root: notifications, homescreen, the autologin
 * timestamp, retry and cookies, and the client debugger. sdkInjectionDisabledKey hangs directly
 * off the global root instead.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class InstantExperiencesKeys implements PrefKeysProvider {
    public static final PrefKey rootPrefix = PrefKeys.root.child("instantexperiences/");
    public static final PrefKey notificationsPrefix = InstantExperiencesKeys.rootPrefix.child("notifications/");
    public static final PrefKey homescreenPrefix = InstantExperiencesKeys.rootPrefix.child("homescreen/");
    public static final PrefKey sdkInjectionDisabledKey = PrefKeys.root.child("sdkinjectiondisabled");
    public static final PrefKey autologinTimestampKey;
    public static final PrefKey autologinRetryKey;
    public static final PrefKey clientDebuggerKey;
    public static final PrefKey autologinCookiesKey;

    static {
        PrefKey prefKey = rootPrefix;
        autologinTimestampKey = prefKey.child("autologin/timestamp/");
        autologinRetryKey = prefKey.child("autologin/retry/");
        clientDebuggerKey = prefKey.child("clientdebugger");
        autologinCookiesKey = prefKey.child("autologin/cookies/");
    }

    @Override
    public final ImmutableSet<PrefKey> getKeys() {
        // ImmutableSet.of takes six fixed elements followed by a varargs array. That is why the
        // last two keys are passed in an explicit array, and all eight keys end up in the set.
        return ImmutableSet.of(rootPrefix, notificationsPrefix, homescreenPrefix, sdkInjectionDisabledKey, autologinTimestampKey, autologinRetryKey, new PrefKey[]{clientDebuggerKey, autologinCookiesKey});
    }
}
