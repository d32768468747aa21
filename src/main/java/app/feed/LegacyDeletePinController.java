package app.feed;

/** Turns the PIN off as DeletePinController does (the flow before the delete-v2 experiment). */
public class LegacyDeletePinController extends DeletePinController {
    public LegacyDeletePinController(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
