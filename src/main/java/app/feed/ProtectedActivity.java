package app.feed;

/** An activity that shows the main tabs: the position of a tab by its tag, -1 when it has none. */
public interface ProtectedActivity {
    int getTabPositionByTagName(String tagName);
}
