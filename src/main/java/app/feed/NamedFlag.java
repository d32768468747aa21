/*
 * A mutable holder of a name and two flags, starting as null and false.
 */
package app.feed;

public final class NamedFlag {
    public String name;
    public boolean active;
    public boolean enabled;
}
