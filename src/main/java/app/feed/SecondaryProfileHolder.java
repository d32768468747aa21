/*
 * GraphQL model view exposing an id and a secondary activity profile whose URI is read through
 * SecondaryProfileUriSource.
 */
package app.feed;

public interface SecondaryProfileHolder extends GraphQLObject {
   String getId();

   SecondaryProfileUriSource getSecondaryActivityProfile();
}
