package app.feed;

/**
 * Names a Thrift-style struct for a protocol's writeStructBegin.
 */
public final class StructDescriptor {
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
