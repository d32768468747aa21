/*
 * Names three viewer sources, each carrying the lowercase string getValue returns for code that
 * needs text rather than the constant.
 */
package app.feed;

public enum ViewerSource implements StringValued {
    TRAY("tray"),
    TRAY_AND_VIEWER("tray_and_viewer"),
    DATA_FETCH("data_fetch");

    public final String mValue;

    ViewerSource(String value) {
        mValue = value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
