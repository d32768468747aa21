package app.feed;

/** For each MediaFilter (by ordinal), the MIME exclusion case of MediaLoader's folder query; 0 excludes none. */
public final class MediaFilterSwitchMap {
    public static final int[] SWITCH_MAP = new int[MediaFilter.values().length];

    static {
        SWITCH_MAP[MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS.ordinal()] = 4;
    }

    private MediaFilterSwitchMap() {
    }
}
