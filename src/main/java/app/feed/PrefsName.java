/*
 * Immutable holder wrapping a single preferences file name string.
 */
package app.feed;

public final class PrefsName {
    public final String name;

    public PrefsName(String name) {
        this.name = name;
    }
}
