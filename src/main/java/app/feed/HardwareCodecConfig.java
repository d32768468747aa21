/*
 * Holds seven hardware codec settings, three for the encoder, three for the decoder and one
 * decoder restart flag, as a struct that can be written to a ProtocolWriter, ordered, compared and
 * printed. The static metadata map and the FieldDescriptor constants describe the same seven
 * fields by id 1 to 7, and write walks the constants in that id order. compareTo consults a
 * per-field bit in __isset_bit_vector before each value, whereas equals and hashCode use the
 * values alone. toString feeds toIndentedString with a fixed indent and pretty mode.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;

public final class HardwareCodecConfig implements
		Comparable,
		StructBase,
		Serializable,
		Cloneable
{
	public boolean encoderPollingLowerLatency;
	public int encoderPollingIntervalMs;
	public int encoderRePollingIntervalMs;
	public boolean decoderPollingLowerLatency;
	public int decoderPollingIntervalMs;
	public int decoderRePollingIntervalMs;
	public boolean restartHwDecoderOnSwFallbackFailure;

	/**
	 * Sized for the seven fields: bit i pairs with field id i+1 in compareTo, for example bit 6
	 * with restartHwDecoderOnSwFallbackFailure; no other method here reads or writes the bits.
	 */
	public java.util.BitSet __isset_bit_vector = new java.util.BitSet(7);

	/**
	 * The three flags default to false and all four interval fields to -1; write sends these
	 * defaults as they are, since it never skips a field.
	 */
	public HardwareCodecConfig()
	{
		this.encoderPollingLowerLatency = false;
		this.encoderPollingIntervalMs = -1;
		this.encoderRePollingIntervalMs = -1;
		this.decoderPollingLowerLatency = false;
		this.decoderPollingIntervalMs = -1;
		this.decoderRePollingIntervalMs = -1;
		this.restartHwDecoderOnSwFallbackFailure = false;
	}

	public static final java.util.Map<Integer, FieldMetaData> FIELD_METADATA_MAP;

	// Field id -> metadata, also registered in the global per-struct metadata map.
	static {
		// Ids 1 to 7 and the type codes here mirror the FieldDescriptor constants (2 for the
		// boolean fields, 8 for the int fields); a field renamed or retyped in one place needs the
		// same change in the other.
		java.util.Map<Integer, FieldMetaData> tmpFieldMetaDataMap = new java.util.HashMap<Integer, FieldMetaData>();
		tmpFieldMetaDataMap.put ( 1,
				new FieldMetaData ("encoderPollingLowerLatency", new FieldValueMetaData ( (byte) 2)));
		tmpFieldMetaDataMap.put ( 2,
				new FieldMetaData ("encoderPollingIntervalMs", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 3,
				new FieldMetaData ("encoderRePollingIntervalMs", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 4,
				new FieldMetaData ("decoderPollingLowerLatency", new FieldValueMetaData ( (byte) 2)));
		tmpFieldMetaDataMap.put ( 5,
				new FieldMetaData ("decoderPollingIntervalMs", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 6,
				new FieldMetaData ("decoderRePollingIntervalMs", new FieldValueMetaData ( (byte) 8)));
		tmpFieldMetaDataMap.put ( 7,
				new FieldMetaData ("restartHwDecoderOnSwFallbackFailure", new FieldValueMetaData ( (byte) 2)));
		// The unmodifiable wrapper is what gets both stored locally and registered under
		// HardwareCodecConfig.class, so neither reference allows new ids to be added.
		FIELD_METADATA_MAP = java.util.Collections.unmodifiableMap(tmpFieldMetaDataMap);
		FieldMetaData.FIELD_METADATA_MAP.put ( HardwareCodecConfig.class, FIELD_METADATA_MAP);
	}

	public static final StructDescriptor STRUCT_DESC = new StructDescriptor (
		"HardwareCodecConfig");
	public static final FieldDescriptor ENCODER_POLLING_LOWER_LATENCY_FIELD_DESC = new FieldDescriptor (
		"encoderPollingLowerLatency", (byte) 2, (short) 1);
	public static final FieldDescriptor ENCODER_POLLING_INTERVAL_MS_FIELD_DESC = new FieldDescriptor (
		"encoderPollingIntervalMs", (byte) 8, (short) 2);
	public static final FieldDescriptor ENCODER_RE_POLLING_INTERVAL_MS_FIELD_DESC = new FieldDescriptor (
		"encoderRePollingIntervalMs", (byte) 8, (short) 3);
	public static final FieldDescriptor DECODER_POLLING_LOWER_LATENCY_FIELD_DESC = new FieldDescriptor (
		"decoderPollingLowerLatency", (byte) 2, (short) 4);
	public static final FieldDescriptor DECODER_POLLING_INTERVAL_MS_FIELD_DESC = new FieldDescriptor (
		"decoderPollingIntervalMs", (byte) 8, (short) 5);
	public static final FieldDescriptor DECODER_RE_POLLING_INTERVAL_MS_FIELD_DESC = new FieldDescriptor (
		"decoderRePollingIntervalMs", (byte) 8, (short) 6);
	public static final FieldDescriptor RESTART_HW_DECODER_ON_SW_FALLBACK_FAILURE_FIELD_DESC = new FieldDescriptor (
		"restartHwDecoderOnSwFallbackFailure", (byte) 2, (short) 7);

	@Override
	public final String toIndentedString (final int indent, final boolean prettyMode) {
		final String pad = (prettyMode ? StructUtil.getIndent (indent) : "");
		final String newLineString = (prettyMode ? "\n" : "");
		final String space = (prettyMode ? " " : "");
		final StringBuilder sb = new StringBuilder ("HardwareCodecConfig").append (space).append ("(").append (newLineString);

		sb.append (pad).append ("encoderPollingLowerLatency").append (space).append (":").append (space).append (StructUtil.formatValue ( Boolean.valueOf ( this.encoderPollingLowerLatency), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("encoderPollingIntervalMs").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.encoderPollingIntervalMs), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("encoderRePollingIntervalMs").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.encoderRePollingIntervalMs), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("decoderPollingLowerLatency").append (space).append (":").append (space).append (StructUtil.formatValue ( Boolean.valueOf ( this.decoderPollingLowerLatency), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("decoderPollingIntervalMs").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.decoderPollingIntervalMs), indent + 1, prettyMode)).append (",").append (newLineString);
		sb.append (pad).append ("decoderRePollingIntervalMs").append (space).append (":").append (space).append (StructUtil.formatValue ( Integer.valueOf ( this.decoderRePollingIntervalMs), indent + 1, prettyMode)).append (",").append (newLineString);
		// This last field ends with a newline but no comma, so the closing parenthesis follows
		// cleanly; a field appended later must take over the comma.
		sb.append (pad).append ("restartHwDecoderOnSwFallbackFailure").append (space).append (":").append (space).append (StructUtil.formatValue ( Boolean.valueOf ( this.restartHwDecoderOnSwFallbackFailure), indent + 1, prettyMode)).append (newLineString);
		// StructUtil.trailingIndent receives the field pad, so the closing parenthesis lines up
		// with how that helper derives its indent from the pad.
		sb.append (StructUtil.trailingIndent (pad)).append (")");

		return sb.toString();
	}

	@Override
	public final void write (final ProtocolWriter oprot) {
		oprot.writeStructBegin ( STRUCT_DESC);
		oprot.writeFieldBegin ( ENCODER_POLLING_LOWER_LATENCY_FIELD_DESC);
		oprot.writeBool ( this.encoderPollingLowerLatency);
		oprot.writeFieldBegin ( ENCODER_POLLING_INTERVAL_MS_FIELD_DESC);
		oprot.writeI32 ( this.encoderPollingIntervalMs);
		oprot.writeFieldBegin ( ENCODER_RE_POLLING_INTERVAL_MS_FIELD_DESC);
		oprot.writeI32 ( this.encoderRePollingIntervalMs);
		oprot.writeFieldBegin ( DECODER_POLLING_LOWER_LATENCY_FIELD_DESC);
		oprot.writeBool ( this.decoderPollingLowerLatency);
		oprot.writeFieldBegin ( DECODER_POLLING_INTERVAL_MS_FIELD_DESC);
		oprot.writeI32 ( this.decoderPollingIntervalMs);
		oprot.writeFieldBegin ( DECODER_RE_POLLING_INTERVAL_MS_FIELD_DESC);
		oprot.writeI32 ( this.decoderRePollingIntervalMs);
		oprot.writeFieldBegin ( RESTART_HW_DECODER_ON_SW_FALLBACK_FAILURE_FIELD_DESC);
		oprot.writeBool ( this.restartHwDecoderOnSwFallbackFailure);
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

		HardwareCodecConfig otherTyped = (HardwareCodecConfig) other;

		int lastComparison = 0;

		// Example: two instances alike except encoderPollingIntervalMs get 0 from bit 0, the first
		// flag and bit 1, then compareInts on the interval decides and fields 3 to 7 are never
		// examined.
		lastComparison = ((Boolean) __isset_bit_vector.get ( 0)).compareTo ( otherTyped.__isset_bit_vector.get ( 0));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareBooleans ( encoderPollingLowerLatency, otherTyped.encoderPollingLowerLatency);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 1)).compareTo ( otherTyped.__isset_bit_vector.get ( 1));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( encoderPollingIntervalMs, otherTyped.encoderPollingIntervalMs);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 2)).compareTo ( otherTyped.__isset_bit_vector.get ( 2));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( encoderRePollingIntervalMs, otherTyped.encoderRePollingIntervalMs);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 3)).compareTo ( otherTyped.__isset_bit_vector.get ( 3));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareBooleans ( decoderPollingLowerLatency, otherTyped.decoderPollingLowerLatency);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 4)).compareTo ( otherTyped.__isset_bit_vector.get ( 4));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( decoderPollingIntervalMs, otherTyped.decoderPollingIntervalMs);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = ((Boolean) __isset_bit_vector.get ( 5)).compareTo ( otherTyped.__isset_bit_vector.get ( 5));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareInts ( decoderRePollingIntervalMs, otherTyped.decoderRePollingIntervalMs);
		if ( lastComparison != 0) {
			return lastComparison;
		}

		// Boolean ordering places false before true, so with all other fields tied an instance
		// whose bit 6 is clear sorts ahead of one whose bit 6 is set.
		lastComparison = ((Boolean) __isset_bit_vector.get ( 6)).compareTo ( otherTyped.__isset_bit_vector.get ( 6));
		if ( lastComparison != 0) {
			return lastComparison;
		}

		lastComparison = StructUtil.compareBooleans ( restartHwDecoderOnSwFallbackFailure, otherTyped.restartHwDecoderOnSwFallbackFailure);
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

		if ( !( other instanceof HardwareCodecConfig)) {
			return false;
		}

		HardwareCodecConfig that = (HardwareCodecConfig) other;

		if (!(this.encoderPollingLowerLatency == that.encoderPollingLowerLatency)) {
			return false;
		}

		if (!(this.encoderPollingIntervalMs == that.encoderPollingIntervalMs)) {
			return false;
		}

		if (!(this.encoderRePollingIntervalMs == that.encoderRePollingIntervalMs)) {
			return false;
		}

		if (!(this.decoderPollingLowerLatency == that.decoderPollingLowerLatency)) {
			return false;
		}

		if (!(this.decoderPollingIntervalMs == that.decoderPollingIntervalMs)) {
			return false;
		}

		if (!(this.decoderRePollingIntervalMs == that.decoderRePollingIntervalMs)) {
			return false;
		}

		if (!(this.restartHwDecoderOnSwFallbackFailure == that.restartHwDecoderOnSwFallbackFailure)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The array lists the same seven values equals compares, boxed in field order, so
		// instances that are equal here always hash alike.
		return Arrays.deepHashCode ( new Object[] {encoderPollingLowerLatency, encoderPollingIntervalMs, encoderRePollingIntervalMs, decoderPollingLowerLatency, decoderPollingIntervalMs, decoderRePollingIntervalMs, restartHwDecoderOnSwFallbackFailure});
	}

	@Override public final String toString() {
		// Indent 1 with pretty mode gives the multi-line form, each field on its own line padded
		// by StructUtil.getIndent(1).
		return toIndentedString ( 1, true);
	}

}
