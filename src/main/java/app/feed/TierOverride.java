/*
 * Serializable struct pairing a tier type with a host struct; the only constructor fixes the tier
 * type to "sandbox". writeTo emits each non-null field followed by a stop marker, and equals
 * compares tier type then host, each by presence and value.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;

public final class TierOverride implements ThriftStruct, Serializable, Cloneable {
    public static final StructDescriptor STRUCT_DESC = new StructDescriptor("AssimilatorOverride");
    public static final FieldDescriptor TIER_TYPE_FIELD = new FieldDescriptor("tierType", (byte) 11, (short) 1);
    public static final FieldDescriptor HOST_FIELD = new FieldDescriptor("host", (byte) 12, (short) 2);
    public final String tierType;
    public final PhpTierOverrideHostPort host;

    @Override
    public final String toString() {
        return prettyPrint(1, true);
    }

    @Override
    public final String prettyPrint(int lIndent, boolean lPrintBraces) {
        return StructUtil.toPrettyString(this, lIndent, lPrintBraces);
    }

    @Override
    public final void writeTo(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null field is skipped entirely instead of being written as empty.
        if (this.tierType != null && (this.tierType != null)) {
            oprot.writeFieldBegin(TIER_TYPE_FIELD);
            oprot.writeString(this.tierType);
        }
        if (this.host != null && (this.host != null)) {
            oprot.writeFieldBegin(HOST_FIELD);
            // The host writes its own nested struct into the same writer, right after this field
            // header.
            this.host.writeTo(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject == null) {
            return false;
        }
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof TierOverride)) {
            return false;
        }
        TierOverride that = (TierOverride) otherObject;
        boolean this_present = this.tierType != null;
        boolean that_present = that.tierType != null;
        if (!(StructUtil.isEqualString(this_present, that_present, this.tierType, that.tierType))) {
            return false;
        }
        // Reached only when the tier types match, so host is compared last.
        return StructUtil.isEqualObject(this.host != null, that.host != null, this.host, that.host);
    }

    @Override
    public final int hashCode() {
        // Either field may be null; deepHashCode folds a null as 0.
        return Arrays.deepHashCode(new Object[]{this.tierType, this.host});
    }

    public TierOverride(PhpTierOverrideHostPort php_tier_override_host_port) {
        this.tierType = "sandbox";
        this.host = php_tier_override_host_port;
    }
}
