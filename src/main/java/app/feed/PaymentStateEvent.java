package app.feed;

/**
 * The state of a payments request as its LiveEvent reports it: loading, a success with its value,
 * or a failure with its error (and whatever value came with it). value, data and payload name one
 * value; error and throwable one error.
 */
public final class PaymentStateEvent {
    public final Integer type;
    public final Object value;
    public final Object data;
    public final Object payload;
    public final Throwable error;
    public final Throwable throwable;

    public PaymentStateEvent(Integer type, Object value, Throwable error) {
        this.type = type;
        this.value = value;
        this.data = value;
        this.payload = value;
        this.error = error;
        this.throwable = error;
    }

    public static PaymentStateEvent loading(Object value) {
        return new PaymentStateEvent(Constants.STATE_LOADING, value, null);
    }

    public static PaymentStateEvent success(Object value) {
        return new PaymentStateEvent(Constants.STATE_SUCCESS, value, null);
    }

    public static PaymentStateEvent failure(Throwable error, Object value) {
        return new PaymentStateEvent(Constants.STATE_FAILURE, value, error);
    }

    public static boolean isLoading(PaymentStateEvent event) {
        return event != null && Constants.STATE_LOADING.equals(event.type);
    }

    public static boolean isSuccess(PaymentStateEvent event) {
        return event != null && Constants.STATE_SUCCESS.equals(event.type);
    }

    public static boolean isLoaded(PaymentStateEvent event) {
        return isSuccess(event);
    }

    public static boolean isFailure(PaymentStateEvent event) {
        return event != null && Constants.STATE_FAILURE.equals(event.type);
    }
}
