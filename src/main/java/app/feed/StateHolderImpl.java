package app.feed;

/** State holder under its other name. */
public class StateHolderImpl extends StateHolder2 {
}
