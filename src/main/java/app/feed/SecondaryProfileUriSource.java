/*
 * GraphQL model view that supplies a URI; SecondaryProfileHolder returns it as the secondary
 * activity profile.
 */
package app.feed;

public interface SecondaryProfileUriSource extends GraphQLObject {
   String getUri();
}
