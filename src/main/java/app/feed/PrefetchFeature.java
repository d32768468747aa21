package app.feed;

/** Native templates' error and callsite reporting, as the templates' features reach it. */
public interface PrefetchFeature {
    boolean logHandledException(String callerContext, Exception exception);

    boolean logSoftException(String callerContext, Exception exception);

    void setCustomData(String key, String value);

    void recordCallsite(String callsite, String activity);

    void removeCustomData2(String key);
}
