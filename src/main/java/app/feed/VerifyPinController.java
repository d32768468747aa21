package app.feed;

import com.google.common.collect.ImmutableList;

/** Checks the PIN with the back end; the flow ends with it once it is right. */
public class VerifyPinController extends PinActionController {
    public VerifyPinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.VERIFY_PIN);
    }
}
