package app.feed;

/** Why a page was not prefetched, or not served from the prefetch cache. */
public enum PrefetchReason {
    DISABLED,
    NO_HOOKUP,
    RESOURCE_INIT_FAIL,
    ZERO_RATING,
    NO_VIDEO_AUTOPLAY,
    NOT_FINISH,
    TIMEOUT,
    EXCEPTION;

    /** A detail of the reason (for NO_VIDEO_AUTOPLAY, what stopped autoplay). */
    public String extra;

    /** The reason recorded while a prefetch is still being prepared; a later outcome replaces it. */
    public static PrefetchReason getCatchThemAllReasonInPrepare() {
        return NOT_FINISH;
    }

    public String toLogString() {
        return extra == null ? name() : name() + ":" + extra;
    }
}
