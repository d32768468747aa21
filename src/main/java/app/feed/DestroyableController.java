package app.feed;

/** A controller that frees what it holds when its screen goes. */
public interface DestroyableController {
    void destroy();
}
