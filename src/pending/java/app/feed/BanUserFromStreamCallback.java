package app.feed;

public final class BanUserFromStreamCallback implements ResultCallback8 {
    public final ServiceHolder holder;
    public final StreamBanListener listener;

    public BanUserFromStreamCallback(ServiceHolder serviceHolder, StreamBanListener streamBanListener) {
        this.holder = serviceHolder;
        this.listener = streamBanListener;
    }

    /**
     * A successful ban needs no handling here. Only a failure gives the user feedback.
     */
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        // The toast is posted as a runnable through ActionDispatcher3 instead of being shown from this
        // callback directly.
        ActionDispatcher3 messenger = (ActionDispatcher3) ServiceLocator2.getService(3, 17025, this.holder.services);
        messenger.post(new BanUserFromStreamFailureRunnable(this));
    }
}
