package app.feed;

/** Told when a lead form's answers were taken, and handed to its thank-you page. */
public interface FormSuccessListener {
    void notifySuccess();
}
