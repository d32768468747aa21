package app.feed;

/** Base of the adapters that an AdapterSpecBase names. */
public class AdapterBase {
}
