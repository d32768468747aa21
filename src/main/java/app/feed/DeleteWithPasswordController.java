package app.feed;

import com.google.common.collect.ImmutableList;

/** Turns the PIN off with the account password (when the PIN is not known): the back end deletes it once the password is right. */
public class DeleteWithPasswordController extends PinActionController {
    public DeleteWithPasswordController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.PASSWORD);
    }

    @Override
    protected void onPasswordEntered(PaymentPinFragment flow, PinPageFragment page, String password) {
        run(page, coordinator().deletePin(null, password), () -> flow.finishWithResult(-1, null));
    }
}
