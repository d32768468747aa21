package app.feed;

/** What an attachment points at (a model value). */
public interface TargetHolder extends ModelValue {
}
