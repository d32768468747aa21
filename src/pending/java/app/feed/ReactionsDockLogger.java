/*
 * Logs which reactions dock slot was selected, fetching the interaction logger from its scoped
 * injector on each call.
 */
package app.feed;

public final class ReactionsDockLogger {
    public static volatile ReactionsDockLogger sInstance;
    public ScopedProvider2 mInjector;

    public void logSelection(int i) {
        String str = null;
        if (i >= 0) {
            // Index 0 to 4 maps to select_1 through select_5, and any index of 5 or more maps to
            // select_6, e.g. 9 gives min(10, 6) = 6; a negative index leaves str null, so nothing
            // is logged.
            int min = Math.min(i + 1, 6);
            str = min != 1 ? min != 2 ? min != 3 ? min != 4 ? min != 5 ? "reactions_dock_select_6" : "reactions_dock_select_5" : "reactions_dock_select_4" : "reactions_dock_select_3" : "reactions_dock_select_2" : "reactions_dock_select_1";
        }
        if (str != null) {
            ((InteractionLogger) ServiceLocator2.getScoped(0, 41985, this.mInjector)).logEvent(str);
        }
    }

    public ReactionsDockLogger(InjectorContext injectorLike) {
        this.mInjector = new ScopedProvider2(1, injectorLike);
    }
}
