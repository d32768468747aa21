/*
 * Holds fifteen numbered configuration fields (a byte array, twelve booleans, an int and a nested
 * DataChannelConfig) and gives them a field-stream encoding, a readable text form, an ordering and
 * value equality. The constructor fills in defaults. write streams the fields in id order through
 * a ProtocolWriter. describe builds the text that toString returns, and compareTo, equals and
 * hashCode all walk the fields in the same id order. A presence bit vector covers the thirteen
 * primitive fields, and within this class only compareTo reads it. A static block registers
 * per-field metadata for the class in a shared map when the class is first initialized.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig implements Comparable, StructBase, Serializable, Cloneable {
	/**
	 * Struct name handed to writeStructBegin at the start of every write.
	 */
	public static final StructDescriptor STRUCT_DESC = new StructDescriptor("PlatformConfig");
	/**
	 * Each descriptor pairs a field name with a type code and a field id. Code 11 goes with
	 * writeBinary, 2 with writeBool, 8 with writeI32 and 12 with the nested struct. Ids run 1
	 * through 15 in declaration order, and the same id, name and code must appear again in the
	 * static metadata block.
	 */
	public static final FieldDescriptor USER_CAPABILITIES_FIELD_DESC = new FieldDescriptor("userCapabilities", (byte) 11, (short) 1);
	public static final FieldDescriptor MULTIWAY_ESCALATION_PROTOCOL_SUPPORTED_FIELD_DESC = new FieldDescriptor("multiwayEscalationProtocolSupported", (byte) 2, (short) 2);
	public static final FieldDescriptor CREATE_LOCAL_AUDIO_TRACK_FIELD_DESC = new FieldDescriptor("createLocalAudioTrack", (byte) 2, (short) 3);
	public static final FieldDescriptor CREATE_LOCAL_VIDEO_TRACK_FIELD_DESC = new FieldDescriptor("createLocalVideoTrack", (byte) 2, (short) 4);
	public static final FieldDescriptor MULTIWAY_ESCALATION_PROTOCOL_SUPPORTS_RINGING_ESCALATION_FIELD_DESC = new FieldDescriptor("multiwayEscalationProtocolSupportsRingingEscalation", (byte) 2, (short) 5);
	public static final FieldDescriptor DATA_CHANNEL_CONFIG_FIELD_DESC = new FieldDescriptor("dataChannelConfig", (byte) 12, (short) 6);
	public static final FieldDescriptor USE_SDP_RENEGOTIATION_FIELD_DESC = new FieldDescriptor("useSdpRenegotiation", (byte) 2, (short) 7);
	public static final FieldDescriptor ENABLE_SIMULTANEOUS_INCOMING_CALLS_FIELD_DESC = new FieldDescriptor("enableSimultaneousIncomingCalls", (byte) 2, (short) 8);
	public static final FieldDescriptor SHOULD_SEND_IN_ANOTHER_CALL_HANGUP_FIELD_DESC = new FieldDescriptor("shouldSendInAnotherCallHangup", (byte) 2, (short) 9);
	public static final FieldDescriptor MULTIWAY_ESCALATION_TIMEOUT_MS_FIELD_DESC = new FieldDescriptor("multiwayEscalationTimeoutMs", (byte) 8, (short) 10);
	public static final FieldDescriptor START_VIDEO_FIRST_P2P_CALL_WITHOUT_ESCALATION_CONFERENCE_NAME_FIELD_DESC = new FieldDescriptor("startVideoFirstP2pCallWithoutEscalationConferenceName", (byte) 2, (short) 11);
	public static final FieldDescriptor ENABLE_ANDROID_R11_SHARED_ENCODER_CONTEXT_REUSE_FIELD_DESC = new FieldDescriptor("enableAndroidR11SharedEncoderContextReuse", (byte) 2, (short) 12);
	public static final FieldDescriptor USE_R20_THRIFT_SDP_FIELD_DESC = new FieldDescriptor("useR20ThriftSdp", (byte) 2, (short) 13);
	public static final FieldDescriptor ALLOW_HANDLING_CAMERA_AND_SCREEN_STREAMS_DIFFERENTLY_FIELD_DESC = new FieldDescriptor("allowHandlingCameraAndScreenStreamsDifferently", (byte) 2, (short) 14);
	public static final FieldDescriptor RECONNECT_ON_SDP_NEGOTIATE_FIELD_DESC = new FieldDescriptor("reconnectOnSdpNegotiate", (byte) 2, (short) 15);
	/**
	 * Starts null. While null, write skips field 1 entirely and describe prints null. equals and
	 * hashCode treat the array by its contents, not by reference.
	 */
	public byte[] userCapabilities;
	public boolean multiwayEscalationProtocolSupported;
	public boolean createLocalAudioTrack;
	public boolean createLocalVideoTrack;
	public boolean multiwayEscalationProtocolSupportsRingingEscalation;
	/**
	 * The constructor gives a fresh instance, but the field is public and may be set to null, in
	 * which case write omits field 6 and describe prints null.
	 */
	public DataChannelConfig dataChannelConfig;
	public boolean useSdpRenegotiation;
	public boolean enableSimultaneousIncomingCalls;
	public boolean shouldSendInAnotherCallHangup;
	public int multiwayEscalationTimeoutMs;
	public boolean startVideoFirstP2pCallWithoutEscalationConferenceName;
	public boolean enableAndroidR11SharedEncoderContextReuse;
	public boolean useR20ThriftSdp;
	public boolean allowHandlingCameraAndScreenStreamsDifferently;
	public boolean reconnectOnSdpNegotiate;
	/**
	 * Read-only map from Integer field id to FieldMetaData, built once in the static block below.
	 */
	public static final Map metaDataMap;
	/**
	 * One bit per primitive field in field-id order: bit 0 is field 2, bit 7 is the timeout (field
	 * 10) and bit 12 is field 15. That gives thirteen bits for twelve booleans plus one int. The
	 * constructor sets none of them, so two freshly built instances tie on every bit in compareTo.
	 */
	public BitSet __isset_bit_vector = new BitSet(13);

	/**
	 * Audio and video track creation, the in-another-call hangup flag and useR20ThriftSdp start
	 * true, and the timeout starts at 45000. Every other boolean starts false and userCapabilities
	 * stays null. Because primitives are always written, a default instance streams fourteen
	 * fields, every one but field 1.
	 */
	public PlatformConfig() {
		multiwayEscalationProtocolSupported = false;
		createLocalAudioTrack = true;
		createLocalVideoTrack = true;
		multiwayEscalationProtocolSupportsRingingEscalation = false;
		dataChannelConfig = new DataChannelConfig();
		useSdpRenegotiation = false;
		enableSimultaneousIncomingCalls = false;
		shouldSendInAnotherCallHangup = true;
		multiwayEscalationTimeoutMs = 45000;
		startVideoFirstP2pCallWithoutEscalationConferenceName = false;
		enableAndroidR11SharedEncoderContextReuse = false;
		useR20ThriftSdp = true;
		allowHandlingCameraAndScreenStreamsDifferently = false;
		reconnectOnSdpNegotiate = false;
	}

	@Override
	public final String describe(int depth, boolean pretty) {
		String start;
		String newLine;
		String space;
		if(pretty) {
			start = StructUtil.indent(depth);
			newLine = "\n";
			space = " ";
		} else {
			start = newLine = space = "";
		}
		StringBuilder sb = new StringBuilder("PlatformConfig");
		sb.append(space).append("(").append(newLine);
		sb.append(start).append("userCapabilities").append(space).append(":").append(space);
		// Null and empty are told apart here: null prints the word null, while an empty array
		// skips the loop and prints nothing after the colon.
		if(userCapabilities == null) {
			sb.append("null");
		} else {
			// Hex dump of at most the first 128 bytes
			int count = Math.min(userCapabilities.length, 128);
			for(int index = 0; index < count; index++) {
				if(index != 0)
					sb.append(" ");
				// toHexString widens the byte to int with sign extension, so byte -1 yields
				// "ffffffff", and keeping the last two characters gives "FF". A small value such
				// as 10 yields "a", which the else branch pads to "0A". Either way each byte
				// prints as exactly two uppercase hex digits.
				String hex = Integer.toHexString(userCapabilities[index]);
				int length = hex.length();
				if(length > 1) {
					sb.append(hex.substring(length - 2).toUpperCase());
				} else {
					sb.append(new StringBuilder("0").append(hex.toUpperCase()).toString());
				}
			}
			// An array of exactly 128 bytes prints in full with no marker. Only a longer one gets
			// the trailing " ..." to show truncation.
			if(userCapabilities.length > 128)
				sb.append(" ...");
		}
		sb.append(",").append(newLine);
		sb.append(start).append("multiwayEscalationProtocolSupported").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(multiwayEscalationProtocolSupported), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("createLocalAudioTrack").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(createLocalAudioTrack), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("createLocalVideoTrack").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(createLocalVideoTrack), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("multiwayEscalationProtocolSupportsRingingEscalation").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(multiwayEscalationProtocolSupportsRingingEscalation), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("dataChannelConfig").append(space).append(":").append(space);
		if(dataChannelConfig == null) {
			sb.append("null");
		} else {
			sb.append(StructUtil.describeValue(dataChannelConfig, depth + 1, pretty));
		}
		sb.append(",").append(newLine);
		sb.append(start).append("useSdpRenegotiation").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(useSdpRenegotiation), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("enableSimultaneousIncomingCalls").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(enableSimultaneousIncomingCalls), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("shouldSendInAnotherCallHangup").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(shouldSendInAnotherCallHangup), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("multiwayEscalationTimeoutMs").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Integer.valueOf(multiwayEscalationTimeoutMs), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("startVideoFirstP2pCallWithoutEscalationConferenceName").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(startVideoFirstP2pCallWithoutEscalationConferenceName), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("enableAndroidR11SharedEncoderContextReuse").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(enableAndroidR11SharedEncoderContextReuse), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("useR20ThriftSdp").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(useR20ThriftSdp), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("allowHandlingCameraAndScreenStreamsDifferently").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(allowHandlingCameraAndScreenStreamsDifferently), depth + 1, pretty));
		sb.append(",").append(newLine);
		sb.append(start).append("reconnectOnSdpNegotiate").append(space).append(":").append(space);
		sb.append(StructUtil.describeValue(Boolean.valueOf(reconnectOnSdpNegotiate), depth + 1, pretty));
		// The closing parenthesis goes on its own line at one indent level less than the fields,
		// via reduceIndent, so a nested struct's text closes in line with where it opened.
		sb.append(newLine).append(StructUtil.reduceIndent(start)).append(")");
		return sb.toString();
	}

	@Override
	public final String toString() {
		// Always the pretty, multi-line form at depth 1.
		return describe(1, true);
	}

	@Override
	public final void write(ProtocolWriter tprotocol) {
		tprotocol.writeStructBegin(STRUCT_DESC);
		if(userCapabilities != null) {
			tprotocol.writeFieldBegin(USER_CAPABILITIES_FIELD_DESC);
			tprotocol.writeBinary(userCapabilities);
		}
		tprotocol.writeFieldBegin(MULTIWAY_ESCALATION_PROTOCOL_SUPPORTED_FIELD_DESC);
		tprotocol.writeBool(multiwayEscalationProtocolSupported);
		tprotocol.writeFieldBegin(CREATE_LOCAL_AUDIO_TRACK_FIELD_DESC);
		tprotocol.writeBool(createLocalAudioTrack);
		tprotocol.writeFieldBegin(CREATE_LOCAL_VIDEO_TRACK_FIELD_DESC);
		tprotocol.writeBool(createLocalVideoTrack);
		tprotocol.writeFieldBegin(MULTIWAY_ESCALATION_PROTOCOL_SUPPORTS_RINGING_ESCALATION_FIELD_DESC);
		tprotocol.writeBool(multiwayEscalationProtocolSupportsRingingEscalation);
		if(dataChannelConfig != null) {
			tprotocol.writeFieldBegin(DATA_CHANNEL_CONFIG_FIELD_DESC);
			// The nested struct writes itself to the same writer, directly after the field header
			// for id 6.
			dataChannelConfig.write(tprotocol);
		}
		tprotocol.writeFieldBegin(USE_SDP_RENEGOTIATION_FIELD_DESC);
		tprotocol.writeBool(useSdpRenegotiation);
		tprotocol.writeFieldBegin(ENABLE_SIMULTANEOUS_INCOMING_CALLS_FIELD_DESC);
		tprotocol.writeBool(enableSimultaneousIncomingCalls);
		tprotocol.writeFieldBegin(SHOULD_SEND_IN_ANOTHER_CALL_HANGUP_FIELD_DESC);
		tprotocol.writeBool(shouldSendInAnotherCallHangup);
		tprotocol.writeFieldBegin(MULTIWAY_ESCALATION_TIMEOUT_MS_FIELD_DESC);
		tprotocol.writeI32(multiwayEscalationTimeoutMs);
		tprotocol.writeFieldBegin(START_VIDEO_FIRST_P2P_CALL_WITHOUT_ESCALATION_CONFERENCE_NAME_FIELD_DESC);
		tprotocol.writeBool(startVideoFirstP2pCallWithoutEscalationConferenceName);
		tprotocol.writeFieldBegin(ENABLE_ANDROID_R11_SHARED_ENCODER_CONTEXT_REUSE_FIELD_DESC);
		tprotocol.writeBool(enableAndroidR11SharedEncoderContextReuse);
		tprotocol.writeFieldBegin(USE_R20_THRIFT_SDP_FIELD_DESC);
		tprotocol.writeBool(useR20ThriftSdp);
		tprotocol.writeFieldBegin(ALLOW_HANDLING_CAMERA_AND_SCREEN_STREAMS_DIFFERENTLY_FIELD_DESC);
		tprotocol.writeBool(allowHandlingCameraAndScreenStreamsDifferently);
		tprotocol.writeFieldBegin(RECONNECT_ON_SDP_NEGOTIATE_FIELD_DESC);
		tprotocol.writeBool(reconnectOnSdpNegotiate);
		tprotocol.writeFieldStop();
		tprotocol.writeStructEnd();
	}

	@Override
	public final int compareTo(Object obj) {
		// throw null raises a NullPointerException. An argument of another type fails with a
		// ClassCastException at the cast below.
		if(obj == null)
			throw null;
		if(obj == this)
			return 0;
		PlatformConfig other = (PlatformConfig) obj;
		// Presence is compared first. Boolean false sorts before true, so an instance whose
		// userCapabilities is null sorts before one holding an array.
		int i = Boolean.valueOf(userCapabilities != null).compareTo(Boolean.valueOf(other.userCapabilities != null));
		// The reference check skips the byte loop when both sides hold the very same array, which
		// can only tie.
		if(i == 0 && userCapabilities != null && other.userCapabilities != null && userCapabilities != other.userCapabilities) {
			// Shorter arrays sort first; arrays of equal length compare byte by byte
			i = StructUtil.compareInt(userCapabilities.length, other.userCapabilities.length);
			for(int index = 0; i == 0 && index < userCapabilities.length; index++) {
				byte mine = userCapabilities[index];
				byte theirs = other.userCapabilities[index];
				// Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. For example,
				// {1,2} against {1,5}: the lengths tie, index 0 ties, and at index 1 2 is less
				// than 5, giving -1. For {9} against {1,2}, the shorter length decides -1 before
				// the loop runs.
				if(mine < theirs)
					i = -1;
				else if(theirs < mine)
					i = 1;
			}
		}
		// The remaining fields are compared in field-id order, stopping at the first nonzero
		// result, which stays in i. Each primitive is compared by its presence bit first and its
		// value second. dataChannelConfig is compared by presence and then by compareNullable.
		// Each assignment inside the chain stores the latest result, so a mismatch anywhere falls
		// through with that nonzero value.
		if(i == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(0)))) == 0 && (i = StructUtil.compareBoolean(multiwayEscalationProtocolSupported, other.multiwayEscalationProtocolSupported)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(1)))) == 0 && (i = StructUtil.compareBoolean(createLocalAudioTrack, other.createLocalAudioTrack)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(2)))) == 0 && (i = StructUtil.compareBoolean(createLocalVideoTrack, other.createLocalVideoTrack)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(3)))) == 0 && (i = StructUtil.compareBoolean(multiwayEscalationProtocolSupportsRingingEscalation, other.multiwayEscalationProtocolSupportsRingingEscalation)) == 0 && (i = Boolean.valueOf(dataChannelConfig != null).compareTo(Boolean.valueOf(other.dataChannelConfig != null))) == 0 && (i = StructUtil.compareNullable(dataChannelConfig, other.dataChannelConfig)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(4)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(4)))) == 0 && (i = StructUtil.compareBoolean(useSdpRenegotiation, other.useSdpRenegotiation)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(5)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(5)))) == 0 && (i = StructUtil.compareBoolean(enableSimultaneousIncomingCalls, other.enableSimultaneousIncomingCalls)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(6)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(6)))) == 0 && (i = StructUtil.compareBoolean(shouldSendInAnotherCallHangup, other.shouldSendInAnotherCallHangup)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(7)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(7)))) == 0 && (i = StructUtil.compareInt(multiwayEscalationTimeoutMs, other.multiwayEscalationTimeoutMs)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(8)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(8)))) == 0 && (i = StructUtil.compareBoolean(startVideoFirstP2pCallWithoutEscalationConferenceName, other.startVideoFirstP2pCallWithoutEscalationConferenceName)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(9)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(9)))) == 0 && (i = StructUtil.compareBoolean(enableAndroidR11SharedEncoderContextReuse, other.enableAndroidR11SharedEncoderContextReuse)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(10)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(10)))) == 0 && (i = StructUtil.compareBoolean(useR20ThriftSdp, other.useR20ThriftSdp)) == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(11)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(11)))) == 0) {
			// Field 14 is the last comparison the long chain reaches. Field 15 follows the same
			// pattern: bit 12, then the value.
			i = StructUtil.compareBoolean(allowHandlingCameraAndScreenStreamsDifferently, other.allowHandlingCameraAndScreenStreamsDifferently);
			if(i == 0 && (i = Boolean.valueOf(__isset_bit_vector.get(12)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(12)))) == 0) {
				i = StructUtil.compareBoolean(reconnectOnSdpNegotiate, other.reconnectOnSdpNegotiate);
				// Zero comes back only when every presence bit and every field value tie.
				if(i == 0)
					return 0;
			}
		}
		// Whatever comparison first differed supplies the sign here, even one from the byte-array
		// step.
		return i;
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj == null)
			return false;
		if(this == obj)
			return true;
		// A subclass instance would pass this check, but the class is final so none can exist.
		if(!(obj instanceof PlatformConfig))
			return false;
		PlatformConfig platformconfig = (PlatformConfig) obj;
		boolean flag = userCapabilities != null;
		boolean flag1 = platformconfig.userCapabilities != null;
		// Two nulls count as equal. One null, or arrays of different contents, returns false.
		// Arrays.equals matches element by element, so two distinct arrays holding the same bytes
		// are equal.
		if((flag || flag1) && (!flag || !flag1 || !Arrays.equals(userCapabilities, platformconfig.userCapabilities)))
			return false;
		if(multiwayEscalationProtocolSupported != platformconfig.multiwayEscalationProtocolSupported)
			return false;
		if(createLocalAudioTrack != platformconfig.createLocalAudioTrack)
			return false;
		if(createLocalVideoTrack != platformconfig.createLocalVideoTrack)
			return false;
		if(multiwayEscalationProtocolSupportsRingingEscalation != platformconfig.multiwayEscalationProtocolSupportsRingingEscalation)
			return false;
		// The presence of each side's nested struct is passed along with the two values, so a null
		// on either side is handled by equalsNullable, not by a call on a null reference.
		if(!StructUtil.equalsNullable(dataChannelConfig != null, platformconfig.dataChannelConfig != null, dataChannelConfig, platformconfig.dataChannelConfig))
			return false;
		// The presence bits are never consulted, so equality rests only on the current field
		// values.
		if(useSdpRenegotiation != platformconfig.useSdpRenegotiation)
			return false;
		if(enableSimultaneousIncomingCalls != platformconfig.enableSimultaneousIncomingCalls)
			return false;
		if(shouldSendInAnotherCallHangup != platformconfig.shouldSendInAnotherCallHangup)
			return false;
		if(multiwayEscalationTimeoutMs != platformconfig.multiwayEscalationTimeoutMs)
			return false;
		if(startVideoFirstP2pCallWithoutEscalationConferenceName != platformconfig.startVideoFirstP2pCallWithoutEscalationConferenceName)
			return false;
		if(enableAndroidR11SharedEncoderContextReuse != platformconfig.enableAndroidR11SharedEncoderContextReuse)
			return false;
		if(useR20ThriftSdp != platformconfig.useR20ThriftSdp)
			return false;
		if(allowHandlingCameraAndScreenStreamsDifferently != platformconfig.allowHandlingCameraAndScreenStreamsDifferently)
			return false;
		if(reconnectOnSdpNegotiate != platformconfig.reconnectOnSdpNegotiate)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// deepHashCode hashes the byte array by content, matching the Arrays.equals check, and
		// hashes each boxed primitive by value. The elements appear in field-id order, the same
		// order equals checks them.
		return Arrays.deepHashCode(new Object[] {
			userCapabilities, Boolean.valueOf(multiwayEscalationProtocolSupported), Boolean.valueOf(createLocalAudioTrack), Boolean.valueOf(createLocalVideoTrack), Boolean.valueOf(multiwayEscalationProtocolSupportsRingingEscalation), dataChannelConfig, Boolean.valueOf(useSdpRenegotiation), Boolean.valueOf(enableSimultaneousIncomingCalls), Boolean.valueOf(shouldSendInAnotherCallHangup), Integer.valueOf(multiwayEscalationTimeoutMs), 
			Boolean.valueOf(startVideoFirstP2pCallWithoutEscalationConferenceName), Boolean.valueOf(enableAndroidR11SharedEncoderContextReuse), Boolean.valueOf(useR20ThriftSdp), Boolean.valueOf(allowHandlingCameraAndScreenStreamsDifferently), Boolean.valueOf(reconnectOnSdpNegotiate)
		});
	}

	static {
		// Metadata keyed by field id, repeating each descriptor's name and type code. A new or
		// renumbered field must change both places together.
		HashMap<Object, Object> hashmap = new HashMap<>();
		hashmap.put(Integer.valueOf(1), new FieldMetaData("userCapabilities", new FieldValueMetaData((byte) 11)));
		hashmap.put(Integer.valueOf(2), new FieldMetaData("multiwayEscalationProtocolSupported", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(3), new FieldMetaData("createLocalAudioTrack", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(4), new FieldMetaData("createLocalVideoTrack", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(5), new FieldMetaData("multiwayEscalationProtocolSupportsRingingEscalation", new FieldValueMetaData((byte) 2)));
		// The nested field records the DataChannelConfig class through StructMetaData rather than
		// a bare type code, so lookups can reach that struct's own metadata.
		hashmap.put(Integer.valueOf(6), new FieldMetaData("dataChannelConfig", new StructMetaData(DataChannelConfig.class)));
		hashmap.put(Integer.valueOf(7), new FieldMetaData("useSdpRenegotiation", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(8), new FieldMetaData("enableSimultaneousIncomingCalls", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(9), new FieldMetaData("shouldSendInAnotherCallHangup", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(10), new FieldMetaData("multiwayEscalationTimeoutMs", new FieldValueMetaData((byte) 8)));
		hashmap.put(Integer.valueOf(11), new FieldMetaData("startVideoFirstP2pCallWithoutEscalationConferenceName", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(12), new FieldMetaData("enableAndroidR11SharedEncoderContextReuse", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(13), new FieldMetaData("useR20ThriftSdp", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(14), new FieldMetaData("allowHandlingCameraAndScreenStreamsDifferently", new FieldValueMetaData((byte) 2)));
		hashmap.put(Integer.valueOf(15), new FieldMetaData("reconnectOnSdpNegotiate", new FieldValueMetaData((byte) 2)));
		// The map is wrapped read-only before it is published. It is then registered under this
		// class in the shared structMetaDataMap, where it can be found by class once
		// PlatformConfig has been initialized.
		metaDataMap = Collections.unmodifiableMap(hashmap);
		FieldMetaData.structMetaDataMap.put(PlatformConfig.class, metaDataMap);
	}
}
