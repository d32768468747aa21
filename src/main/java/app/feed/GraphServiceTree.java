package app.feed;

/** A graph-service response tree (a GST model), read by field key: a slot number is the field's key. */
public interface GraphServiceTree {
    String getStringValue(int key);
}
