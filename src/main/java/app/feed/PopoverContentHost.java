package app.feed;

/** A popover that shows form pages: each page set is stacked over the earlier ones. */
public interface PopoverContentHost {
    void setContentFragment(FormViewCallbacks contentFragment);
}
