/*
 * Brush kinds, each with a numeric code and a logging name; fromInt maps codes 0 to 4 back to
 * constants and anything else, including -1, to INVALID.
 */
package app.feed;

public enum BrushType {
    INVALID(-1, ""),
    FLAT(0, "default"),
    CHALK(1, "chalk"),
    GRADIENT(2, "gradient"),
    /**
     * SMOOTH logs as "default" like FLAT, so logging names do not identify a type.
     */
    SMOOTH(3, "default"),
    ERASER(4, "eraser");
    
    public final int mCode;
    public final String mLoggingName;

    private BrushType(int code, String name) {
        this.mCode = code;
        this.mLoggingName = name;
    }

    public String getLoggingName() {
        return this.mLoggingName;
    }

    public static BrushType fromInt(int iBrushTool) {
        switch (iBrushTool) {
            case 0:
                return FLAT;
            case 1:
                return CHALK;
            case 2:
                return GRADIENT;
            case 3:
                return SMOOTH;
            case 4:
                return ERASER;
            default:
                return INVALID;
        }
    }

    public int toInt() {
        return this.mCode;
    }

    /**
     * Returns the code, so CHALK prints "1"; use name() for the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(this.mCode);
    }
}
