package app.feed;

/** Feed environment part that names the buffer (the feed list session) its rows belong to. */
public interface BufferListener {
    String getBufferKey();
}
