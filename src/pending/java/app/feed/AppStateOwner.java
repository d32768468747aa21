/*
 * Holds a back reference to its tracker and nothing else.
 */
package app.feed;

public final class AppStateOwner {
    public final AppSessionTracker owner;

    public AppStateOwner(AppSessionTracker owner) {
        this.owner = owner;
    }
}
