/*
 * Supplies the texts a shipping form shows: title, buttons, error, helper, field hints and submit
 * label.
 */
package app.feed;

public interface ShippingStringProvider {
    String getTitleText();

    String getSaveButtonText();

    String getCancelButtonText();

    String getErrorText();

    String getHelperText();

    String getAddressHint();

    String getCountryHint();

    String getZipHint();

    String getSubmitLabel();
}
