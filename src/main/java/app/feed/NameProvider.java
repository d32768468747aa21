/*
 * Contract for objects exposing a single string name, as read by the JSON name-array builder.
 */
package app.feed;

public interface NameProvider {
    String getName();
}
