/*
 * Static boolean flag, false until some code assigns it.
 */
package app.feed;

public final class FeatureFlags11 {
    public static boolean sEnabled;
}
