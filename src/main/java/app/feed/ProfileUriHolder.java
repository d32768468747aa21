/*
 * GraphQL model view that exposes only a URI string.
 */
package app.feed;

public interface ProfileUriHolder extends GraphQLObject {
   String getUri();
}
