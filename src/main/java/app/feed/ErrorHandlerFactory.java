package app.feed;

/** Makes the fullscreen player's fallback: the viewer context it reads when Watch can't open a story. */
public final class ErrorHandlerFactory {
    private ErrorHandlerFactory() {}

    public static ViewerContextProvider create(InjectorContext injector) {
        return new ViewerContextProvider(injector);
    }
}
