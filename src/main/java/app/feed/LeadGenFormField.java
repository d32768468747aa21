package app.feed;

/** A field view of a lead form's page: one question, bound to its field, with its answer and error. */
public interface LeadGenFormField {
    void bind(BoundedInfoField field, LeadGenQuestionListener listener, int pageIndex);

    void registerListener();

    void unbind();

    BoundedInfoField getBoundedInfoFieldData();

    String getInputValue();

    String getPrefillValue();

    void setInputValue(String value);

    boolean isValid();

    void focusInput();

    void showError(String error);

    void hideError();
}
