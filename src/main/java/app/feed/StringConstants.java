/*
 * Three public static placeholder strings; they are not final, so any code may reassign them.
 */
package app.feed;

public final class StringConstants {
    public static String PLACEHOLDER_SECOND = "ccc";
    public static String PLACEHOLDER_FIRST = "LLLL";
    public static String PLACEHOLDER_THIRD = "cccc";
}
