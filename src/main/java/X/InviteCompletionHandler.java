package X;

/** A host of the invite selector that finishes the invite itself when the user taps Done. */
public interface InviteCompletionHandler {
    void onInviteCompleted();
}
