/*
 * Mutable brush state: type, strength, point count and a set of touched ids.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class BrushSettings {
    public BrushType brushType;
    public float strength;
    public Set touchedIds = new HashSet();
    public int pointCount;
}
