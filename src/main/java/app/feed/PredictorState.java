package app.feed;

/** Whether next-word prediction is on, and for which language. */
public final class PredictorState {
    public boolean enabled;
    public int languageId;

    public PredictorState(int languageId) {
        this.languageId = languageId;
        this.enabled = languageId != Language.ENGLISH.getId();
    }
}
