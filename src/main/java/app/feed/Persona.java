/*
 * Holds three final fields, id, name and picture URL, and writes them field by field through a
 * ProtocolWriter using static descriptors. write emits only non-null fields, then a stop marker
 * and the struct end, so an unset field is left out of the output. equals and hashCode both cover
 * all three fields. toString goes through describe, which hands formatting to StructUtil.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;

public final class Persona implements StructBase, Serializable, Cloneable {
    public final Long id;
    public final String name;
    public final String profilePictureURL;

    public Persona(Long id, String name, String profilePictureURL) {
        this.id = id;
        this.name = name;
        this.profilePictureURL = profilePictureURL;
    }

    @Override
    public final String describe(int indent, boolean verbose) {
        return StructUtil.describeStruct(this, indent, verbose);
    }

    @Override
    public final void write(ProtocolWriter proto) {
        // Order is fixed: struct begin, then each present field's header followed by its value,
        // then field stop and struct end. For example, new Persona(5L, null, "u") writes only id
        // and profilePictureURL.
        proto.writeStructBegin(STRUCT_DESC);
        if (id != null && (id != null)) {
            proto.writeFieldBegin(ID_FIELD);
            proto.writeI64(id);
        }
        if (name != null && (name != null)) {
            proto.writeFieldBegin(NAME_FIELD);
            proto.writeString(name);
        }
        if (profilePictureURL != null && (profilePictureURL != null)) {
            proto.writeFieldBegin(PICTURE_FIELD);
            proto.writeString(profilePictureURL);
        }
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null gives false and the same reference gives true. Otherwise each field is compared in
        // turn through StructUtil, with presence flags passed alongside the values, stopping at
        // the first mismatch.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof Persona)) {
                    return false;
                }
                Persona other = (Persona) obj;
                if (!StructUtil.longFieldEquals(id != null, other.id != null, id, other.id)) {
                    return false;
                }
                if (!StructUtil.stringFieldEquals(name != null, other.name != null, name, other.name)) {
                    return false;
                }
                if (!StructUtil.stringFieldEquals(profilePictureURL != null, other.profilePictureURL != null, profilePictureURL, other.profilePictureURL)) {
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
        // Arrays.deepHashCode over the fields in declaration order, so a null field contributes 0
        // to the hash.
        Object[] objArr = new Object[3];
        objArr[0] = this.id;
        objArr[1] = this.name;
        objArr[2] = this.profilePictureURL;
        return Arrays.deepHashCode(objArr);
    }

    @Override
    public final String toString() {
        // Starts the description at indent 1 with verbose output turned on.
        return describe(1, true);
    }

    public static final StructDescriptor STRUCT_DESC;
    public static final FieldDescriptor ID_FIELD;
    public static final FieldDescriptor NAME_FIELD;
    public static final FieldDescriptor PICTURE_FIELD;

    static {
        STRUCT_DESC = new StructDescriptor("Persona");
        ID_FIELD = new FieldDescriptor("id", (byte) 10, (short) 1);
        NAME_FIELD = new FieldDescriptor("name", (byte) 11, (short) 2);
        PICTURE_FIELD = new FieldDescriptor("profilePictureURL", (byte) 11, (short) 3);
    }
}
