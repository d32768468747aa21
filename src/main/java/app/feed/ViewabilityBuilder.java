package app.feed;

/** Builds the viewability result of one story from its parameters. */
public final class ViewabilityBuilder {
    private final ViewabilityResult result;

    public ViewabilityBuilder(String viewabilityId) {
        result = new ViewabilityResult(viewabilityId);
    }

    public ViewabilityBuilder addParams(ViewabilityParams params) {
        result.params.add(params);
        return this;
    }

    public ViewabilityResult build() {
        return result;
    }
}
