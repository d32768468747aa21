/*
 * Holds three final fields, host name, port and host IP, and writes them through a ProtocolWriter
 * using static descriptors. write skips null fields and always closes with a field stop and the
 * struct end, so a partly filled instance still produces a well-formed struct. equals checks the
 * three fields in order through StructUtil, and hashCode hashes the same three. toString formats
 * through describe.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;

public final class PhpTierOverrideHostPort implements StructBase, Serializable, Cloneable {
    public final String hostName;
    public final Integer port;
    public final String hostIpAddress;

    public PhpTierOverrideHostPort(String hostName, Integer port, String hostIpAddress) {
        this.hostName = hostName;
        this.port = port;
        this.hostIpAddress = hostIpAddress;
    }

    @Override
    public final String describe(int indent, boolean verbose) {
        return StructUtil.describeStruct(this, indent, verbose);
    }

    @Override
    public final void write(ProtocolWriter proto) {
        // Struct begin comes first, then each present field's header and value, then the stop
        // marker and struct end. For example, new PhpTierOverrideHostPort("h", 8080, null) writes
        // hostName and port but no hostIpAddress.
        proto.writeStructBegin(STRUCT_DESC);
        if (hostName != null && (hostName != null)) {
            proto.writeFieldBegin(HOST_NAME_FIELD);
            proto.writeString(hostName);
        }
        if (port != null && (port != null)) {
            proto.writeFieldBegin(PORT_FIELD);
            // port is unboxed here, which is safe only because the null check above guards it.
            proto.writeI32(port);
        }
        if (hostIpAddress != null && (hostIpAddress != null)) {
            proto.writeFieldBegin(HOST_IP_FIELD);
            proto.writeString(hostIpAddress);
        }
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null returns false and the same reference returns true. Any other
        // PhpTierOverrideHostPort is compared field by field, and the first mismatch returns
        // false.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof PhpTierOverrideHostPort)) {
                    return false;
                }
                PhpTierOverrideHostPort other = (PhpTierOverrideHostPort) obj;
                if (!StructUtil.stringFieldEquals(hostName != null, other.hostName != null, hostName, other.hostName)) {
                    return false;
                }
                // port uses the int comparison helper, unlike the string helper used for the two
                // other fields.
                if (!StructUtil.intFieldEquals(port != null, other.port != null, port, other.port)) {
                    return false;
                }
                if (!StructUtil.stringFieldEquals(hostIpAddress != null, other.hostIpAddress != null, hostIpAddress, other.hostIpAddress)) {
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
        Object[] objArr = new Object[3];
        objArr[0] = this.hostName;
        objArr[1] = this.port;
        objArr[2] = this.hostIpAddress;
        // Nulls hash as 0, and the order hostName, port, hostIpAddress decides the result.
        return Arrays.deepHashCode(objArr);
    }

    @Override
    public final String toString() {
        return describe(1, true);
    }

    public static final StructDescriptor STRUCT_DESC;
    public static final FieldDescriptor HOST_NAME_FIELD;
    public static final FieldDescriptor PORT_FIELD;
    public static final FieldDescriptor HOST_IP_FIELD;

    static {
        STRUCT_DESC = new StructDescriptor("PhpTierOverrideHostPort");
        HOST_NAME_FIELD = new FieldDescriptor("hostName", (byte) 11, (short) 1);
        PORT_FIELD = new FieldDescriptor("port", (byte) 8, (short) 2);
        HOST_IP_FIELD = new FieldDescriptor("hostIpAddress", (byte) 11, (short) 3);
    }
}
