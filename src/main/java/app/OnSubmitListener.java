package app;

/** Told when the user submits a search field's query (the keyboard's search or done key, Enter). */
public interface OnSubmitListener {
    void onSubmit();
}
