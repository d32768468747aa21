/*
 * Empty marker interface that declares no methods or constants.
 */
package app.feed;

public interface Tagged {
}
