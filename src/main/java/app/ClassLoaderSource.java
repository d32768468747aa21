package app;

/** The class whose class loader reads the payments checkout models out of parcels. */
public final class ClassLoaderSource {
    private ClassLoaderSource() {}
}
