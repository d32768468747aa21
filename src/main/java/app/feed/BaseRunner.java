package app.feed;

/** Base of the runners of the lite process. */
public class BaseRunner {
}
