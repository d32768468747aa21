package app;

/** The kind of note a checkout asks the buyer for; travels in parcels as its value. */
public enum NoteType {
    NOTES("notes");

    private final String value;

    NoteType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The note type of that value; an unknown value is refused. */
    public static NoteType forValue(String value) {
        for (NoteType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown note type " + value);
    }
}
