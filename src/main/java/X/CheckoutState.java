package X;

import app.feed.InjectorContext;

import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The movie checkout's state, shared by its steps (one per injector): the step shown, the
 * showtime, its ticket kinds once the back end sent them, the promo, the booking and the steps'
 * listeners (held weakly).
 */
public final class CheckoutState {
    private static final Map<InjectorContext, CheckoutState> STATES = new WeakHashMap<>();

    public CheckoutStep mStep;
    public CheckoutShowtime mShowtime;
    public ImmutableList<TicketSku> mTicketSkus;
    public String mPromo;
    public String mBookingId;
    /** Whether tickets are bought here (else the theater's page sells them). */
    public boolean mTicketsEnabled = true;
    public final List<WeakReference<CheckoutListener>> mListeners = new ArrayList<>();

    public static synchronized CheckoutState create(InjectorContext injector) {
        CheckoutState state = STATES.get(injector);
        if (state == null) {
            state = new CheckoutState();
            STATES.put(injector, state);
        }
        return state;
    }

    public boolean isTicketsEnabled() {
        return mTicketsEnabled;
    }

    public String getBookingId() {
        return mBookingId;
    }

    /** Drops the listener (and listeners already gone). */
    public void removeListener(CheckoutListener listener) {
        Iterator<WeakReference<CheckoutListener>> it = mListeners.iterator();
        while (it.hasNext()) {
            CheckoutListener held = it.next().get();
            if (held == null || held == listener) {
                it.remove();
            }
        }
    }

    /** Tells each listener still held that the state changed. */
    public void notifyListeners() {
        for (WeakReference<CheckoutListener> ref : new ArrayList<>(mListeners)) {
            CheckoutListener listener = ref.get();
            if (listener != null) {
                listener.onCheckoutStateChanged();
            }
        }
    }
}
