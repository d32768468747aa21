package app.feed;

/**
 * The case each gravity mode of GravityLayoutParams takes, by the mode's number: 0 fills the
 * parent (no change), 1 pins to the top, 2 to the bottom, 3 to the right.
 */
public final class GravityModeSwitchMap {
    public static final int[] ORDINALS = {1, 2, 3, 4};

    private GravityModeSwitchMap() {
    }
}
