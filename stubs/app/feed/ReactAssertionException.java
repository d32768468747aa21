// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the error of a failed soft
// assertion.
package app.feed;

public class ReactAssertionException extends RuntimeException {
    public ReactAssertionException(String message) {
        super(message);
    }
}
