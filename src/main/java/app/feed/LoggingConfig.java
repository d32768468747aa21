/*
 * Holds logging and diagnostics settings as a serializable struct with eight fields, each tagged
 * in the static descriptors with a numeric id and a type code. The constructor fills defaults,
 * write() streams the fields to a ProtocolWriter in id order, and toIndentedString() renders them
 * as text for toString(). equals() and hashCode() use the eight field values, while compareTo()
 * also checks the per-field set flags in __isset_bit_vector before each primitive value and checks
 * nullness before each string. The static block registers the field metadata in
 * FieldMetaData.structMetaDataMaps under this class.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LoggingConfig implements Comparable, StructBase, Serializable, Cloneable {
  /**
   * Optional string with field id 5: when null, write() omits it and toIndentedString() prints the
   * literal null.
   */
  public String diagnosticsFolder;
  /**
   * Optional string with field id 4, handled like diagnosticsFolder: skipped by write() while
   * null.
   */
  public String loggingLevels;
  public boolean p2pLogMediaOnNetworkReady;
  public boolean tslogStartImmediately;
  /**
   * Written as a 16-bit value; it defaults to 20, and nothing here checks its range, so any short
   * is accepted.
   */
  public short tslogSamplingPercentage;
  public boolean useEventLog;
  public boolean useTimeSeriesLogging;
  /**
   * Written as a 32-bit value; it defaults to 1800.
   */
  public int tslogCutoffSeconds;
  /**
   * One bit per primitive field, in field-id order with the two strings skipped: bit 0
   * useTimeSeriesLogging, 1 tslogStartImmediately, 2 tslogSamplingPercentage, 3 useEventLog, 4
   * p2pLogMediaOnNetworkReady, 5 tslogCutoffSeconds. compareTo() reads these bits, while the
   * strings use null in their place.
   */
  public BitSet __isset_bit_vector;
  /**
   * Read-only map from field id to name and type metadata, built once in the static block.
   */
  public static final Map metaDataMap;
  public static final FieldDescriptor DIAGNOSTICS_FOLDER_DESC;
  public static final FieldDescriptor LOGGING_LEVELS_DESC;
  public static final FieldDescriptor P2P_LOG_MEDIA_ON_NETWORK_READY_DESC;
  public static final StructDescriptor STRUCT_DESC;
  public static final FieldDescriptor TSLOG_CUTOFF_SECONDS_DESC;
  public static final FieldDescriptor TSLOG_SAMPLING_PERCENTAGE_DESC;
  public static final FieldDescriptor TSLOG_START_IMMEDIATELY_DESC;
  public static final FieldDescriptor USE_EVENT_LOG_DESC;
  public static final FieldDescriptor USE_TIME_SERIES_LOGGING_DESC;

  static {
    STRUCT_DESC = new StructDescriptor("LoggingConfig");
    // Each descriptor pairs a field name with a byte type code and a short id. The ids 1 to 8 set
    // the order in which write() emits fields, and the type code matches the write call used, so
    // the bool fields share one code and the short, string and int fields each have their own.
    USE_TIME_SERIES_LOGGING_DESC = new FieldDescriptor("useTimeSeriesLogging", (byte)2, (short)1);
    TSLOG_START_IMMEDIATELY_DESC = new FieldDescriptor("tslogStartImmediately", (byte)2, (short)2);
    TSLOG_SAMPLING_PERCENTAGE_DESC = new FieldDescriptor("tslogSamplingPercentage", (byte)6, (short)3);
    LOGGING_LEVELS_DESC = new FieldDescriptor("loggingLevels", (byte)11, (short)4);
    DIAGNOSTICS_FOLDER_DESC = new FieldDescriptor("diagnosticsFolder", (byte)11, (short)5);
    USE_EVENT_LOG_DESC = new FieldDescriptor("useEventLog", (byte)2, (short)6);
    P2P_LOG_MEDIA_ON_NETWORK_READY_DESC = new FieldDescriptor("p2pLogMediaOnNetworkReady", (byte)2, (short)7);
    TSLOG_CUTOFF_SECONDS_DESC = new FieldDescriptor("tslogCutoffSeconds", (byte)8, (short)8);
    // Keyed by the same ids as the descriptors, so a new field needs an entry here and a
    // descriptor above with a matching id and type code.
    Map amap = new HashMap();
    amap.put(Integer.valueOf(1), new FieldMetaData("useTimeSeriesLogging", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(2), new FieldMetaData("tslogStartImmediately", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(3), new FieldMetaData("tslogSamplingPercentage", new FieldValueMetaData((byte)6)));
    amap.put(Integer.valueOf(4), new FieldMetaData("loggingLevels", new FieldValueMetaData((byte)11)));
    amap.put(Integer.valueOf(5), new FieldMetaData("diagnosticsFolder", new FieldValueMetaData((byte)11)));
    amap.put(Integer.valueOf(6), new FieldMetaData("useEventLog", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(7), new FieldMetaData("p2pLogMediaOnNetworkReady", new FieldValueMetaData((byte)2)));
    amap.put(Integer.valueOf(8), new FieldMetaData("tslogCutoffSeconds", new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(amap);
    // register this struct's field metadata globally
    FieldMetaData.structMetaDataMaps.put(LoggingConfig.class, metaDataMap);
  }

  public LoggingConfig() {
    // Sized for the six primitive-field flags; no bit is set here, so a fresh instance reports
    // every flag as unset.
    __isset_bit_vector = new BitSet(6);
    useTimeSeriesLogging = true;
    tslogStartImmediately = false;
    tslogSamplingPercentage = 20;
    useEventLog = false;
    // p2pLogMediaOnNetworkReady is not assigned and keeps Java's default false, and both strings
    // stay null, so write() skips them until they are set.
    tslogCutoffSeconds = 1800;
  }

  /**
   * Builds "LoggingConfig(" followed by one "name : value," entry per field in id order. With flag
   * true each entry goes on its own line, prefixed by the indent for level i; with flag false the
   * spaces and newlines are dropped, giving a compact one-line form. Values go through
   * StructUtil.valueToString at depth i+1, so nested output indents one level further.
   */
  @Override
  public final String toIndentedString(int i, boolean flag) {
    StringBuilder stringbuilder;
    String s21;
    String s24;
    String s26;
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
    stringbuilder = (new StringBuilder("LoggingConfig")).append(s3).append("(").append(s2);
    String s5 = (new StringBuilder()).append(s1).append("useTimeSeriesLogging").append(s3).append(":").append(s3).toString();
    Boolean boolean1 = Boolean.valueOf(useTimeSeriesLogging);
    // Depth passed for every value below, one level deeper than the field names.
    int j = i + 1;
    StringBuilder stringbuilder1 = stringbuilder.append(s5).append(StructUtil.valueToString(boolean1, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s9 = (new StringBuilder()).append(s1).append("tslogStartImmediately").append(s3).append(":").append(s3).toString();
    Boolean boolean2 = Boolean.valueOf(tslogStartImmediately);
    StringBuilder stringbuilder2 = stringbuilder1.append(s9).append(StructUtil.valueToString(boolean2, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s12 = (new StringBuilder()).append(s1).append("tslogSamplingPercentage").append(s3).append(":").append(s3).toString();
    Short short1 = Short.valueOf(tslogSamplingPercentage);
    StringBuilder stringbuilder3 = stringbuilder2.append(s12).append(StructUtil.valueToString(short1, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    stringbuilder3.append((new StringBuilder()).append(s1).append("loggingLevels").append(s3).append(":").append(s3).toString());
    // A null string prints the literal null instead of going through valueToString; the same rule
    // holds for diagnosticsFolder below.
    if (loggingLevels == null) {
      stringbuilder3.append("null");
    } else {
      stringbuilder3.append(StructUtil.valueToString(loggingLevels, j, flag));
    }
    String s17 = (new StringBuilder(",")).append(s2).toString();
    String s18 = (new StringBuilder()).append(s1).append("diagnosticsFolder").append(s3).append(":").append(s3).toString();
    stringbuilder3.append(s17).append(s18);
    if (diagnosticsFolder == null) {
      stringbuilder3.append("null");
    } else {
      stringbuilder3.append(StructUtil.valueToString(diagnosticsFolder, j, flag));
    }
    s21 = (new StringBuilder(",")).append(s2).toString();
    s24 = (new StringBuilder()).append(s1).append("useEventLog").append(s3).append(":").append(s3).toString();
    Boolean boolean3 = Boolean.valueOf(useEventLog);
    StringBuilder stringbuilder4 = stringbuilder3.append(s21).append(s24).append(StructUtil.valueToString(boolean3, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s27 = (new StringBuilder()).append(s1).append("p2pLogMediaOnNetworkReady").append(s3).append(":").append(s3).toString();
    Boolean boolean4 = Boolean.valueOf(p2pLogMediaOnNetworkReady);
    StringBuilder stringbuilder5 = stringbuilder4.append(s27).append(StructUtil.valueToString(boolean4, j, flag)).append((new StringBuilder(",")).append(s2).toString());
    String s30 = (new StringBuilder()).append(s1).append("tslogCutoffSeconds").append(s3).append(":").append(s3).toString();
    Integer integer1 = Integer.valueOf(tslogCutoffSeconds);
    // The last field gets no trailing comma, and the closing parenthesis is preceded by the
    // reduced indent so it lines up with the enclosing level.
    s26 = stringbuilder5.append(s30).append(StructUtil.valueToString(integer1, j, flag)).append(s2).append(StructUtil.reduceIndent(s1)).append(")").toString();
    return s26;
  }

  /**
   * Emits the struct begin marker, then each field as a descriptor header followed by its value,
   * and ends with a field-stop marker before struct end; the stop marker must come last so a
   * reader knows no more fields follow. Primitives are always written, even at their defaults,
   * while the two strings are written only when non-null.
   */
  @Override
  public final void write(ProtocolWriter tprotocol) {
    tprotocol.writeStructBegin(STRUCT_DESC);
    tprotocol.writeFieldBegin(USE_TIME_SERIES_LOGGING_DESC);
    tprotocol.writeBool(useTimeSeriesLogging);
    tprotocol.writeFieldBegin(TSLOG_START_IMMEDIATELY_DESC);
    tprotocol.writeBool(tslogStartImmediately);
    tprotocol.writeFieldBegin(TSLOG_SAMPLING_PERCENTAGE_DESC);
    tprotocol.writeI16(tslogSamplingPercentage);
    if (loggingLevels != null) {
      tprotocol.writeFieldBegin(LOGGING_LEVELS_DESC);
      tprotocol.writeString(loggingLevels);
    }
    if (diagnosticsFolder != null) {
      tprotocol.writeFieldBegin(DIAGNOSTICS_FOLDER_DESC);
      tprotocol.writeString(diagnosticsFolder);
    }
    tprotocol.writeFieldBegin(USE_EVENT_LOG_DESC);
    tprotocol.writeBool(useEventLog);
    tprotocol.writeFieldBegin(P2P_LOG_MEDIA_ON_NETWORK_READY_DESC);
    tprotocol.writeBool(p2pLogMediaOnNetworkReady);
    tprotocol.writeFieldBegin(TSLOG_CUTOFF_SECONDS_DESC);
    tprotocol.writeI32(tslogCutoffSeconds);
    tprotocol.writeFieldStop();
    tprotocol.writeStructEnd();
  }

  /**
   * Walks the fields in id order and returns the first nonzero result: for each primitive the set
   * flag is compared before the value, and for each string nullness is compared before the
   * contents. A null argument throws NullPointerException, and an argument of another type fails
   * at the cast with ClassCastException.
   */
  @Override
  public final int compareTo(Object obj) {
    LoggingConfig loggingconfig;
    loggingconfig = (LoggingConfig)obj;
    if (loggingconfig == null) {
      throw new NullPointerException();
    }
    if (loggingconfig == this) {
      return 0;
    }
    // Boolean.compareTo puts false before true, so an instance with the flag unset sorts ahead of
    // one with it set.
    int i = Boolean.valueOf(__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(0)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(useTimeSeriesLogging, loggingconfig.useTimeSeriesLogging);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(1)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(tslogStartImmediately, loggingconfig.tslogStartImmediately);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(2)));
    if (i != 0) {
      return i;
    }
    // Compared inline; for example 20 against 50 gives -1, 50 against 20 gives 1, and equal values
    // fall through to the next field.
    short samplingPercentage = tslogSamplingPercentage;
    short otherSamplingPercentage = loggingconfig.tslogSamplingPercentage;
    if (samplingPercentage < otherSamplingPercentage) {
      i = -1;
    } else if (otherSamplingPercentage < samplingPercentage) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0) {
      return i;
    }
    // A null string sorts before a non-null one, so compareObjects is only reached when both are
    // null or both are non-null.
    i = Boolean.valueOf(loggingLevels != null).compareTo(Boolean.valueOf(loggingconfig.loggingLevels != null));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareObjects(loggingLevels, loggingconfig.loggingLevels);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(diagnosticsFolder != null).compareTo(Boolean.valueOf(loggingconfig.diagnosticsFolder != null));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareObjects(diagnosticsFolder, loggingconfig.diagnosticsFolder);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(3)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(useEventLog, loggingconfig.useEventLog);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(4)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(4)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareBooleans(p2pLogMediaOnNetworkReady, loggingconfig.p2pLogMediaOnNetworkReady);
    if (i != 0) {
      return i;
    }
    i = Boolean.valueOf(__isset_bit_vector.get(5)).compareTo(Boolean.valueOf(loggingconfig.__isset_bit_vector.get(5)));
    if (i != 0) {
      return i;
    }
    i = StructUtil.compareInts(tslogCutoffSeconds, loggingconfig.tslogCutoffSeconds);
    if (i != 0) {
      return i;
    }
    return 0;
  }

  /**
   * Compares all eight field values in id order but not the set flags; strings go through
   * StructUtil.fieldsEqual together with their non-null states.
   */
  @Override
  public final boolean equals(Object obj) {
    LoggingConfig loggingconfig;
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoggingConfig)) {
      return false;
    }
    loggingconfig = (LoggingConfig)obj;
    if (!(useTimeSeriesLogging == loggingconfig.useTimeSeriesLogging)) {
      return false;
    }
    if (!(tslogStartImmediately == loggingconfig.tslogStartImmediately)) {
      return false;
    }
    if (!(tslogSamplingPercentage == loggingconfig.tslogSamplingPercentage)) {
      return false;
    }
    if (!StructUtil.fieldsEqual(loggingLevels != null, loggingconfig.loggingLevels != null, loggingLevels, loggingconfig.loggingLevels)) {
      return false;
    }
    if (!StructUtil.fieldsEqual(diagnosticsFolder != null, loggingconfig.diagnosticsFolder != null, diagnosticsFolder, loggingconfig.diagnosticsFolder)) {
      return false;
    }
    if (!(useEventLog == loggingconfig.useEventLog)) {
      return false;
    }
    if (!(p2pLogMediaOnNetworkReady == loggingconfig.p2pLogMediaOnNetworkReady)) {
      return false;
    }
    if (!(tslogCutoffSeconds == loggingconfig.tslogCutoffSeconds)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same eight values that equals() compares, so equal instances hash alike.
   * Arrays.deepHashCode counts a null string as 0 and depends on element order, so the order here
   * must stay fixed.
   */
  @Override
  public final int hashCode() {
    Object[] obj = new Object[8];
    obj[0] = Boolean.valueOf(useTimeSeriesLogging);
    obj[1] = Boolean.valueOf(tslogStartImmediately);
    obj[2] = Short.valueOf(tslogSamplingPercentage);
    obj[3] = loggingLevels;
    obj[4] = diagnosticsFolder;
    obj[5] = Boolean.valueOf(useEventLog);
    obj[6] = Boolean.valueOf(p2pLogMediaOnNetworkReady);
    obj[7] = Integer.valueOf(tslogCutoffSeconds);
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
