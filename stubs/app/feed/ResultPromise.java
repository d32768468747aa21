// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a JavaScript promise that native
// code settles.
package app.feed;

public interface ResultPromise {
    void resolve(Object value);

    void reject(String code, String message);
}
