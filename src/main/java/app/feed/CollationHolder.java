/*
 * The one shared root ApiVersionCollation, made with the no-argument constructor.
 */
package app.feed;

public final class CollationHolder {
    public static final ApiVersionCollation COLLATION = new ApiVersionCollation();
}
