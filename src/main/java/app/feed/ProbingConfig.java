/*
 * Holds a three-field probing setting (two ints and one boolean) and gives it text formatting,
 * ordering, equality, hashing and serialization through a ProtocolWriter. Loading the class runs a
 * static block that builds metadata keyed by field id and adds it to
 * FieldMetaData.structMetaDataMap. A bit vector records set fields, but in this class only
 * compareTo reads it, while equals and hashCode look at the values alone.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProbingConfig implements Comparable, StructBase, Serializable, Cloneable {
    public static final StructDescriptor STRUCT_DESC = new StructDescriptor("ProbingConfig");
    /**
     * The short is the field id and the byte is the type code: 8 for both int fields, written with
     * writeI32, and 2 for the boolean, written with writeBool. The same codes are repeated in
     * META_DATA_MAP.
     */
    public static final FieldDescriptor INITIAL_PROBING_SCALING_PERCENTAGE_FIELD_DESC = new FieldDescriptor(
            "initialProbingScalingPercentage", (byte) 8, (short) 1);
    public static final FieldDescriptor NUMBER_OF_INITIAL_PROBES_FIELD_DESC = new FieldDescriptor(
            "numberOfInitialProbes", (byte) 8, (short) 2);
    public static final FieldDescriptor CAP_PROBES_FIELD_DESC = new FieldDescriptor("capProbes", (byte) 2, (short) 3);
    /**
     * Bit positions start at zero in field-id order, so bit 0 belongs to id 1 and bit 2 to id 3.
     */
    public BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Both int fields default to -1 and the boolean to false.
     */
    public int initialProbingScalingPercentage = -1;
    public int numberOfInitialProbes = -1;
    public boolean capProbes = false;
    public static final Map META_DATA_MAP;

    @Override
    public final String toString() {
        // Pretty output starting at indent level 1.
        return format(1, true);
    }

    @Override
    public final String format(int indent, boolean prettyPrint) {
        String indentation;
        String newLine;
        // Space starts empty, so when prettyPrint is false the indentation, newline and separators
        // are all empty and the output runs together as
        // ProbingConfig(name:value,name:value,name:value).
        String space = "";
        if (prettyPrint) {
            indentation = StructUtil.indentString(indent);
        } else {
            indentation = space;
        }
        if (prettyPrint) {
            newLine = "\n";
        } else {
            newLine = space;
        }
        if (prettyPrint) {
            // This is set only after indentation and newLine take their values, so it affects only
            // the gaps around the colon and before the opening parenthesis.
            space = " ";
        }
        StringBuilder stringBuilder = new StringBuilder("ProbingConfig");
        stringBuilder.append(space);
        stringBuilder.append("(");
        stringBuilder.append(newLine);
        stringBuilder.append(indentation);
        // Each value is formatted one level deeper by StructUtil.formatValue. The closing
        // parenthesis goes on its own line at the dedented indentation.
        stringBuilder.append("initialProbingScalingPercentage").append(space).append(":").append(space).append(
                StructUtil.formatValue(this.initialProbingScalingPercentage, indent + 1, prettyPrint)).append(new StringBuilder(",").append(newLine).toString()).append(indentation).append("numberOfInitialProbes").append(space).append(":").append(space)
                .append(StructUtil.formatValue(this.numberOfInitialProbes, indent + 1, prettyPrint)).append(new StringBuilder().append(",").append(newLine).toString()).append(indentation).append("capProbes").append(space).append(":").append(space).append(
                StructUtil.formatValue(this.capProbes, indent + 1, prettyPrint)).append(new StringBuilder().append(newLine).append(StructUtil.dedent(indentation)).toString()).append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast comes before the null check, so a non-ProbingConfig argument fails with
        // ClassCastException and null reaches the throw null, which raises NullPointerException.
        ProbingConfig probingConfig = (ProbingConfig) obj;
        if (probingConfig == null) {
            throw null;
        } else if (probingConfig == this) {
            return 0;
        } else {
            // For each field in id order, the set flag is compared first, with unset sorting
            // before set because false orders below true, and then the value. The first non-zero
            // result is returned.
            int compareTo = Boolean.valueOf(this.__isset_bit_vector.get(0)).compareTo(probingConfig.__isset_bit_vector.get(0));
            if (compareTo == 0) {
                compareTo = StructUtil.compareInts(this.initialProbingScalingPercentage,
                        probingConfig.initialProbingScalingPercentage);
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(this.__isset_bit_vector.get(1)).compareTo(probingConfig.__isset_bit_vector.get(1));
                    if (compareTo == 0) {
                        compareTo = StructUtil.compareInts(this.numberOfInitialProbes,
                                probingConfig.numberOfInitialProbes);
                        if (compareTo == 0) {
                            compareTo = Boolean.valueOf(this.__isset_bit_vector.get(2)).compareTo(
                                    probingConfig.__isset_bit_vector.get(2));
                            if (compareTo == 0) {
                                return StructUtil.compareBooleans(this.capProbes, probingConfig.capProbes);
                            }
                        }
                    }
                }
            }
            return compareTo;
        }
    }

    static {
        // Keys are the field ids 1 to 3, matching the ids in the field descriptors.
        Map hashMap = new HashMap();
        hashMap.put(Integer.valueOf(1),
                new FieldMetaData("initialProbingScalingPercentage", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(2),
                new FieldMetaData("numberOfInitialProbes", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(3), new FieldMetaData("capProbes", new FieldValueMetaData((byte) 2)));
        META_DATA_MAP = Collections.unmodifiableMap(hashMap);
        // Register this struct's field metadata in the global registry
        FieldMetaData.structMetaDataMap.put(ProbingConfig.class, META_DATA_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof ProbingConfig)) {
                    return false;
                }
                ProbingConfig probingConfig = (ProbingConfig) obj;
                // Set flags are ignored here, so two instances with equal values are equal even if
                // their bit vectors differ.
                if (!((this.initialProbingScalingPercentage == probingConfig.initialProbingScalingPercentage) && (this.numberOfInitialProbes == probingConfig.numberOfInitialProbes) && (this.capProbes == probingConfig.capProbes))) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This hashes the same three values that equals compares, so equal instances get equal
        // hashes.
        return Arrays.deepHashCode(
                new Object[]{Integer.valueOf(this.initialProbingScalingPercentage),
                        Integer.valueOf(this.numberOfInitialProbes), Boolean.valueOf(this.capProbes)});
    }

    @Override
    public final void write(ProtocolWriter writer) {
        // All three fields are written every time, whatever their set bits, and a field stop is
        // written before the struct end.
        writer.writeStructBegin(STRUCT_DESC);
        writer.writeFieldBegin(INITIAL_PROBING_SCALING_PERCENTAGE_FIELD_DESC);
        writer.writeI32(this.initialProbingScalingPercentage);
        writer.writeFieldBegin(NUMBER_OF_INITIAL_PROBES_FIELD_DESC);
        writer.writeI32(this.numberOfInitialProbes);
        writer.writeFieldBegin(CAP_PROBES_FIELD_DESC);
        writer.writeBool(this.capProbes);
        writer.writeFieldStop();
        writer.writeStructEnd();
    }
}
