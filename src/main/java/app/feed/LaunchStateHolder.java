package app.feed;

/** The story viewer launch in progress: its state, and while fetching, its fetch, listener and bucket. */
public final class LaunchStateHolder {
    public final ScopedProvider2 injector;
    public LaunchState mState = LaunchState.IDLE;
    public String mBucketId;
    public FetchHandle mFetchComponent;
    public LaunchPropsListener mPropsListener;

    public LaunchStateHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    /** Ends the launch: drops the fetch subscription and clears the start time. */
    public synchronized void reset() {
        ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, injector)).logWithValue("StoryViewerLaunchState", "reset", "mState", mState);
        if (mFetchComponent != null && mPropsListener != null) {
            mFetchComponent.unsubscribe(mPropsListener);
        }
        mState = LaunchState.IDLE;
        mFetchComponent = null;
        mPropsListener = null;
        mBucketId = null;
        ((LaunchTimestamp) ServiceLocator2.getInstance(0, 25172, injector)).launchStartTime = -1;
    }
}
