package app.feed;

/** Dimension values of transitions, and (binding 33667) of the scope's dimension resources. */
public final class DimensionHelper {
    private final android.content.res.Resources resources;

    public DimensionHelper(InjectorContext injector) {
        this.resources = injector.getContext().getResources();
    }

    public int getPixelSize(int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }

    /** An offset of the given dips from the component's laid-out place. */
    public static float offset(float dips) {
        return dips;
    }
}
