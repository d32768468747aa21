package app.feed;

/** Hands the fetched location history setting of an opt-in's head controller on to its fetch callback. */
public final class OptInLoadTask implements Disposable2 {
    public final ConfigPair controller;
    public final SettingsFetchCallback callback;

    public OptInLoadTask(ConfigPair controller, SettingsFetchCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object enabled) {
        callback.onSuccess(enabled);
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
    }
}
