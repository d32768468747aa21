package app.feed;

/** The loading spinner's size (a square of 48 dp, in pixels). */
public final class LoadingSpinnerFactory {
    public static final int SPINNER_SIZE = DimensionUtil.dipToPixels(48);

    private LoadingSpinnerFactory() {
    }
}
