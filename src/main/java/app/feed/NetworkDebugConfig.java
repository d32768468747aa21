/*
 * Holds four boolean network override switches as a serializable struct, each with a numeric id
 * and a type code in the static descriptors. The constructor sets all four to false, write()
 * streams them to a ProtocolWriter in id order, and toIndentedString() renders them for
 * toString(). equals() and hashCode() compare the four values, while compareTo() checks each
 * field's set flag in __isset_bit_vector before its value. The static block registers the field
 * metadata in FieldMetaData.structMetaDataMaps under this class.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetworkDebugConfig implements Comparable, StructBase, Serializable, Cloneable {
  public boolean forceNoRelayEnabled;
  public boolean forceRelayEnabled;
  public boolean forceTcpEnabled;
  public boolean forceUdpEnabled;
  /**
   * Bit i tracks field id i+1: bit 0 forceTcpEnabled, 1 forceUdpEnabled, 2 forceRelayEnabled, 3
   * forceNoRelayEnabled. compareTo() reads these bits.
   */
  public BitSet __isset_bit_vector;
  public static final Map metaDataMap;
  public static final FieldDescriptor FORCE_NO_RELAY_ENABLED_DESC;
  public static final FieldDescriptor FORCE_RELAY_ENABLED_DESC;
  public static final FieldDescriptor FORCE_TCP_ENABLED_DESC;
  public static final FieldDescriptor FORCE_UDP_ENABLED_DESC;
  public static final StructDescriptor STRUCT_DESC;

  static {
    STRUCT_DESC = new StructDescriptor("NetworkDebugConfig");
    // All four descriptors share the bool type code and take ids 1 to 4, and those ids set the
    // order in which write() emits the fields.
    FORCE_TCP_ENABLED_DESC = new FieldDescriptor("forceTcpEnabled", (byte)2, (short)1);
    FORCE_UDP_ENABLED_DESC = new FieldDescriptor("forceUdpEnabled", (byte)2, (short)2);
    FORCE_RELAY_ENABLED_DESC = new FieldDescriptor("forceRelayEnabled", (byte)2, (short)3);
    FORCE_NO_RELAY_ENABLED_DESC = new FieldDescriptor("forceNoRelayEnabled", (byte)2, (short)4);
    // The map keys must match the descriptor ids above, one entry per field.
    Map amap = new HashMap();
    amap.put(Integer.valueOf(1), new FieldMetaData("forceTcpEnabled", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(2), new FieldMetaData("forceUdpEnabled", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(3), new FieldMetaData("forceRelayEnabled", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(4), new FieldMetaData("forceNoRelayEnabled", new FieldValueMetaData((byte)2)));
    metaDataMap = Collections.unmodifiableMap(amap);
    // register this struct's field metadata globally
    FieldMetaData.structMetaDataMaps.put(NetworkDebugConfig.class, metaDataMap);
  }

  public NetworkDebugConfig() {
    // Sized for the four flags; no bit is set here, so a new instance reports every flag as unset.
    this.__isset_bit_vector = new BitSet(4);
    this.forceTcpEnabled = false;
    this.forceUdpEnabled = false;
    this.forceRelayEnabled = false;
    this.forceNoRelayEnabled = false;
  }

  /**
   * With flag true each "name : value" entry sits on its own line at indent level i, and values
   * render at depth i+1; with flag false the spaces and newlines are dropped for a one-line form.
   * The last entry gets no comma before the closing parenthesis.
   */
  @Override
  public final String toIndentedString(int i, boolean flag) {
    String s1 = "";
    if (flag) {
      s1 = StructUtil.indentString(i);
    }
    String s2;
    if (flag) {
      s2 = "\n";
    } else {
      s2 = "";
    }
    String s3;
    if (flag) {
      s3 = " ";
    } else {
      s3 = "";
    }
    StringBuilder stringbuilder = (new StringBuilder("NetworkDebugConfig")).append(s3).append("(").append(s2);
    String s5 = (new StringBuilder()).append(s1).append("forceTcpEnabled").append(s3).append(":").append(s3).toString();
    Boolean boolean1 = Boolean.valueOf(forceTcpEnabled);
    int j = i + 1;
    StringBuilder stringbuilder1 = stringbuilder.append(s5).append(StructUtil.valueToString(boolean1, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s9 = (new StringBuilder()).append(s1).append("forceUdpEnabled").append(s3).append(":").append(s3).toString();
    Boolean boolean2 = Boolean.valueOf(forceUdpEnabled);
    StringBuilder stringbuilder2 = stringbuilder1.append(s9).append(StructUtil.valueToString(boolean2, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s12 = (new StringBuilder()).append(s1).append("forceRelayEnabled").append(s3).append(":").append(s3).toString();
    Boolean boolean3 = Boolean.valueOf(forceRelayEnabled);
    StringBuilder stringbuilder3 = stringbuilder2.append(s12).append(StructUtil.valueToString(boolean3, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s16 = (new StringBuilder()).append(s1).append("forceNoRelayEnabled").append(s3).append(":").append(s3).toString();
    Boolean boolean4 = Boolean.valueOf(forceNoRelayEnabled);
    return stringbuilder3.append(s16).append(StructUtil.valueToString(boolean4, j, flag)).append(s2).append(StructUtil.reduceIndent(s1)).append(")").toString();
  }

  /**
   * All four booleans are written every time, even when false. The field-stop marker comes after
   * them and must precede struct end.
   */
  @Override
  public final void write(ProtocolWriter tprotocol) {
    tprotocol.writeStructBegin(STRUCT_DESC);
    tprotocol.writeFieldBegin(FORCE_TCP_ENABLED_DESC);
    tprotocol.writeBool(forceTcpEnabled);
    tprotocol.writeFieldBegin(FORCE_UDP_ENABLED_DESC);
    tprotocol.writeBool(forceUdpEnabled);
    tprotocol.writeFieldBegin(FORCE_RELAY_ENABLED_DESC);
    tprotocol.writeBool(forceRelayEnabled);
    tprotocol.writeFieldBegin(FORCE_NO_RELAY_ENABLED_DESC);
    tprotocol.writeBool(forceNoRelayEnabled);
    tprotocol.writeFieldStop();
    tprotocol.writeStructEnd();
  }

  /**
   * Throws NullPointerException on null and ClassCastException on another type. Otherwise it
   * compares flag then value for each field in id order and returns the first nonzero result; for
   * the flags, false sorts before true.
   */
  @Override
  public final int compareTo(Object obj) {
    NetworkDebugConfig networkdebugconfig;
    networkdebugconfig = (NetworkDebugConfig)obj;
    if (networkdebugconfig == null) {
      throw new NullPointerException();
    }
    if (networkdebugconfig == this) {
      return 0;
    }
    int i = Boolean.valueOf(__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(networkdebugconfig.__isset_bit_vector.get(0)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(forceTcpEnabled, networkdebugconfig.forceTcpEnabled);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(networkdebugconfig.__isset_bit_vector.get(1)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(forceUdpEnabled, networkdebugconfig.forceUdpEnabled);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(networkdebugconfig.__isset_bit_vector.get(2)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(forceRelayEnabled, networkdebugconfig.forceRelayEnabled);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(networkdebugconfig.__isset_bit_vector.get(3)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(forceNoRelayEnabled, networkdebugconfig.forceNoRelayEnabled);
    if (i != 0) {
      return i;
    }
    return 0;
  }

  /**
   * Compares the four field values only, not the set flags.
   */
  @Override
  public final boolean equals(Object obj) {
    NetworkDebugConfig networkdebugconfig;
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NetworkDebugConfig)) {
      return false;
    }
    networkdebugconfig = (NetworkDebugConfig)obj;
    if (!(forceTcpEnabled == networkdebugconfig.forceTcpEnabled)) {
      return false;
    }
    if (!(forceUdpEnabled == networkdebugconfig.forceUdpEnabled)) {
      return false;
    }
    if (!(forceRelayEnabled == networkdebugconfig.forceRelayEnabled)) {
      return false;
    }
    if (!(forceNoRelayEnabled == networkdebugconfig.forceNoRelayEnabled)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same four values as equals(), in a fixed order that Arrays.deepHashCode depends on.
   */
  @Override
  public final int hashCode() {
    Object[] obj = new Object[4];
    obj[0] = Boolean.valueOf(forceTcpEnabled);
    obj[1] = Boolean.valueOf(forceUdpEnabled);
    obj[2] = Boolean.valueOf(forceRelayEnabled);
    obj[3] = Boolean.valueOf(forceNoRelayEnabled);
    return Arrays.deepHashCode(obj);
  }

  /**
   * Pretty, multi-line form at indent level 1.
   */
  @Override
  public final String toString() {
    return toIndentedString(1, true);
  }
}
