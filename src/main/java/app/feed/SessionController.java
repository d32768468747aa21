package app.feed;

/**
 * One logging session of a payments flow: it is ended when the form is submitted, committed when
 * the user saves, reset when the user leaves without saving.
 */
public final class SessionController {
    public final String sessionId;
    /** "active", then "ended", "committed" or "reset". */
    public String state = "active";

    public SessionController(String sessionId) {
        this.sessionId = sessionId;
    }

    public void end() {
        state = "ended";
    }

    public void commit() {
        state = "committed";
    }

    public void reset() {
        state = "reset";
    }
}
