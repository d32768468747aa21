/*
 * Holds a replaceable volatile ConfigProvider, initially the SingleThreadExecutorFactory default.
 */
package app.feed;

public final class ProviderHolder12 {
    public static final ConfigProvider defaultImpl = new SingleThreadExecutorFactory();
    public static volatile ConfigProvider impl = defaultImpl;
}
