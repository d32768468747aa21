package app.feed;

/** Told the outcome of a choice or a load, by its index (0 the first or done). */
public interface OnOptionSelectedListener {
    void onOptionSelected(int which);
}
