package app.feed;

/** The loading spinner's size (a square of 48 dp, in pixels). */
public final class LoadingSpinnerFactory {
    public static final int SPINNER_SIZE = DimensionUtil.dipToPixels(48);

    private LoadingSpinnerFactory() {
    }

    /** A spinner of SPINNER_SIZE, turning while something loads. */
    public static Component create(ComponentContext2 c) {
        return new Component("LoadingSpinner") {
            @Override
            public android.view.View createHostView(ComponentContext2 context) {
                android.widget.ProgressBar spinner = new android.widget.ProgressBar(context.androidContext);
                spinner.setIndeterminate(true);
                spinner.setMinimumWidth(SPINNER_SIZE);
                spinner.setMinimumHeight(SPINNER_SIZE);
                return spinner;
            }
        };
    }
}
