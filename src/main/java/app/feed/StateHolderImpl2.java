package app.feed;

/** State value holder under its other name. */
public class StateHolderImpl2 extends StateHolderImpl {
}
