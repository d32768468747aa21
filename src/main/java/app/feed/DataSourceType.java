/*
 * Names the sources data can come from, each with the lowercase string getValue returns; ERROR's
 * "error" also appears in ClientEventName.
 */
package app.feed;

public enum DataSourceType implements StringValued {
    CACHE("cache"),
    SERVER("server"),
    MEMORY("memory"),
    ERROR("error");

    public final String mValue;

    DataSourceType(String value) {
        mValue = value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
