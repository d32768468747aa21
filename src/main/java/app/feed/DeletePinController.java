package app.feed;

import com.google.common.collect.ImmutableList;

/** Turns the PIN off: the back end deletes it once the PIN typed is right. */
public class DeletePinController extends PinActionController {
    public DeletePinController(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public ImmutableList<PinPageType> getPageTypes() {
        return ImmutableList.of(PinPageType.VERIFY_TO_DELETE);
    }
}
