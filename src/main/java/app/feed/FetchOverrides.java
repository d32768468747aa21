/*
 * Reports whether the is_mobileconfig_fetch_forced system property is "true" in any letter case,
 * or "1"; an unset property gives false.
 */
package app.feed;

public abstract class FetchOverrides {
    public static boolean isFetchForced() {
        String prop = System.getProperty("is_mobileconfig_fetch_forced");
        return Boolean.valueOf(prop) || "1".equals(prop);
    }
}
