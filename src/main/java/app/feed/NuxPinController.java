package app.feed;

import com.google.common.collect.ImmutableList;

/** The first PIN: an intro page, then the new PIN typed twice and set on the back end. */
public class NuxPinController extends PinActionController {
    public NuxPinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.NUX_INTRO, PinPageType.CREATE_PIN, PinPageType.CONFIRM_PIN);
    }

    /** No PIN is expected yet, so none can be found gone. */
    @Override
    public PinSyncListener createSyncListener(PaymentPinFragment flow) {
        return null;
    }
}
