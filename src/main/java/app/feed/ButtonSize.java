/*
 * Button sizes paired with their height in dip; createButton chooses one of the two text styles by
 * size.
 */
package app.feed;

public enum ButtonSize {
    MEDIUM(36),
    SMALL_FDS_NONCONFORMING(32);
    
    public final int sizeDip;
    public final TextStyle2 buttonTextStyle = TextStyle2.BUTTON2;
    public final TextStyle2 smallButtonStyle = TextStyle2.BODY4_LINK;

    ButtonSize(int sizeDip) {
        this.sizeDip = sizeDip;
    }
}
