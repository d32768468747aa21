package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The payment PIN's back end (binding 26027): reads the viewer's PIN (its id and status) and sends
 * the PIN operations, which the server checks against the PIN it keeps: a wrong PIN or password is
 * refused with the server's reason.
 */
public final class PinCoordinator {
    public final InjectorContext injector;

    /** The PIN check that checkPin started and that reset cancels. */
    private ListenableFuture<PaymentPin> pendingCheck;

    public PinCoordinator(InjectorContext injector) {
        this.injector = injector;
    }

    /** Reads the viewer's PIN for callback (on the UI thread), in place of any check still running. */
    public void checkPin(ResultCallback8 callback) {
        reset();
        pendingCheck = queryPin();
        FutureCallbacks.addCallback(pendingCheck, callback, MainThreadExecutorService.getInstance());
    }

    public void reset() {
        pendingCheck = cancel(pendingCheck);
    }

    /** Cancels future (when there is one); returns null for the caller's field. */
    public static <T> ListenableFuture<T> cancel(ListenableFuture<T> future) {
        if (future != null) {
            future.cancel(true);
        }
        return null;
    }

    /** The viewer's PIN: its id while one is set, and its status. */
    public ListenableFuture<PaymentPin> queryPin() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, false, 0,
                "FBPayPinQuery", "paypin_viewer_pin", 0L);
        GraphQLRequest2 request = GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
        return FutureCallbacks.transform(GraphQLService2.getInstance(injector).execute(request), result -> {
            TreeJNI answer = (TreeJNI) ((GraphQLResult) result).data;
            String status = answer == null ? null : answer.getStringValue(TreeJNI.keyOf("pin_status"));
            String id = answer == null ? null : answer.getStringValue(TreeJNI.keyOf("id"));
            return new PaymentPin("ACTIVE".equals(status) ? id : null, status);
        }, DirectExecutor.INSTANCE);
    }

    /** The viewer's PIN; callback hears it (on the UI thread) before the returned future completes. */
    public ListenableFuture<PaymentPin> fetchPaymentPin(ResultCallback8 callback) {
        SettableFuture<PaymentPin> pin = SettableFuture.create();
        FutureCallbacks.addCallback(queryPin(), new FutureCallback<PaymentPin>() {
            @Override
            public void onSuccess(PaymentPin value) {
                callback.onSuccess(value);
                pin.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
                pin.setException(error);
            }
        }, MainThreadExecutorService.getInstance());
        return pin;
    }

    public ListenableFuture createPin(String pin) {
        return send("FBPayPinCreateMutation", "fbpay_pin_create", "pin", pin);
    }

    public ListenableFuture verifyPin(String pin) {
        return send("FBPayPinVerifyMutation", "fbpay_pin_verify", "pin", pin);
    }

    public ListenableFuture changePin(String oldPin, String newPin) {
        return send("FBPayPinChangeMutation", "fbpay_pin_change", "old_pin", oldPin, "new_pin", newPin);
    }

    /** Deletes the PIN, proved by the PIN itself or by the account password (the other is null). */
    public ListenableFuture deletePin(String pin, String password) {
        return send("FBPayPinDeleteMutation", "fbpay_pin_delete", "pin", pin, "password", password);
    }

    public ListenableFuture checkPassword(String password) {
        return send("FBPayPasswordCheckMutation", "fbpay_password_check", "password", password);
    }

    /** Sets a new PIN in place of a forgotten or locked one, proved by the account password. */
    public ListenableFuture resetPin(String password, String newPin) {
        return send("FBPayPinResetMutation", "fbpay_pin_reset", "password", password, "new_pin", newPin);
    }

    private ListenableFuture send(String name, String root, String... keysAndValues) {
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, name, root, "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                input.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        mutation.setInputVariable("input", input);
        return GraphQLService2.toListenable(GraphQLService2.getInstance(injector).execute(GraphQLRequest2.create(mutation)));
    }
}
