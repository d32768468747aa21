// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the error logged when a React
// context is asked for while no React instance runs.
package app.feed;

public class ReactContextException extends RuntimeException {
    public ReactContextException(String message) {
        super(message);
    }
}
