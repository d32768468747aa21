package feed;

/** The after-party sheet's settings; DEFAULT is the one the sheet is opened with. */
public enum AfterpartyDefaults {
    DEFAULT
}
