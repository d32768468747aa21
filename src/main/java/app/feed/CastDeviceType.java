/*
 * Names the kinds of cast device, each with the lowercase string that toString returns.
 */
package app.feed;

public enum CastDeviceType {
    Chromecast("chromecast"),
    Dial("dial"),
    Unknown("unknown");
    
    public final String mValue;

    private CastDeviceType(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return this.mValue;
    }
}
