/*
 * GraphQL model view that supplies a URI; PrimaryProfileHolder returns it as the primary activity
 * profile.
 */
package app.feed;

public interface ProfileUriSource extends GraphQLObject {
   String getUri();
}
