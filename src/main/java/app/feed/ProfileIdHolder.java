/*
 * GraphQL model view that exposes only an id string.
 */
package app.feed;

public interface ProfileIdHolder extends GraphQLObject {
   String getId();
}
