package app.feed;

/** A forgotten PIN: the account password, then a new PIN typed twice, as a reset does. */
public class ForgotPinController extends ResetPinController {
    public ForgotPinController(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
