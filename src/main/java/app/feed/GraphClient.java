package app.feed;

/** The GraphQL client a fetcher sends its queries through. */
public final class GraphClient {
    public final GraphQLService2 service;

    public GraphClient(GraphQLService2 service) {
        this.service = service;
    }
}
