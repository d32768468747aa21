// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: told of each error React
// recovers from (ReactSoftException).
package app.feed;

public interface ReactSoftExceptionListener {
    void logSoftException(String category, Throwable cause);
}
