/*
 * Single-method contract for anything that can report a string id.
 */
package app.feed;

public interface Identifier {
    String getId();
}
