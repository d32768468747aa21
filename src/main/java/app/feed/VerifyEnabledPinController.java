package app.feed;

import com.google.common.collect.ImmutableList;

/** Checks the PIN that protects payments while it is turned on; the flow ends with it once it is right. */
public class VerifyEnabledPinController extends PinActionController {
    public VerifyEnabledPinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.VERIFY_ENABLED_PIN);
    }
}
