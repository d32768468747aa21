package app.feed;

/**
 * The root table of a flat model file, as read from its byte buffer: the tables inside it are
 * found through its fields.
 */
public class BufferReader extends FlatTableBase {
}
