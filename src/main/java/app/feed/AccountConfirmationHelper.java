package app.feed;

import com.facebook.confirmation.model.AccountConfirmationData;

/** The confirmation flow's data of one injector scope, for the helpers of its screens. */
public final class AccountConfirmationHelper {
    public final AccountConfirmationData confirmationData;

    public AccountConfirmationHelper(InjectorContext injector) {
        this.confirmationData = AccountConfirmationData.getInstance(injector);
    }
}
