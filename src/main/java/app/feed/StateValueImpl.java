package app.feed;

/** State value holder under its other name. */
public class StateValueImpl extends StateValue {
}
