package app.feed;

import com.google.common.collect.ImmutableList;

/** Creates the PIN: the new PIN typed twice, then set on the back end. */
public class CreatePinController extends PinActionController {
    public CreatePinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.CREATE_PIN, PinPageType.CONFIRM_PIN);
    }

    /** No PIN is expected yet, so none can be found gone. */
    @Override
    public PinSyncListener createSyncListener(PaymentPinFragment flow) {
        return null;
    }
}
