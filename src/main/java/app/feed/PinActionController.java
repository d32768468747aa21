package app.feed;

import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs one payment PIN flow for PaymentPinFragment: the pages it shows and what each page does with
 * what is typed on it, checked or set through the PIN back end (PinCoordinator, binding 26027). A
 * new PIN is typed twice; the flow's own step (create, change, reset) runs only when both match.
 */
public abstract class PinActionController {
    static final String STORE_NEW_PIN = "STORE_NEW_PIN";
    static final String STORE_OLD_PIN = "STORE_OLD_PIN";
    static final String STORE_PASSWORD = "STORE_PASSWORD";

    public final ScopedProvider2 injector;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType paymentItemType;
    public ListenableFuture pendingRequest;

    protected PinActionController(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    /** The flow's pages, in order. */
    public abstract ImmutableList<PinPageType> getPageTypes();

    public final ImmutableList<PinPageType> getPages() {
        return getPageTypes();
    }

    public void init(PaymentsLoggingSessionData sessionData, PaymentItemType paymentItemType) {
        this.sessionData = sessionData;
        this.paymentItemType = paymentItemType;
    }

    /** Drops a back-end request still running when the flow's screen pauses. */
    public void pause() {
        if (pendingRequest != null) {
            pendingRequest.cancel(true);
            pendingRequest = null;
        }
    }

    public final PinCoordinator coordinator() {
        return (PinCoordinator) ServiceLocator2.getService(0, 26027, injector);
    }

    public PinPageController createPageController(PaymentPinFragment flow, PinPageFragment page, PinPageType pageType) {
        return entered -> onEntered(flow, page, pageType, entered);
    }

    /** What a page does with the PIN (or, on the password page, the password) typed on it. */
    protected void onEntered(PaymentPinFragment flow, PinPageFragment page, PinPageType pageType, String entered) {
        switch (pageType) {
            case CREATE_PIN:
            case NEW_PIN:
                flow.valuesStorage.putString(STORE_NEW_PIN, entered);
                flow.goToNextPage();
                break;
            case CONFIRM_PIN:
                if (!entered.equals(flow.valuesStorage.getString(STORE_NEW_PIN))) {
                    page.clearPin();
                    page.showMessage(page.getString(R.string.payment_pin_mismatch));
                } else {
                    run(page, saveNewPin(flow, entered), () -> flow.finishWithResult(-1, entered));
                }
                break;
            case OLD_PIN:
                run(page, coordinator().verifyPin(entered), () -> {
                    flow.valuesStorage.putString(STORE_OLD_PIN, entered);
                    flow.goToNextPage();
                });
                break;
            case VERIFY_TO_DELETE:
                run(page, coordinator().deletePin(entered, null), () -> flow.finishWithResult(-1, entered));
                break;
            case PASSWORD:
                onPasswordEntered(flow, page, entered);
                break;
            default:
                run(page, coordinator().verifyPin(entered), () -> flow.finishWithResult(-1, entered));
                break;
        }
    }

    /** The password proves the user; the next page sets the new PIN with it. */
    protected void onPasswordEntered(PaymentPinFragment flow, PinPageFragment page, String password) {
        run(page, coordinator().checkPassword(password), () -> {
            flow.valuesStorage.putString(STORE_PASSWORD, password);
            flow.goToNextPage();
        });
    }

    /** Sets the PIN typed twice; a flow that replaces a PIN says how. */
    protected ListenableFuture saveNewPin(PaymentPinFragment flow, String newPin) {
        return coordinator().createPin(newPin);
    }

    /** Sends one request for page: progress while it runs, then next, or the back end's refusal on the page. */
    protected final void run(PinPageFragment page, ListenableFuture request, Runnable next) {
        page.showProgress();
        pendingRequest = request;
        FutureCallbacks.addCallback(request, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                page.hideProgress();
                next.run();
            }

            @Override
            public void onFailure(Throwable error) {
                page.hideProgress();
                page.clearPin();
                // The server's reason follows the operation's name.
                String message = error.getMessage();
                page.showMessage(TextUtils.isEmpty(message) ? page.getString(R.string.payment_pin_error)
                        : message.substring(message.indexOf(": ") + (message.contains(": ") ? 2 : 1)));
            }
        }, MainThreadExecutorService.getInstance());
    }

    /** An auth view's text ends the flow with it. */
    public TextResultListener createTextResultListener(PaymentPinFragment flow, PinAuthView authView) {
        return text -> flow.finishWithResult(-1, text);
    }

    /** An entry page's completion moves the flow on. */
    public PinActionListener createActionListener(PaymentPinFragment flow, CancelButtonHolder entryFragment) {
        return flow::goToNextPage;
    }

    /** The intro's primary button goes on; the secondary one leaves the flow. */
    public ActionButtonListener createActionButtonListener(PaymentPinFragment flow, ActionButtonHolder holder) {
        return new ActionButtonListener() {
            @Override
            public void onPrimaryClick() {
                flow.goToNextPage();
            }

            @Override
            public void onSecondaryClick() {
                flow.exitOnBackPress();
            }
        };
    }

    /** A flow that works on an existing PIN ends when the PIN is found gone. */
    public PinSyncListener createSyncListener(PaymentPinFragment flow) {
        return () -> flow.finishWithResult(0, null);
    }
}
