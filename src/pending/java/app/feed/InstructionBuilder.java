/*
 * Builds instruction items and tracks, by name in setFields, which of three fields were assigned
 * through their setters: automaticInstructionType, instructionType and instructionClass. The
 * builder can start empty or copy every field from an existing ArtItem. Each setter stores the
 * value, passes it to FieldChecks.checkNotNull and then records the field's name. The other fields
 * are plain public fields with no tracking.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class InstructionBuilder {

    public DetectionMode automaticInstructionType;

    public float weight;

    public Integer instructionClass;

    public String label;

    public InstructionType instructionType;

    public String note;

    public ArtItemContent details;

    /**
     * Holds field names, not values; a name is added only by the three setters or copied from a
     * source item.
     */
    public Set<String> setFields = new HashSet<String>();

    public InstructionBuilder() {
    }

    public InstructionBuilder(ArtItem instruction) {
        FieldChecks.checkNotNull(instruction);
        if (instruction instanceof ArtItem) {
            this.automaticInstructionType = instruction.automaticInstructionType;
            this.weight = instruction.weight;
            this.instructionClass = instruction.instructionClass;
            this.label = instruction.label;
            this.instructionType = instruction.instructionType;
            this.note = instruction.note;
            this.details = instruction.details;
            // The copy is a fresh HashSet, so later setter calls on this builder do not change the
            // source item's set.
            this.setFields = new HashSet<String>(instruction.setFields);
            return;
        }
        setAutomaticInstructionType(instruction.getAutomaticInstructionType());
        this.weight = instruction.weight;
        setInstructionClass(instruction.getInstructionClass());
        this.label = instruction.label;
        setInstructionType(instruction.getInstructionType());
        this.note = instruction.note;
        this.details = instruction.details;
    }

    public final void setAutomaticInstructionType(final DetectionMode automaticInstructionType) {
        // The field is assigned before the null check, so a null argument still overwrites the
        // stored value; if the check throws, the name is not recorded.
        this.automaticInstructionType = automaticInstructionType;
        FieldChecks.checkNotNull(automaticInstructionType, "automaticInstructionType");
        // Because setFields is a set, calling the setter repeatedly records the name only once.
        this.setFields.add("automaticInstructionType");
    }

    public final void setInstructionType(final InstructionType instructionType) {
        this.instructionType = instructionType;
        FieldChecks.checkNotNull(instructionType, "instructionType");
        this.setFields.add("instructionType");
    }

    public final void setInstructionClass(final Integer instructionClass) {
        this.instructionClass = instructionClass;
        FieldChecks.checkNotNull(instructionClass, "instructionClass");
        this.setFields.add("instructionClass");
    }
}
