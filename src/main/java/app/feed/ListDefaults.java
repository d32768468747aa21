/*
 * Adds nothing to ListDefaultsBase and only gives it a concrete type.
 */
package app.feed;

public class ListDefaults extends ListDefaultsBase {
}
