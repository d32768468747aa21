/*
 * GraphQL model view exposing an id and a primary activity profile whose URI is read through
 * ProfileUriSource.
 */
package app.feed;

public interface PrimaryProfileHolder extends GraphQLObject {
   String getId();

   ProfileUriSource getPrimaryActivityProfile();
}
