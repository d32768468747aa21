package app.feed;

/** Base of the default settings of a list. */
public class ListDefaultsBase {
}
