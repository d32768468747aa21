package app.feed;

/** A forgotten PIN (the new PIN flow): the account password, then a new PIN typed twice, as a reset does. */
public class ForgotPinV2Controller extends ResetPinController {
    public ForgotPinV2Controller(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
