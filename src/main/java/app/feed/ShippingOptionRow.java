package app.feed;

/** One row of the shipping option picker: the option's line, whether it is chosen, its id. */
public final class ShippingOptionRow {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final boolean selected;
    public final String optionId;

    public ShippingOptionRow(String title, boolean selected, String optionId) {
        this.title = title;
        this.subtitle = null;
        this.detail = null;
        this.selected = selected;
        this.optionId = optionId;
    }
}
