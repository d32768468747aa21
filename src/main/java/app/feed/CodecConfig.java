/*
 * Holds twenty video-codec settings as one record that a protocol writer can serialize, that
 * prints itself as text, and that can be ordered, tested for equality and hashed. Each setting has
 * a field descriptor pairing its name with a type code and a numeric id from 1 to 20. The static
 * block registers the same names and codes, keyed by id, in a shared metadata map when the class
 * loads. The constructor fills every field with its default and leaves all twenty presence bits
 * clear. write, toStringWithIndent, compareTo, equals and hashCode all visit the fields in the
 * same id order, so a new field has to be added to each of them, to the descriptors, to the
 * metadata map and to the constructor together.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the raw Comparable, so compareTo takes Object and casts it. The fields are public and
 * callers read and assign them directly, and no method here checks their ranges.
 */
public final class CodecConfig implements Comparable, StructBase, Serializable, Cloneable {
    /**
     * Names the struct for the writeStructBegin call at the start of write.
     */
    public static final StructDescriptor STRUCT_DESC = new StructDescriptor("CodecConfig");
    /**
     * Each descriptor gives a field's name, its type code and its id. Fields with code 2 are
     * written with writeBool and fields with code 8 with writeI32. The ids 1 to 20 match the keys
     * of FIELD_METADATA_MAP, and each id minus one is that field's bit index in compareTo.
     */
    public static final FieldDescriptor ENCODER_INIT_ONLY_ON_FIRST_FRAME_FIELD_DESC = new FieldDescriptor("encoderInitOnlyOnFirstFrame", (byte) 2, (short) 1);
    public static final FieldDescriptor BITRATE_SCALING_GRANULARITY_FIELD_DESC = new FieldDescriptor("bitrateScalingGranularity", (byte) 8, (short) 2);
    public static final FieldDescriptor BITRATE_SCALING_MIN_HEIGHT_FIELD_DESC = new FieldDescriptor("bitrateScalingMinHeight", (byte) 8, (short) 3);
    public static final FieldDescriptor BITRATE_SCALING_MAX_HEIGHT_FIELD_DESC = new FieldDescriptor("bitrateScalingMaxHeight", (byte) 8, (short) 4);
    public static final FieldDescriptor ANDROID_SHARE_GL_CTX_FIELD_DESC = new FieldDescriptor("androidShareGlCtx", (byte) 8, (short) 5);
    public static final FieldDescriptor FORCE_EXTERNAL_ENCODER_FACTORY_CREATION_FIELD_DESC = new FieldDescriptor("forceExternalEncoderFactoryCreation", (byte) 8, (short) 6);
    public static final FieldDescriptor USE_CONFIGURABLE_VIDEO_ENCODER_FACTORY_FIELD_DESC = new FieldDescriptor("useConfigurableVideoEncoderFactory", (byte) 2, (short) 7);
    public static final FieldDescriptor ENCODER_FRAMES_PER_SECOND_FIELD_DESC = new FieldDescriptor("encoderFramesPerSecond", (byte) 8, (short) 8);
    public static final FieldDescriptor USE_FIXED_FRAMES_PER_SECOND_FIELD_DESC = new FieldDescriptor("useFixedFramesPerSecond", (byte) 2, (short) 9);
    public static final FieldDescriptor MAX_EXPECTED_RESOLUTION_WIDTH_FIELD_DESC = new FieldDescriptor("maxExpectedResolutionWidth", (byte) 8, (short) 10);
    public static final FieldDescriptor MAX_EXPECTED_RESOLUTION_HEIGHT_FIELD_DESC = new FieldDescriptor("maxExpectedResolutionHeight", (byte) 8, (short) 11);
    public static final FieldDescriptor ENABLE_ADAPTIVE_PLAYBACK_SUPPORT_FIELD_DESC = new FieldDescriptor("enableAdaptivePlaybackSupport", (byte) 2, (short) 12);
    public static final FieldDescriptor BITRATE_SCALER_INCREASE_RESOLUTION_FIELD_DESC = new FieldDescriptor("bitrateScalerIncreaseResolution", (byte) 2, (short) 13);
    public static final FieldDescriptor USE_RTC_GENERATED_TIMESTAMPS_FIELD_DESC = new FieldDescriptor("useRtcGeneratedTimestamps", (byte) 2, (short) 14);
    public static final FieldDescriptor USE_CAMERA_TIMESTAMPS_AV_SYNC_OFFSET_FIELD_DESC = new FieldDescriptor("useCameraTimestampsAvSyncOffset", (byte) 2, (short) 15);
    public static final FieldDescriptor BUFFER_BIT_ALIGNMENT_FIELD_DESC = new FieldDescriptor("bufferBitAlignment", (byte) 8, (short) 16);
    public static final FieldDescriptor ENABLE_R20_HW_ENC_FIELD_DESC = new FieldDescriptor("enableR20HwEnc", (byte) 2, (short) 17);
    public static final FieldDescriptor ENABLE_R20_HW_DEC_FIELD_DESC = new FieldDescriptor("enableR20HwDec", (byte) 2, (short) 18);
    public static final FieldDescriptor USE_NEW_JITTER_BUFFER_FIELD_DESC = new FieldDescriptor("useNewJitterBuffer", (byte) 2, (short) 19);
    public static final FieldDescriptor ENABLE_PADDING_FIX_JB_FIELD_DESC = new FieldDescriptor("enablePaddingFixJB", (byte) 2, (short) 20);
    /**
     * Id-to-metadata map, built once in the static block and wrapped as unmodifiable, so any put
     * through it throws UnsupportedOperationException.
     */
    public static final Map FIELD_METADATA_MAP;
    /**
     * One presence bit per field, indexed by field id minus one: bit 0 is
     * encoderInitOnlyOnFirstFrame and bit 19 is enablePaddingFixJB. compareTo orders on these
     * bits, while write, equals and hashCode never read them.
     */
    public BitSet __isset_bit_vector;
    /**
     * The fields are declared in an order that differs from the id order used by every method; go
     * by the descriptors when matching a field to its id.
     */
    public boolean bitrateScalerIncreaseResolution;
    public int bitrateScalingGranularity;
    public int bitrateScalingMaxHeight;
    public int bitrateScalingMinHeight;
    public int bufferBitAlignment;
    public int encoderFramesPerSecond;
    public boolean encoderInitOnlyOnFirstFrame;
    public boolean enableAdaptivePlaybackSupport;
    public boolean enablePaddingFixJB;
    public boolean enableR20HwDec;
    public boolean enableR20HwEnc;
    public int forceExternalEncoderFactoryCreation;
    public int maxExpectedResolutionHeight;
    public int maxExpectedResolutionWidth;
    public int androidShareGlCtx;
    public boolean useCameraTimestampsAvSyncOffset;
    public boolean useConfigurableVideoEncoderFactory;
    public boolean useFixedFramesPerSecond;
    public boolean useNewJitterBuffer;
    public boolean useRtcGeneratedTimestamps;

    /**
     * Builds "CodecConfig(name : value, ...)" listing all twenty fields in id order. With
     * prettyPrint true, each entry sits on its own line behind the indent string for indent, and
     * values are formatted at indent + 1. With prettyPrint false, the spaces and newlines collapse
     * to empty strings, so the entries are joined by bare commas.
     */
    @Override
    public final String toStringWithIndent(int indent, boolean prettyPrint) {
        String empty = "";
        // Indent, newline and space all become the empty string when prettyPrint is false; apart
        // from this, prettyPrint is only passed on to StructUtil.formatValue.
        String indentStr = prettyPrint ? StructUtil.getIndentedString(indent) : empty;
        String newLine = prettyPrint ? "\n" : empty;
        String space = prettyPrint ? " " : empty;
        // Worked case with prettyPrint false: the text starts
        // CodecConfig(encoderInitOnlyOnFirstFrame: followed by the formatted flag, then a comma
        // and bitrateScalingGranularity:, with no space or line break in any of the fixed parts.
        StringBuilder sb = new StringBuilder("CodecConfig");
        sb.append(space);
        sb.append("(");
        sb.append(newLine);
        sb.append(indentStr);
        sb.append("encoderInitOnlyOnFirstFrame");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        // Autoboxes the first flag here, while later entries box with valueOf explicitly; either
        // way formatValue receives a boxed Boolean.
        Boolean bool = this.encoderInitOnlyOnFirstFrame;
        // The field name and comma are held in locals; later entries use literal strings to the
        // same effect.
        String granularityName = "bitrateScalingGranularity";
        String comma = ",";
        sb.append(StructUtil.formatValue(bool, indent + 1, prettyPrint));
        // Every entry except the last is followed by a comma plus the newline string: a comma and
        // a line break when pretty, a bare comma otherwise.
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append(granularityName);
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.bitrateScalingGranularity), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("bitrateScalingMinHeight");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.bitrateScalingMinHeight), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("bitrateScalingMaxHeight");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.bitrateScalingMaxHeight), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("androidShareGlCtx");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.androidShareGlCtx), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("forceExternalEncoderFactoryCreation");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.forceExternalEncoderFactoryCreation), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("useConfigurableVideoEncoderFactory");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.useConfigurableVideoEncoderFactory), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("encoderFramesPerSecond");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.encoderFramesPerSecond), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("useFixedFramesPerSecond");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.useFixedFramesPerSecond), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("maxExpectedResolutionWidth");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.maxExpectedResolutionWidth), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("maxExpectedResolutionHeight");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.maxExpectedResolutionHeight), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("enableAdaptivePlaybackSupport");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.enableAdaptivePlaybackSupport), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("bitrateScalerIncreaseResolution");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.bitrateScalerIncreaseResolution), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("useRtcGeneratedTimestamps");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.useRtcGeneratedTimestamps), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("useCameraTimestampsAvSyncOffset");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.useCameraTimestampsAvSyncOffset), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("bufferBitAlignment");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Integer.valueOf(this.bufferBitAlignment), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("enableR20HwEnc");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.enableR20HwEnc), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("enableR20HwDec");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.enableR20HwDec), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("useNewJitterBuffer");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.useNewJitterBuffer), indent + 1, prettyPrint));
        sb.append(new StringBuilder(comma).append(newLine).toString());
        sb.append(indentStr);
        sb.append("enablePaddingFixJB");
        sb.append(space);
        sb.append(":");
        sb.append(space);
        sb.append(StructUtil.formatValue(Boolean.valueOf(this.enablePaddingFixJB), indent + 1, prettyPrint));
        // enablePaddingFixJB is the last entry, so it gets no trailing comma. The closing
        // parenthesis follows a newline and the indent string passed through
        // StructUtil.reduceIndent, rather than the entries' own indent.
        sb.append(newLine);
        sb.append(StructUtil.reduceIndent(indentStr));
        sb.append(")");
        return sb.toString();
    }

    /**
     * Emits the struct begin marker, then each field as a header from its descriptor followed by
     * its value, in ids 1 to 20, then the stop marker and the struct end. Every field is written
     * whether or not its presence bit is set, so the output always holds all twenty values,
     * including untouched defaults.
     */
    @Override
    public final void write(ProtocolWriter protocolWriter) {
        protocolWriter.writeStructBegin(STRUCT_DESC);
        protocolWriter.writeFieldBegin(ENCODER_INIT_ONLY_ON_FIRST_FRAME_FIELD_DESC);
        // Each value call must match the type code of the descriptor just written: writeBool after
        // code 2 headers, writeI32 after code 8 headers.
        protocolWriter.writeBool(this.encoderInitOnlyOnFirstFrame);
        protocolWriter.writeFieldBegin(BITRATE_SCALING_GRANULARITY_FIELD_DESC);
        protocolWriter.writeI32(this.bitrateScalingGranularity);
        protocolWriter.writeFieldBegin(BITRATE_SCALING_MIN_HEIGHT_FIELD_DESC);
        protocolWriter.writeI32(this.bitrateScalingMinHeight);
        protocolWriter.writeFieldBegin(BITRATE_SCALING_MAX_HEIGHT_FIELD_DESC);
        protocolWriter.writeI32(this.bitrateScalingMaxHeight);
        protocolWriter.writeFieldBegin(ANDROID_SHARE_GL_CTX_FIELD_DESC);
        protocolWriter.writeI32(this.androidShareGlCtx);
        protocolWriter.writeFieldBegin(FORCE_EXTERNAL_ENCODER_FACTORY_CREATION_FIELD_DESC);
        protocolWriter.writeI32(this.forceExternalEncoderFactoryCreation);
        protocolWriter.writeFieldBegin(USE_CONFIGURABLE_VIDEO_ENCODER_FACTORY_FIELD_DESC);
        protocolWriter.writeBool(this.useConfigurableVideoEncoderFactory);
        protocolWriter.writeFieldBegin(ENCODER_FRAMES_PER_SECOND_FIELD_DESC);
        protocolWriter.writeI32(this.encoderFramesPerSecond);
        protocolWriter.writeFieldBegin(USE_FIXED_FRAMES_PER_SECOND_FIELD_DESC);
        protocolWriter.writeBool(this.useFixedFramesPerSecond);
        protocolWriter.writeFieldBegin(MAX_EXPECTED_RESOLUTION_WIDTH_FIELD_DESC);
        protocolWriter.writeI32(this.maxExpectedResolutionWidth);
        protocolWriter.writeFieldBegin(MAX_EXPECTED_RESOLUTION_HEIGHT_FIELD_DESC);
        protocolWriter.writeI32(this.maxExpectedResolutionHeight);
        protocolWriter.writeFieldBegin(ENABLE_ADAPTIVE_PLAYBACK_SUPPORT_FIELD_DESC);
        protocolWriter.writeBool(this.enableAdaptivePlaybackSupport);
        protocolWriter.writeFieldBegin(BITRATE_SCALER_INCREASE_RESOLUTION_FIELD_DESC);
        protocolWriter.writeBool(this.bitrateScalerIncreaseResolution);
        protocolWriter.writeFieldBegin(USE_RTC_GENERATED_TIMESTAMPS_FIELD_DESC);
        protocolWriter.writeBool(this.useRtcGeneratedTimestamps);
        protocolWriter.writeFieldBegin(USE_CAMERA_TIMESTAMPS_AV_SYNC_OFFSET_FIELD_DESC);
        protocolWriter.writeBool(this.useCameraTimestampsAvSyncOffset);
        protocolWriter.writeFieldBegin(BUFFER_BIT_ALIGNMENT_FIELD_DESC);
        protocolWriter.writeI32(this.bufferBitAlignment);
        protocolWriter.writeFieldBegin(ENABLE_R20_HW_ENC_FIELD_DESC);
        protocolWriter.writeBool(this.enableR20HwEnc);
        protocolWriter.writeFieldBegin(ENABLE_R20_HW_DEC_FIELD_DESC);
        protocolWriter.writeBool(this.enableR20HwDec);
        protocolWriter.writeFieldBegin(USE_NEW_JITTER_BUFFER_FIELD_DESC);
        protocolWriter.writeBool(this.useNewJitterBuffer);
        protocolWriter.writeFieldBegin(ENABLE_PADDING_FIX_JB_FIELD_DESC);
        protocolWriter.writeBool(this.enablePaddingFixJB);
        // The stop marker closes the field list and comes before writeStructEnd, mirroring the
        // writeStructBegin that opened the struct.
        protocolWriter.writeFieldStop();
        protocolWriter.writeStructEnd();
    }

    /**
     * Orders the two records field by field in id order. For each field it first compares the
     * presence bits, where a clear bit sorts before a set one because
     * Boolean.FALSE.compareTo(Boolean.TRUE) is negative. It then compares the values with
     * StructUtil and returns the first nonzero result. Example: if both have bit 0 clear and the
     * same encoderInitOnlyOnFirstFrame, but this has bit 1 set and the other does not, the result
     * is positive without bitrateScalingGranularity ever being read.
     */
    @Override
    public final int compareTo(Object obj) {
        int result;
        // The cast runs before the null check. A non-CodecConfig argument throws
        // ClassCastException here, while null passes the cast and reaches the check below.
        CodecConfig codecConfig = (CodecConfig) obj;
        if (codecConfig == null) {
            // throw null raises a NullPointerException, so comparing with null fails instead of
            // returning an order.
            throw null;
        } else if (codecConfig == this) {
            // Comparing an instance with itself returns 0 without reading any bits or values.
            return 0;
        } else {
            // Bit 0 belongs to field id 1; each later pair compares bit id - 1 and then that
            // field's value.
            result = Boolean.valueOf(this.__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(0)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.encoderInitOnlyOnFirstFrame, codecConfig.encoderInitOnlyOnFirstFrame);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(1)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.bitrateScalingGranularity, codecConfig.bitrateScalingGranularity);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(2)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.bitrateScalingMinHeight, codecConfig.bitrateScalingMinHeight);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(3)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.bitrateScalingMaxHeight, codecConfig.bitrateScalingMaxHeight);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(4)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(4)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.androidShareGlCtx, codecConfig.androidShareGlCtx);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(5)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(5)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.forceExternalEncoderFactoryCreation, codecConfig.forceExternalEncoderFactoryCreation);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(6)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(6)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.useConfigurableVideoEncoderFactory, codecConfig.useConfigurableVideoEncoderFactory);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(7)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(7)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.encoderFramesPerSecond, codecConfig.encoderFramesPerSecond);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(8)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(8)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.useFixedFramesPerSecond, codecConfig.useFixedFramesPerSecond);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(9)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(9)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.maxExpectedResolutionWidth, codecConfig.maxExpectedResolutionWidth);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(10)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(10)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.maxExpectedResolutionHeight, codecConfig.maxExpectedResolutionHeight);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(11)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(11)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.enableAdaptivePlaybackSupport, codecConfig.enableAdaptivePlaybackSupport);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(12)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(12)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.bitrateScalerIncreaseResolution, codecConfig.bitrateScalerIncreaseResolution);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(13)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(13)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.useRtcGeneratedTimestamps, codecConfig.useRtcGeneratedTimestamps);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(14)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(14)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.useCameraTimestampsAvSyncOffset, codecConfig.useCameraTimestampsAvSyncOffset);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(15)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(15)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareInt(this.bufferBitAlignment, codecConfig.bufferBitAlignment);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(16)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(16)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.enableR20HwEnc, codecConfig.enableR20HwEnc);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(17)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(17)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.enableR20HwDec, codecConfig.enableR20HwDec);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(18)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(18)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.useNewJitterBuffer, codecConfig.useNewJitterBuffer);
            if (result != 0) {
                return result;
            }
            result = Boolean.valueOf(this.__isset_bit_vector.get(19)).compareTo(Boolean.valueOf(codecConfig.__isset_bit_vector.get(19)));
            if (result != 0) {
                return result;
            }
            result = StructUtil.compareBoolean(this.enablePaddingFixJB, codecConfig.enablePaddingFixJB);
            if (result != 0) {
                return result;
            }
            // Reached only when all twenty bit pairs and all twenty value pairs compared as equal.
            return 0;
        }
    }

    /**
     * Compares the twenty field values one by one and returns false at the first difference. null
     * and any non-CodecConfig object give false, and the same instance goes straight to true. The
     * presence bits are not consulted, so two instances with equal values are equal whatever their
     * bits hold.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            // The instanceof test keeps the cast below from throwing; since the class is final,
            // only CodecConfig instances get past it.
            if (!(obj instanceof CodecConfig)) {
                return false;
            }
            CodecConfig codecConfig = (CodecConfig) obj;
            if (this.encoderInitOnlyOnFirstFrame != codecConfig.encoderInitOnlyOnFirstFrame) {
                return false;
            }
            if (this.bitrateScalingGranularity != codecConfig.bitrateScalingGranularity) {
                return false;
            }
            if (this.bitrateScalingMinHeight != codecConfig.bitrateScalingMinHeight) {
                return false;
            }
            if (this.bitrateScalingMaxHeight != codecConfig.bitrateScalingMaxHeight) {
                return false;
            }
            if (this.androidShareGlCtx != codecConfig.androidShareGlCtx) {
                return false;
            }
            if (this.forceExternalEncoderFactoryCreation != codecConfig.forceExternalEncoderFactoryCreation) {
                return false;
            }
            if (this.useConfigurableVideoEncoderFactory != codecConfig.useConfigurableVideoEncoderFactory) {
                return false;
            }
            if (this.encoderFramesPerSecond != codecConfig.encoderFramesPerSecond) {
                return false;
            }
            if (this.useFixedFramesPerSecond != codecConfig.useFixedFramesPerSecond) {
                return false;
            }
            if (this.maxExpectedResolutionWidth != codecConfig.maxExpectedResolutionWidth) {
                return false;
            }
            if (this.maxExpectedResolutionHeight != codecConfig.maxExpectedResolutionHeight) {
                return false;
            }
            if (this.enableAdaptivePlaybackSupport != codecConfig.enableAdaptivePlaybackSupport) {
                return false;
            }
            if (this.bitrateScalerIncreaseResolution != codecConfig.bitrateScalerIncreaseResolution) {
                return false;
            }
            if (this.useRtcGeneratedTimestamps != codecConfig.useRtcGeneratedTimestamps) {
                return false;
            }
            if (this.useCameraTimestampsAvSyncOffset != codecConfig.useCameraTimestampsAvSyncOffset) {
                return false;
            }
            if (this.bufferBitAlignment != codecConfig.bufferBitAlignment) {
                return false;
            }
            if (this.enableR20HwEnc != codecConfig.enableR20HwEnc) {
                return false;
            }
            if (this.enableR20HwDec != codecConfig.enableR20HwDec) {
                return false;
            }
            if (this.useNewJitterBuffer != codecConfig.useNewJitterBuffer) {
                return false;
            }
            if (this.enablePaddingFixJB != codecConfig.enablePaddingFixJB) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same twenty values that equals compares, boxed in id order, so two equal
     * instances always produce the same hash; the presence bits take no part.
     */
    @Override
    public final int hashCode() {
        // The element order matters. deepHashCode folds each element in as 31 * h plus its hash,
        // so swapping two values generally changes the result, and this array must follow the same
        // field set as equals.
        return Arrays.deepHashCode(new Object[]{Boolean.valueOf(this.encoderInitOnlyOnFirstFrame), Integer.valueOf(this.bitrateScalingGranularity), Integer.valueOf(this.bitrateScalingMinHeight), Integer.valueOf(this.bitrateScalingMaxHeight), Integer.valueOf(this.androidShareGlCtx), Integer.valueOf(this.forceExternalEncoderFactoryCreation), Boolean.valueOf(this.useConfigurableVideoEncoderFactory), Integer.valueOf(this.encoderFramesPerSecond), Boolean.valueOf(this.useFixedFramesPerSecond), Integer.valueOf(this.maxExpectedResolutionWidth), Integer.valueOf(this.maxExpectedResolutionHeight), Boolean.valueOf(this.enableAdaptivePlaybackSupport), Boolean.valueOf(this.bitrateScalerIncreaseResolution), Boolean.valueOf(this.useRtcGeneratedTimestamps), Boolean.valueOf(this.useCameraTimestampsAvSyncOffset), Integer.valueOf(this.bufferBitAlignment), Boolean.valueOf(this.enableR20HwEnc), Boolean.valueOf(this.enableR20HwDec), Boolean.valueOf(this.useNewJitterBuffer), Boolean.valueOf(this.enablePaddingFixJB)});
    }

    /**
     * Uses the pretty form at indent level 1, so the output puts each field on its own line.
     */
    @Override
    public final String toString() {
        return toStringWithIndent(1, true);
    }

    static {
        // Runs once when the class initializes, before any instance exists. It assigns the final
        // FIELD_METADATA_MAP and registers the class with FieldMetaData.structMetaDataMap the
        // first time the class is used.
        Map hashMap = new HashMap();
        // Keys are the field ids, and each type code repeats the one in that field's descriptor;
        // both describe the same field and must be kept in step.
        hashMap.put(Integer.valueOf(1), new FieldMetaData("encoderInitOnlyOnFirstFrame", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(2), new FieldMetaData("bitrateScalingGranularity", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(3), new FieldMetaData("bitrateScalingMinHeight", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(4), new FieldMetaData("bitrateScalingMaxHeight", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(5), new FieldMetaData("androidShareGlCtx", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(6), new FieldMetaData("forceExternalEncoderFactoryCreation", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(7), new FieldMetaData("useConfigurableVideoEncoderFactory", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(8), new FieldMetaData("encoderFramesPerSecond", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(9), new FieldMetaData("useFixedFramesPerSecond", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(10), new FieldMetaData("maxExpectedResolutionWidth", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(11), new FieldMetaData("maxExpectedResolutionHeight", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(12), new FieldMetaData("enableAdaptivePlaybackSupport", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(13), new FieldMetaData("bitrateScalerIncreaseResolution", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(14), new FieldMetaData("useRtcGeneratedTimestamps", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(15), new FieldMetaData("useCameraTimestampsAvSyncOffset", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(16), new FieldMetaData("bufferBitAlignment", new FieldValueMetaData((byte) 8)));
        hashMap.put(Integer.valueOf(17), new FieldMetaData("enableR20HwEnc", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(18), new FieldMetaData("enableR20HwDec", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(19), new FieldMetaData("useNewJitterBuffer", new FieldValueMetaData((byte) 2)));
        hashMap.put(Integer.valueOf(20), new FieldMetaData("enablePaddingFixJB", new FieldValueMetaData((byte) 2)));
        // The wrapper blocks changes through FIELD_METADATA_MAP and through the registry entry;
        // the backing hashMap is not stored anywhere else.
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        FIELD_METADATA_MAP = unmodifiableMap;
        // Registers under CodecConfig.class the same unmodifiable map held in FIELD_METADATA_MAP,
        // so both references see identical entries.
        FieldMetaData.structMetaDataMap.put(CodecConfig.class, unmodifiableMap);
    }

    /**
     * Sets every field to its default and creates the presence bits with all bits clear. Two
     * freshly built instances therefore compare as 0, are equal and hash alike until a field or
     * bit changes.
     */
    public CodecConfig() {
        // BitSet(20) only sizes the set; every bit starts clear, so no field is marked present
        // until a caller sets its bit.
        BitSet bitSet = new BitSet(20);
        this.__isset_bit_vector = bitSet;
        this.encoderInitOnlyOnFirstFrame = false;
        // -1 is the default for the scaling granularity, both scaling heights and both expected
        // resolution dimensions; the methods here treat it as an ordinary int with no special
        // case.
        this.bitrateScalingGranularity = -1;
        this.bitrateScalingMinHeight = -1;
        this.bitrateScalingMaxHeight = -1;
        this.androidShareGlCtx = 0;
        this.forceExternalEncoderFactoryCreation = 0;
        this.useConfigurableVideoEncoderFactory = false;
        // encoderFramesPerSecond defaults to 30. Along with bufferBitAlignment's 32, it is one of
        // only two non-zero, non-negative int defaults, while every boolean starts false.
        this.encoderFramesPerSecond = 30;
        this.useFixedFramesPerSecond = false;
        this.maxExpectedResolutionWidth = -1;
        this.maxExpectedResolutionHeight = -1;
        this.enableAdaptivePlaybackSupport = false;
        this.bitrateScalerIncreaseResolution = false;
        this.useRtcGeneratedTimestamps = false;
        this.useCameraTimestampsAvSyncOffset = false;
        // bufferBitAlignment defaults to 32, written as a plain i32 like the other ints.
        this.bufferBitAlignment = 32;
        this.enableR20HwEnc = false;
        this.enableR20HwDec = false;
        this.useNewJitterBuffer = false;
        this.enablePaddingFixJB = false;
    }
}
