package app.feed;

/** Turns the PIN off with the password as DeleteWithPasswordController does (the flow before the delete-v2 experiment). */
public class LegacyDeleteWithPasswordController extends DeleteWithPasswordController {
    public LegacyDeleteWithPasswordController(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
