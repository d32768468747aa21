/*
 * Byte source backed by a string, which it converts through toByteBuffer each time
 * getJavaByteBuffer is called.
 */
package app.feed;

import java.nio.ByteBuffer;

public final class StringByteSource extends ByteSource {
    public final String value;

    public StringByteSource(String value) {
        this.value = value;
    }

    @Override
    public final ByteBuffer getJavaByteBuffer() {
        return toByteBuffer(this.value);
    }
}
