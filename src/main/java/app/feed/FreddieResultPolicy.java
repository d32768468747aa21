package app.feed;

/** How GraphQLService2 hands back a request's result: DEFAULT, as the request's own fetch policy gives it. */
public enum FreddieResultPolicy {
    DEFAULT
}
