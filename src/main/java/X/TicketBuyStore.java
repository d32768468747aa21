package X;

import app.feed.InjectorContext;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ticket purchase under way, shared by the screens of the buy flow (one for the application):
 * the flow's steps replace its parts, and its listeners hear each change.
 */
public final class TicketBuyStore {
    public static volatile TicketBuyStore instance;
    public final List<TicketBuyStoreListener> listeners = new CopyOnWriteArrayList<>();
    public EventBuyTicketsModel model;

    public static TicketBuyStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (TicketBuyStore.class) {
                if (instance == null) {
                    instance = new TicketBuyStore();
                }
            }
        }
        return instance;
    }

    public void setRegistrationModel(EventBuyTicketsRegistrationModel registrationModel) {
        model = new EventBuyTicketsModel(model.eventId, model.tiers, registrationModel);
        notifyChanged();
    }

    /** Tells the listeners the purchase changed (a step set a part, or the buyer answered a question). */
    public void notifyChanged() {
        for (TicketBuyStoreListener listener : listeners) {
            listener.onStoreChanged();
        }
    }
}
