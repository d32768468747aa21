/*
 * Holds four H.265 settings with fixed defaults, writes them to a ProtocolWriter and renders them
 * as text. The static block and the FieldDescriptor constants describe the same fields by id, name
 * and type code, and write uses the constants to emit the fields in id order. compareTo checks
 * each field's bit in __isset_bit_vector before its value, while equals and hashCode look only at
 * the four values. toString delegates to toIndentedString in pretty mode.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;

public final class H265Config implements
		Comparable,
		StructBase,
		Serializable,
		Cloneable
{
	public boolean useH265AndroidZeroCopyDecoder;
	public int h265KeyFrameInterval;
	public int h265KeyFrameSize;
	public boolean requireSpsPpsForKeyframe;

	/**
	 * Bit i belongs to the field with id i+1, as compareTo reads it; equals, hashCode and write
	 * never consult these bits, so they affect only ordering.
	 */
	public java.util.BitSet __isset_bit_vector = new java.util.BitSet(4);

	/**
	 * Every instance starts from the same values: both flags false, interval 900, size -1, so two
	 * fresh instances are equal and serialize identically.
	 */
	public H265Config()
	{
		this.useH265AndroidZeroCopyDecoder = false;

		this.h265KeyFrameInterval = 900;

		this.h265KeyFrameSize = -1;

		this.requireSpsPpsForKeyframe = false;

	}

	public static final java.util.Map<Integer, FieldMetaData> FIELD_METADATA_MAP;

	// Field id -> metadata, also registered in the global per-struct metadata map.
	static {
		// Each entry's id and type code mirror the matching FieldDescriptor constant below (bool
		// fields 2, int fields 8), so the two must be changed together.
		java.util.Map<Integer, FieldMetaData> tmpFieldMetaDataMap = new java.util.HashMap<Integer, FieldMetaData>();
		tmpFieldMetaDataMap.put ( 1,
				new FieldMetaData ("useH265AndroidZeroCopyDecoder", new FieldValueMetaData ( (byte) 2)));
		tmpFieldMetaDataMap.put ( 2,
				new FieldMetaData ("h265KeyFrameInterval", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 3,
				new FieldMetaData ("h265KeyFrameSize", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 4,
				new FieldMetaData ("requireSpsPpsForKeyframe", new FieldValueMetaData ( (byte) 2)));
		// Wrapping makes the published map read-only, so a put on FIELD_METADATA_MAP throws
		// UnsupportedOperationException.
		FIELD_METADATA_MAP = java.util.Collections.unmodifiableMap(tmpFieldMetaDataMap);
		FieldMetaData.FIELD_METADATA_MAP.put ( H265Config.class, FIELD_METADATA_MAP);
	}

	public static final StructDescriptor STRUCT_DESC = new StructDescriptor (
		"H265Config");
	public static final FieldDescriptor USE_H265_ANDROID_ZERO_COPY_DECODER_FIELD_DESC = new FieldDescriptor (
		"useH265AndroidZeroCopyDecoder", (byte) 2, (short) 1);
	public static final FieldDescriptor H265_KEY_FRAME_INTERVAL_FIELD_DESC = new FieldDescriptor (
		"h265KeyFrameInterval", (byte) 8, (short) 2);
	public static final FieldDescriptor H265_KEY_FRAME_SIZE_FIELD_DESC = new FieldDescriptor (
		"h265KeyFrameSize", (byte) 8, (short) 3);
	public static final FieldDescriptor REQUIRE_SPS_PPS_FOR_KEYFRAME_FIELD_DESC = new FieldDescriptor (
		"requireSpsPpsForKeyframe", (byte) 2, (short) 4);

	@Override
	public final String toIndentedString (final int indent, final boolean prettyMode) {
		final String pad = (prettyMode ? StructUtil.getIndent (indent) : "");
		final String newLineString = (prettyMode ? "\n" : "");
		final String space = (prettyMode ? " " : "");
		final StringBuilder sb = new StringBuilder ("H265Config").append (space).append ("(").append (newLineString);

		sb.append (pad).append ("useH265AndroidZeroCopyDecoder").append (space).append (":").append (space).append (StructUtil.formatValue ( Boolean.valueOf ( this.useH265AndroidZeroCopyDecoder), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("h265KeyFrameInterval").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.h265KeyFrameInterval), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("h265KeyFrameSize").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.h265KeyFrameSize), indent + 1, prettyMode)).append (",").append (newLineString);
		// The last field has no trailing comma, so a field added after it needs a comma added
		// here.
		sb.append (pad).append ("requireSpsPpsForKeyframe").append (space).append (":").append (space).append (StructUtil.formatValue ( Boolean.valueOf ( this.requireSpsPpsForKeyframe), indent + 1, prettyMode)).append (newLineString);
		sb.append (StructUtil.trailingIndent (pad)).append (")");

		return sb.toString();
	}

	@Override
	public final void write (final ProtocolWriter oprot) {
		oprot.writeStructBegin ( STRUCT_DESC);
		oprot.writeFieldBegin ( USE_H265_ANDROID_ZERO_COPY_DECODER_FIELD_DESC);
		oprot.writeBool ( this.useH265AndroidZeroCopyDecoder);
		oprot.writeFieldBegin ( H265_KEY_FRAME_INTERVAL_FIELD_DESC);
		oprot.writeI32 ( this.h265KeyFrameInterval);
		oprot.writeFieldBegin ( H265_KEY_FRAME_SIZE_FIELD_DESC);
		oprot.writeI32 ( this.h265KeyFrameSize);
		oprot.writeFieldBegin ( REQUIRE_SPS_PPS_FOR_KEYFRAME_FIELD_DESC);
		oprot.writeBool ( this.requireSpsPpsForKeyframe);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public final int compareTo (final Object other) {
		if ( other == null) {
			// See java.lang.Comparable docs
			throw new NullPointerException();
		}

		if ( other == this) {
			return 0;
		}

		H265Config otherTyped = (H265Config) other;

		int lastComparison = 0;

		// Example: if this bit is clear and the other's is set, false.compareTo(true) is negative
		// and the flag values are never compared.
		lastComparison = ((Boolean) __isset_bit_vector.get ( 0)).compareTo ( otherTyped.__isset_bit_vector.get ( 0));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareBooleans ( useH265AndroidZeroCopyDecoder, otherTyped.useH265AndroidZeroCopyDecoder);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 1)).compareTo ( otherTyped.__isset_bit_vector.get ( 1));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( h265KeyFrameInterval, otherTyped.h265KeyFrameInterval);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 2)).compareTo ( otherTyped.__isset_bit_vector.get ( 2));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( h265KeyFrameSize, otherTyped.h265KeyFrameSize);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 3)).compareTo ( otherTyped.__isset_bit_vector.get ( 3));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareBooleans ( requireSpsPpsForKeyframe, otherTyped.requireSpsPpsForKeyframe);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		return 0;
	}

	@Override
	public final boolean equals (final Object other) {
		if ( other == null) {
			return false;
		}

		if ( this == other) {
			return true;
		}

		if ( !( other instanceof H265Config)) {
			return false;
		}

		H265Config that = (H265Config) other;

		if (!(this.useH265AndroidZeroCopyDecoder == that.useH265AndroidZeroCopyDecoder)) {
			return false;
		}

		if (!(this.h265KeyFrameInterval == that.h265KeyFrameInterval)) {
			return false;
		}

		if (!(this.h265KeyFrameSize == that.h265KeyFrameSize)) {
			return false;
		}

		if (!(this.requireSpsPpsForKeyframe == that.requireSpsPpsForKeyframe)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes exactly the values equals compares, in field order, so equal instances get equal
		// hashes.
		return Arrays.deepHashCode ( new Object[] {useH265AndroidZeroCopyDecoder, h265KeyFrameInterval, h265KeyFrameSize, requireSpsPpsForKeyframe});
	}

	@Override public final String toString() {
		return toIndentedString ( 1, true);
	}

}
