package app.feed;

/** State value holder under its other name. */
public class SimpleStateHolder extends StateHolderImpl {
}
