/*
 * Empty class that both search fetchers obtain through the service locator.
 */
package app.feed;

public final class SearchOptions {
}
