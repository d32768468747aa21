package app.feed;

/**
 * Each code carries an explicit int, 0 through 4, that matches its declaration order.
 */
public enum ResultCode {

    UNKNOWN(0),

    NO_PERMISSION(1),

    NULL(2),

    NOT_SUPPORTED(3),

    NOT_IMPLEMENTED(4);

    public int value;

    /**
     * Constructor
     * 
     * @param value the int value of the result
     */
    ResultCode(int value) {
        this.value = value;
    }

    /**
     * Get the int value of the result code
     * 
     * @return int value of the result code
     */
    public int getValue() {
        return value;
    }
}
