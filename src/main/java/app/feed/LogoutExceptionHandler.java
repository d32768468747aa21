package app.feed;

public final class LogoutExceptionHandler {
    public ScopedProvider2 authListener;

    public LogoutExceptionHandler(InjectorContext injectorContext) {
        this.authListener = new ScopedProvider2(33, injectorContext);
    }

    /** Logs the failure and reports whether it is a binder-related one that may be swallowed. */
    public static boolean shouldIgnoreLogoutException(Exception e) {
        // A missing cause is logged as an empty name.
        String simpleName = e.getCause() == null ? "" : e.getCause().getClass().getSimpleName();
        String message = e.getMessage();
        Logger2.error("CollectiveAuthOperationListenerImpl", "OnBeforeLogout exception while calling it on %s, cause is %s, message is %s", "AuthOperationListener", simpleName, message);
        // A null message is never ignored. The match ignores case, so BIND or Binder also count.
        return message != null && message.toLowerCase().contains("bind");
    }
}
