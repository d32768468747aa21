/*
 * Supplies a GraphQLRequest2 through its single getTree method.
 */
package app.feed;

public interface TreeProvider {
    GraphQLRequest2 getTree();
}
