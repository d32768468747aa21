package app;

/**
 * What a login approval view asks of its fragment: the password typed again, with the approval
 * code when one was asked for.
 */
public interface AuthControl {
    void onPasswordSubmitted(String password, String approvalCode);
}
