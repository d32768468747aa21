/*
 * Names the map implementation behind a MapContainerView. Each constant carries a lowercase string
 * that toString returns and fromString parses back. MapContainerView saves the source with
 * toString and restores it with fromString, so the choice survives saved instance state.
 */
package app.feed;

import androidx.annotation.Nullable;

public enum MapSource {
    FACEBOOK("facebook"),
    MAPBOX("mapbox"),
    UNKNOWN("unknown");

    public final String string;

    private MapSource(String str) {
        this.string = str;
    }

    @Override
    public String toString() {
        return this.string;
    }

    /**
     * Matching ignores case, so "MapBox" lowercases to "mapbox" and yields MAPBOX. A null
     * argument, or any text other than the two known names, yields UNKNOWN.
     */
    public static MapSource fromString(@Nullable String str) {
        if (str == null) {
            return UNKNOWN;
        }
        String toLowerCase = str.toLowerCase();
        // The selector starts outside 0 and 1, so input that matches nothing falls through to the
        // default branch. Each hash test is backed by an equals check, so a hash collision alone
        // cannot pick a constant.
        char c = 65535;
        int hashCode = toLowerCase.hashCode();
        if (hashCode != -1081373969) {
            if (hashCode == 497130182 && toLowerCase.equals("facebook")) {
                c = 0;
            }
        } else if (toLowerCase.equals("mapbox")) {
            c = 1;
        }
        switch (c) {
            case 0:
                return FACEBOOK;
            case 1:
                return MAPBOX;
            default:
                return UNKNOWN;
        }
    }
}
