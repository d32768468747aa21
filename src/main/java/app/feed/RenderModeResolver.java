package app.feed;

/** What a render of a surface shows, from its params: the loading state, no data, the data, a failure. */
public final class RenderModeResolver {
    public enum Mode { LOADING, NO_DATA, LOADED, FAILED }

    private RenderModeResolver() {}

    public static Mode resolve(ComposerCallbackArg params) {
        switch (params.status) {
            case ComposerCallbackArg.LOADING:
                return Mode.LOADING;
            case ComposerCallbackArg.FAILURE:
                return Mode.FAILED;
            default:
                return params.resultHolder == null ? Mode.NO_DATA : Mode.LOADED;
        }
    }
}
