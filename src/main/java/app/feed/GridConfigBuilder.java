package app.feed;

/** Builds the configuration of a grid list: how many columns it has. */
public final class GridConfigBuilder {
    public int spanCount = 1;

    public ComponentSpecConstant build() {
        ComponentSpecConstant configuration = new ComponentSpecConstant();
        configuration.spanCount = spanCount;
        return configuration;
    }
}
