package app.feed;

/** Maps one value to another (a LiveEvent's value to the derived one, a request to its result...). */
public interface MapFunction {
    Object apply(Object value);
}
