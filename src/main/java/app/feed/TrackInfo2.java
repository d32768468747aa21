/*
 * A mutable holder of a name, an id and a TargetType source.
 */
package app.feed;

public final class TrackInfo2 {
    public String name;
    public String id;
    public TargetType source;
}
