/*
 * Gives subclasses a public map kept sorted by key.
 */
package app.feed;

import java.util.Map;
import java.util.TreeMap;

public abstract class MapHolder3 {

    public Map map = new TreeMap();
}
