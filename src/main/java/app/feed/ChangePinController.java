package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Changes the PIN: the current PIN (checked), then the new one typed twice; the back end replaces the old one. */
public class ChangePinController extends PinActionController {
    public ChangePinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.OLD_PIN, PinPageType.NEW_PIN, PinPageType.CONFIRM_PIN);
    }

    @Override
    protected ListenableFuture saveNewPin(PaymentPinFragment flow, String newPin) {
        return coordinator().changePin(flow.valuesStorage.getString(STORE_OLD_PIN), newPin);
    }
}
