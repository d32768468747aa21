package X;

import app.feed.ApplicationScopedHolder;
import app.feed.Constants;
import app.feed.Event;
import app.feed.EventSubscriber;
import app.feed.InjectorContext;

/**
 * Where the app's subscription account linking stands: status is 0 before any flow, 1 while the
 * publisher's linking page is open and 2 once its result came back (a LinkingResultEvent on the
 * application's bus); state is the linking mode of the flow (Constants.DEFAULT: the in-app
 * browser, Constants.PENDING: the account-linking browser).
 */
public final class AccountLinkingState {
    private static volatile AccountLinkingState instance;

    public int status;
    public Integer state = Constants.DEFAULT;
    public String publisherId;
    /** The last result the callback reported (ABANDONED, CANCELLED, FAILED, LOCKED, UNLOCKED), or null. */
    public String result;

    public static AccountLinkingState getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (AccountLinkingState.class) {
                if (instance == null) {
                    AccountLinkingState created = new AccountLinkingState();
                    ApplicationScopedHolder.getInstance(injector).register(new EventSubscriber() {
                        @Override
                        public Class getEventClass() {
                            return LinkingResultEvent.class;
                        }

                        @Override
                        public void onEvent(Event event) {
                            created.finish(((LinkingResultEvent) event).status);
                        }
                    });
                    instance = created;
                }
            }
        }
        return instance;
    }

    /** A linking flow opened for request. */
    public synchronized void start(AccountLinkingRequest request) {
        status = 1;
        state = request.linkingMode != null ? request.linkingMode : Constants.DEFAULT;
        publisherId = request.publisherId;
        result = null;
    }

    public synchronized void finish(String result) {
        status = 2;
        this.result = result;
    }
}
