package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Resets a locked PIN: the account password, then a new PIN typed twice, which the back end sets in place of the old one. */
public class ResetPinController extends PinActionController {
    public ResetPinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.PASSWORD, PinPageType.NEW_PIN, PinPageType.CONFIRM_PIN);
    }

    @Override
    protected ListenableFuture saveNewPin(PaymentPinFragment flow, String newPin) {
        return coordinator().resetPin(flow.valuesStorage.getString(STORE_PASSWORD), newPin);
    }
}
