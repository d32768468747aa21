package app.feed;

/** The instruction the camera shows over its preview, and what it looks for to show one by itself. */
public final class InstructionState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "InstructionState";
        }
    };

    public final InstructionType type;
    public final DetectionMode automaticMode;

    public InstructionState(InstructionType type, DetectionMode automaticMode) {
        this.type = type;
        this.automaticMode = automaticMode;
    }
}
