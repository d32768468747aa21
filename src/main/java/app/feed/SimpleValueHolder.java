package app.feed;

/** State value holder under its other name. */
public class SimpleValueHolder extends ValueHolder {
}
