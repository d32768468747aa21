package app.feed;

public enum ButtonSize {
    MEDIUM(36),
    SMALL_FDS_NONCONFORMING(32);
    
    /**
     * Button height in dip. createButton relies on SMALL_FDS_NONCONFORMING being ordinal 1.
     */
    public final int sizeDip;
    public final TextStyleToken buttonTextStyle = TextStyleToken.BUTTON2;
    public final TextStyleToken smallButtonStyle = TextStyleToken.BODY4_LINK;

    ButtonSize(int sizeDip) {
        this.sizeDip = sizeDip;
    }
}
