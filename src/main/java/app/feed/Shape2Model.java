package app.feed;

/**
 * The second view of a node (GSTModelShape2S0000000) as its readers see it.
 */
public interface Shape2Model extends GraphQLObject {
}
