/*
 * Lists the device description properties of interest, each tied to the exact string key it
 * appears under, and tests whether a given key is one of them.
 */
package app.feed;

public enum DialDeviceProperty {
    FRIENDLY_NAME("friendlyName"),
    DEVICE_TYPE("deviceType"),
    MANUFACTURER("manufacturer"),
    MODEL_NAME("modelName"),
    MODEL_NUMBER("modelNumber"),
    PRODUCT_CAP("ProductCap");

    public final String mValue;

    private DialDeviceProperty(String propertyValue) {
        this.mValue = propertyValue;
    }

    public static boolean isRelevant(String propertyValue) {
        boolean isRelevant = false;

        if (propertyValue != null) {
            for (DialDeviceProperty supportedProperty : values()) {
                // The match is exact and case-sensitive: "modelName" is relevant, "ModelName" is
                // not, and a null key returns false without scanning.
                if (supportedProperty.value().equals(propertyValue)) {
                    isRelevant = true;
                    break;
                }
            }
        }
        return isRelevant;
    }

    public String value() {
        return this.mValue;
    }
}
