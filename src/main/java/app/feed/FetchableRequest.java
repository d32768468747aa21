package app.feed;

/** A prefetch's request: what it sends (a GraphQLRequest2) and whether it may answer from the local store. */
public interface FetchableRequest {
    Object buildRequest();

    boolean isReadDbEnabled();
}
