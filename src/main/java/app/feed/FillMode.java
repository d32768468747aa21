/*
 * Two fill targets, preview and output, each carrying the int that getValue returns.
 */
package app.feed;

public enum FillMode {
    FILL_TO_PREVIEW(0),

    FILL_TO_OUTPUT(1);

    public final int mCppValue;
    FillMode(int cppValue) {
        mCppValue = cppValue;
    }

    public int getValue() {
        return mCppValue;
    }
}
