/*
 * GraphQL model view that exposes only a text string.
 */
package app.feed;

public interface TextHolder3 extends GraphQLObject {
   String getText();
}
