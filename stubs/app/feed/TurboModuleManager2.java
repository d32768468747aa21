// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the lazily loaded modules'
// manager, told when its React instance is destroyed.
package app.feed;

public class TurboModuleManager2 {
    public boolean destroyed;

    public void onCatalystInstanceDestroy() {
        destroyed = true;
    }
}
