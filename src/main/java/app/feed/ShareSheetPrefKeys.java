package app.feed;

/** Preference keys of the reshare sheet. */
public final class ShareSheetPrefKeys {
    public static final PrefKey2 ROOT = PrefKeys.ROOT.child("share_sheet/");
    /** The sheet showed share suggestions at least once. */
    public static final PrefKey2 SUGGESTIONS_SHOWN = ROOT.child("suggestions_shown");
    /** A sheet is open (set while it shows, cleared when its view goes). */
    public static final PrefKey2 SHEET_OPEN = ROOT.child("sheet_open");

    private ShareSheetPrefKeys() {}
}
