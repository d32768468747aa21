/*
 * Serializable struct carrying one list of contact ids, written as a list of 64-bit integers;
 * equality and hashing both rest on that one list.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class AdditionalContacts implements ThriftStruct, Serializable, Cloneable {
    public static final FieldDescriptor FIELD_DESC = new FieldDescriptor("additional_contacts", (byte) 15, (short) 1);
    public static final StructDescriptor STRUCT_DESC = new StructDescriptor("AdditionalContacts");
    /**
     * Raw list whose elements must be Long, since writeTo casts each one; any other element type
     * fails there with ClassCastException.
     */
    public final List additional_contacts;

    public AdditionalContacts(List t) {
        this.additional_contacts = t;
    }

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
        // A null list writes no field, only the stop marker, while an empty list writes the field
        // with size 0, so readers can tell the two apart.
        if (this.additional_contacts != null) {
            oprot.writeFieldBegin(FIELD_DESC);
            oprot.writeListBegin(new ListMetadata((byte) 10, this.additional_contacts.size()));
            for (Long contactId : (List<Long>) this.additional_contacts) {
                oprot.writeI64(contactId.longValue());
            }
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
        if (!(otherObject instanceof AdditionalContacts)) {
            return false;
        }
        AdditionalContacts that = (AdditionalContacts) otherObject;
        boolean this_present = this.additional_contacts != null;
        boolean that_present = that.additional_contacts != null;
        return StructUtil.isEqualList(this_present, that_present, this.additional_contacts, that.additional_contacts);
    }

    @Override
    public final int hashCode() {
        // Hash of a one-element array, so a null list gives a fixed value (31) rather than
        // throwing.
        return Arrays.deepHashCode(new Object[]{this.additional_contacts});
    }
}
