/*
 * Holds seventeen H.264 encoder and decoder settings as one mutable value object with public
 * fields, each given a default when the object is constructed. Static FieldDescriptor constants
 * pair every field with a name, a type code and a numeric id from 1 to 17. write walks these
 * descriptors in id order to emit the object through a ProtocolWriter. The static block builds an
 * id-to-FieldMetaData map from the same names and codes and registers it under this class.
 * compareTo, equals and hashCode give ordering and value identity, while toString and
 * toIndentedString render the fields as text in the same id order. Only the two String fields can
 * be absent, which they mark by being null; the primitive fields have a parallel presence BitSet
 * that, within this class, only compareTo reads.
 */
package app.feed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class H264Config implements Comparable, StructBase, Serializable, Cloneable {
   /**
    * Names the struct for the writeStructBegin call in write. The field descriptors below supply
    * each field's header.
    */
   public static final StructDescriptor STRUCT_DESC = new StructDescriptor("H264Config");
   /**
    * Each descriptor holds the field name, a type code and the field id. Across these constants,
    * code 8 goes with every int field, 2 with every boolean and 11 with both Strings, and ids 1 to
    * 17 run in declaration order. The static block repeats the same name and code for each id, so
    * a change here needs the matching change there.
    */
   public static final FieldDescriptor USE_H264_FIELD = new FieldDescriptor("useH264", (byte)8, (short)1);
   public static final FieldDescriptor ENC_OPT_VER_FIELD = new FieldDescriptor("encOptVer", (byte)8, (short)2);
   public static final FieldDescriptor USE_QUALITY_SCALER_FIELD = new FieldDescriptor("useQualityScaler", (byte)2, (short)3);
   public static final FieldDescriptor USE_SW_H264_ENCODER_FIELD = new FieldDescriptor("useSwH264Encoder", (byte)2, (short)4);
   public static final FieldDescriptor BITRATE_ADJUSTMENT_RATE_FIELD = new FieldDescriptor("bitrateAdjustmentRate", (byte)8, (short)5);
   public static final FieldDescriptor H264_MAX_ENCODE_FAILURE_RETRY_FIELD = new FieldDescriptor("h264MaxEncodeFailureRetry", (byte)8, (short)6);
   public static final FieldDescriptor H264_USE_CABAC_FIELD = new FieldDescriptor("h264UseCABAC", (byte)2, (short)7);
   public static final FieldDescriptor H264_KEY_FRAME_INTERVAL_FIELD = new FieldDescriptor("h264KeyFrameInterval", (byte)8, (short)8);
   public static final FieldDescriptor H264_RESET_ENCODER_ON_ERROR_FIELD = new FieldDescriptor("h264ResetEncoderOnError", (byte)2, (short)9);
   public static final FieldDescriptor USE_H264_SURFACE_DECODING_HACK_FIELD = new FieldDescriptor("useH264SurfaceDecodingHack", (byte)2, (short)10);
   public static final FieldDescriptor ENABLE_OPEN_H264_FIELD = new FieldDescriptor("enableOpenH264", (byte)2, (short)11);
   public static final FieldDescriptor USE_H264_ANDROID_ZERO_COPY_DECODER_FIELD = new FieldDescriptor("useH264AndroidZeroCopyDecoder", (byte)2, (short)12);
   public static final FieldDescriptor USE_SW_DECODER_FIELD = new FieldDescriptor("useSwDecoder", (byte)2, (short)13);
   public static final FieldDescriptor H264_BLACKLISTED_FIELD = new FieldDescriptor("h264Blacklisted", (byte)2, (short)14);
   public static final FieldDescriptor OPEN_H264_ENCODER_LOAD_PATH_FIELD = new FieldDescriptor("openH264EncoderLoadPath", (byte)11, (short)15);
   public static final FieldDescriptor OPEN_H264_DECODER_LOAD_PATH_FIELD = new FieldDescriptor("openH264DecoderLoadPath", (byte)11, (short)16);
   public static final FieldDescriptor REQUIRE_SPS_PPS_FOR_KEYFRAME_FIELD = new FieldDescriptor("requireSpsPpsForKeyframe", (byte)2, (short)17);
   /**
    * Maps field id to FieldMetaData. It is filled and wrapped as unmodifiable in the static block, so
    * it is read-only after class load.
    */
   public static final Map META_DATA_MAP;
   /**
    * Presence flags for the fifteen non-String fields. Bits 0 to 13 follow ids 1 to 14, and bit 14
    * stands for requireSpsPpsForKeyframe (id 17), because the String ids 15 and 16 use null
    * instead. compareTo checks these bits before each value. equals, hashCode, toIndentedString
    * and write ignore them, so a field left at its default is still written and printed.
    */
   public BitSet __isset_bit_vector = new BitSet(15);
   /**
    * Starts at -1, as h264MaxEncodeFailureRetry does, while bitrateAdjustmentRate starts at 100
    * and h264KeyFrameInterval at 6. These defaults are what write sends for any field that has not
    * been assigned.
    */
   public int useH264 = -1;
   public int encOptVer = 0;
   public boolean useQualityScaler = false;
   public boolean useSwH264Encoder = false;
   public int bitrateAdjustmentRate = 100;
   public int h264MaxEncodeFailureRetry = -1;
   public boolean h264UseCABAC = false;
   public int h264KeyFrameInterval = 6;
   public boolean h264ResetEncoderOnError = false;
   public boolean useH264SurfaceDecodingHack = false;
   public boolean enableOpenH264 = false;
   public boolean useH264AndroidZeroCopyDecoder = false;
   public boolean useSwDecoder = false;
   public boolean h264Blacklisted = false;
   /**
    * Both path Strings default to empty rather than null, so a new instance writes both of them.
    * Only an explicit null drops a path from write and makes toIndentedString print the literal
    * null.
    */
   public String openH264EncoderLoadPath = "";
   public String openH264DecoderLoadPath = "";
   public boolean requireSpsPpsForKeyframe = false;

   /**
    * Orders field by field in id order. For each primitive field it compares the presence bit
    * first, with clear sorting before set, and then the value through StructUtil. For each String
    * it compares non-null-ness first, then the text. The first nonzero result is returned at once,
    * so later fields only break ties. Example: if this has bit 0 clear and that has it set,
    * Boolean.FALSE.compareTo(Boolean.TRUE) gives -1 and the useH264 values are never looked at.
    */
   @Override
   public final int compareTo(Object other) {
      // The cast runs before the null check. A non-H264Config argument therefore throws
      // ClassCastException, while null passes the cast and reaches the throw below.
      H264Config that = (H264Config)other;
      if (that == null) {
         // throw null raises a NullPointerException, the response Comparable specifies for a null
         // argument.
         throw null;
      } else {
         // The same instance skips every comparison and falls through to return 0.
         if (that != this) {
            int result;
            // Each level assigns result and nests deeper only when it is 0. Every return below
            // hands back the first nonzero step, or 0 once all 34 checks (two per field) tie.
            if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(0))))) {
               if (0 == (result = StructUtil.compareInt(this.useH264, that.useH264))) {
                  if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(1))))) {
                     if (0 == (result = StructUtil.compareInt(this.encOptVer, that.encOptVer))) {
                        if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(2))))) {
                           if (0 == (result = StructUtil.compareBool(this.useQualityScaler, that.useQualityScaler))) {
                              if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(3))))) {
                                 if (0 == (result = StructUtil.compareBool(this.useSwH264Encoder, that.useSwH264Encoder))) {
                                    if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(4)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(4))))) {
                                       if (0 == (result = StructUtil.compareInt(this.bitrateAdjustmentRate, that.bitrateAdjustmentRate))) {
                                          if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(5)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(5))))) {
                                             if (0 == (result = StructUtil.compareInt(this.h264MaxEncodeFailureRetry, that.h264MaxEncodeFailureRetry))) {
                                                if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(6)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(6))))) {
                                                   if (0 == (result = StructUtil.compareBool(this.h264UseCABAC, that.h264UseCABAC))) {
                                                      if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(7)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(7))))) {
                                                         if (0 == (result = StructUtil.compareInt(this.h264KeyFrameInterval, that.h264KeyFrameInterval))) {
                                                            if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(8)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(8))))) {
                                                               if (0 == (result = StructUtil.compareBool(this.h264ResetEncoderOnError, that.h264ResetEncoderOnError))) {
                                                                  if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(9)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(9))))) {
                                                                     if (0 == (result = StructUtil.compareBool(this.useH264SurfaceDecodingHack, that.useH264SurfaceDecodingHack))) {
                                                                        if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(10)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(10))))) {
                                                                           if (0 == (result = StructUtil.compareBool(this.enableOpenH264, that.enableOpenH264))) {
                                                                              if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(11)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(11))))) {
                                                                                 if (0 == (result = StructUtil.compareBool(this.useH264AndroidZeroCopyDecoder, that.useH264AndroidZeroCopyDecoder))) {
                                                                                    if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(12)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(12))))) {
                                                                                       if (0 == (result = StructUtil.compareBool(this.useSwDecoder, that.useSwDecoder))) {
                                                                                          if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(13)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(13))))) {
                                                                                             if (0 == (result = StructUtil.compareBool(this.h264Blacklisted, that.h264Blacklisted))) {
                                                                                                // For ids 15 and 16, presence means non-null rather
                                                                                                // than a bit. A null path therefore sorts before any
                                                                                                // non-null one, including the empty default.
                                                                                                if (0 == (result = Boolean.valueOf(this.openH264EncoderLoadPath != null).compareTo(Boolean.valueOf(that.openH264EncoderLoadPath != null)))) {
                                                                                                   if (0 == (result = StructUtil.compareString(this.openH264EncoderLoadPath, that.openH264EncoderLoadPath))) {
                                                                                                      if (0 == (result = Boolean.valueOf(this.openH264DecoderLoadPath != null).compareTo(Boolean.valueOf(that.openH264DecoderLoadPath != null)))) {
                                                                                                         if (0 == (result = StructUtil.compareString(this.openH264DecoderLoadPath, that.openH264DecoderLoadPath))) {
                                                                                                            // The last field, id 17, uses bit 14 because the
                                                                                                            // Strings took no bits.
                                                                                                            if (0 == (result = Boolean.valueOf(this.__isset_bit_vector.get(14)).compareTo(Boolean.valueOf(that.__isset_bit_vector.get(14))))) {
                                                                                                               if (0 == (result = StructUtil.compareBool(this.requireSpsPpsForKeyframe, that.requireSpsPpsForKeyframe))) {
                                                                                                                  result = 0;
                                                                                                               }

                                                                                                               return result;
                                                                                                            }

                                                                                                            return result;
                                                                                                         }

                                                                                                         return result;
                                                                                                      }

                                                                                                      return result;
                                                                                                   }

                                                                                                   return result;
                                                                                                }

                                                                                                return result;
                                                                                             }

                                                                                             return result;
                                                                                          }

                                                                                          return result;
                                                                                       }

                                                                                       return result;
                                                                                    }

                                                                                    return result;
                                                                                 }

                                                                                 return result;
                                                                              }

                                                                              return result;
                                                                           }

                                                                           return result;
                                                                        }

                                                                        return result;
                                                                     }

                                                                     return result;
                                                                  }

                                                                  return result;
                                                               }

                                                               return result;
                                                            }

                                                            return result;
                                                         }

                                                         return result;
                                                      }

                                                      return result;
                                                   }

                                                   return result;
                                                }

                                                return result;
                                             }

                                             return result;
                                          }

                                          return result;
                                       }

                                       return result;
                                    }

                                    return result;
                                 }

                                 return result;
                              }

                              return result;
                           }

                           return result;
                        }

                        return result;
                     }

                     return result;
                  }

                  return result;
               }

               return result;
            }

            return result;
         }

         // Reached only when other is this same object.
         return 0;
      }
   }

   /**
    * Compares all seventeen values and ignores the presence bits, unlike compareTo. Two instances
    * that differ only in those bits are equal here, yet compareTo still orders them apart.
    */
   @Override
   public final boolean equals(Object other) {
      // Null gives false and the same instance gives true before any field is read. Because the
      // class is final, the instanceof test that follows accepts exactly H264Config objects.
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other instanceof H264Config) {
         H264Config that = (H264Config)other;
         // The fourteen ints and booleans ahead of the paths are compared with ==, each turned
         // into a 1-or-0 test. The && chain stops at the first mismatch.
         if ((this.useH264 == that.useH264 ? 1 : 0) != 0 && (this.encOptVer == that.encOptVer ? 1 : 0) != 0 && (this.useQualityScaler == that.useQualityScaler ? 1 : 0) != 0 && (this.useSwH264Encoder == that.useSwH264Encoder ? 1 : 0) != 0 && (this.bitrateAdjustmentRate == that.bitrateAdjustmentRate ? 1 : 0) != 0 && (this.h264MaxEncodeFailureRetry == that.h264MaxEncodeFailureRetry ? 1 : 0) != 0 && (this.h264UseCABAC == that.h264UseCABAC ? 1 : 0) != 0 && (this.h264KeyFrameInterval == that.h264KeyFrameInterval ? 1 : 0) != 0 && (this.h264ResetEncoderOnError == that.h264ResetEncoderOnError ? 1 : 0) != 0 && (this.useH264SurfaceDecodingHack == that.useH264SurfaceDecodingHack ? 1 : 0) != 0 && (this.enableOpenH264 == that.enableOpenH264 ? 1 : 0) != 0 && (this.useH264AndroidZeroCopyDecoder == that.useH264AndroidZeroCopyDecoder ? 1 : 0) != 0 && (this.useSwDecoder == that.useSwDecoder ? 1 : 0) != 0 && (this.h264Blacklisted == that.h264Blacklisted ? 1 : 0) != 0) {
            // Each path's non-null flag goes to StructUtil.equalsNullable together with the two
            // values. The two locals are reused for the decoder path.
            boolean thisHasPath = this.openH264EncoderLoadPath != null;
            boolean thatHasPath = that.openH264EncoderLoadPath != null;
            if (StructUtil.equalsNullable(thisHasPath, thatHasPath, this.openH264EncoderLoadPath, that.openH264EncoderLoadPath)) {
               thisHasPath = this.openH264DecoderLoadPath != null;
               thatHasPath = that.openH264DecoderLoadPath != null;
               if (StructUtil.equalsNullable(thisHasPath, thatHasPath, this.openH264DecoderLoadPath, that.openH264DecoderLoadPath)) {
                  // requireSpsPpsForKeyframe is checked last because its id, 17, follows the
                  // paths. Any failed test drops out to the return false below.
                  if ((this.requireSpsPpsForKeyframe == that.requireSpsPpsForKeyframe ? 1 : 0) != 0) {
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Boxes the same seventeen values that equals compares, in id order, and hashes the array with
    * Arrays.deepHashCode, which counts a null path as 0. The presence bits are left out, as they
    * are in equals. Reordering the array changes every hash value.
    */
   @Override
   public final int hashCode() {
      return Arrays.deepHashCode(
         new Object[]{
            this.useH264,
            this.encOptVer,
            this.useQualityScaler,
            this.useSwH264Encoder,
            this.bitrateAdjustmentRate,
            this.h264MaxEncodeFailureRetry,
            this.h264UseCABAC,
            this.h264KeyFrameInterval,
            this.h264ResetEncoderOnError,
            this.useH264SurfaceDecodingHack,
            this.enableOpenH264,
            this.useH264AndroidZeroCopyDecoder,
            this.useSwDecoder,
            this.h264Blacklisted,
            this.openH264EncoderLoadPath,
            this.openH264DecoderLoadPath,
            this.requireSpsPpsForKeyframe
         }
      );
   }

   /**
    * Uses the pretty form starting at indent level 1; StructUtil.indent decides the actual
    * whitespace.
    */
   @Override
   public final String toString() {
      return this.toIndentedString(1, true);
   }

   /**
    * Appends each field as name, colon and value in id order, separated by commas with none after
    * the last field. With prettyPrint false, the indent, line break and space strings are all
    * empty, so the output runs on one line starting H264Config(useH264: followed by the value.
    * Values go through StructUtil.valueToString at indent + 1, so nested output steps in one
    * level.
    */
   @Override
   public final String toIndentedString(int indent, boolean prettyPrint) {
      String indentStr = prettyPrint ? StructUtil.indent(indent) : "";
      String newLine = prettyPrint ? "\n" : "";
      String space = prettyPrint ? " " : "";
      StringBuilder builder = new StringBuilder("H264Config");
      builder.append(space).append("(").append(newLine);
      builder.append(indentStr).append("useH264").append(space).append(":").append(space);
      // nextIndent is computed once here and reused for every later value. useH264 is boxed
      // through a local, while the other numbers use Integer.valueOf; both hand an Integer to
      // valueToString.
      Integer useH264Value = this.useH264;
      int nextIndent = indent + 1;
      builder.append(StructUtil.valueToString(useH264Value, nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("encOptVer").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Integer.valueOf(this.encOptVer), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("useQualityScaler").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.useQualityScaler), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("useSwH264Encoder").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.useSwH264Encoder), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("bitrateAdjustmentRate").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Integer.valueOf(this.bitrateAdjustmentRate), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("h264MaxEncodeFailureRetry").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Integer.valueOf(this.h264MaxEncodeFailureRetry), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("h264UseCABAC").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.h264UseCABAC), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("h264KeyFrameInterval").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Integer.valueOf(this.h264KeyFrameInterval), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("h264ResetEncoderOnError").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.h264ResetEncoderOnError), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("useH264SurfaceDecodingHack").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.useH264SurfaceDecodingHack), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("enableOpenH264").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.enableOpenH264), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("useH264AndroidZeroCopyDecoder").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.useH264AndroidZeroCopyDecoder), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("useSwDecoder").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.useSwDecoder), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("h264Blacklisted").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.h264Blacklisted), nextIndent, prettyPrint));
      builder.append(",").append(newLine);
      builder.append(indentStr).append("openH264EncoderLoadPath").append(space).append(":").append(space);
      // A null path prints as the literal null without calling valueToString, while the empty
      // default still goes through valueToString.
      if (this.openH264EncoderLoadPath == null) {
         builder.append("null");
      } else {
         builder.append(StructUtil.valueToString(this.openH264EncoderLoadPath, nextIndent, prettyPrint));
      }

      builder.append(",").append(newLine);
      builder.append(indentStr).append("openH264DecoderLoadPath").append(space).append(":").append(space);
      if (this.openH264DecoderLoadPath == null) {
         builder.append("null");
      } else {
         builder.append(StructUtil.valueToString(this.openH264DecoderLoadPath, nextIndent, prettyPrint));
      }

      builder.append(",").append(newLine);
      builder.append(indentStr).append("requireSpsPpsForKeyframe").append(space).append(":").append(space);
      builder.append(StructUtil.valueToString(Boolean.valueOf(this.requireSpsPpsForKeyframe), nextIndent, prettyPrint));
      // After a final line break, the closing parenthesis is prefixed with StructUtil.outdent of
      // the field indent. No comma follows the last field.
      builder.append(newLine).append(StructUtil.outdent(indentStr)).append(")");
      return builder.toString();
   }

   /**
    * Emits the fields in id order 1 to 17, each as a writeFieldBegin header followed by its value,
    * and ends with writeFieldStop and writeStructEnd. Primitive fields are written whatever their
    * presence bits say, so all fifteen always appear. Only the two Strings can be left out.
    */
   @Override
   public final void write(ProtocolWriter protocol) {
      protocol.writeStructBegin(STRUCT_DESC);
      protocol.writeFieldBegin(USE_H264_FIELD);
      // Each value call matches its descriptor's type code: writeI32 for code 8, writeBool for
      // code 2 and writeString for code 11.
      protocol.writeI32(this.useH264);
      protocol.writeFieldBegin(ENC_OPT_VER_FIELD);
      protocol.writeI32(this.encOptVer);
      protocol.writeFieldBegin(USE_QUALITY_SCALER_FIELD);
      protocol.writeBool(this.useQualityScaler);
      protocol.writeFieldBegin(USE_SW_H264_ENCODER_FIELD);
      protocol.writeBool(this.useSwH264Encoder);
      protocol.writeFieldBegin(BITRATE_ADJUSTMENT_RATE_FIELD);
      protocol.writeI32(this.bitrateAdjustmentRate);
      protocol.writeFieldBegin(H264_MAX_ENCODE_FAILURE_RETRY_FIELD);
      protocol.writeI32(this.h264MaxEncodeFailureRetry);
      protocol.writeFieldBegin(H264_USE_CABAC_FIELD);
      protocol.writeBool(this.h264UseCABAC);
      protocol.writeFieldBegin(H264_KEY_FRAME_INTERVAL_FIELD);
      protocol.writeI32(this.h264KeyFrameInterval);
      protocol.writeFieldBegin(H264_RESET_ENCODER_ON_ERROR_FIELD);
      protocol.writeBool(this.h264ResetEncoderOnError);
      protocol.writeFieldBegin(USE_H264_SURFACE_DECODING_HACK_FIELD);
      protocol.writeBool(this.useH264SurfaceDecodingHack);
      protocol.writeFieldBegin(ENABLE_OPEN_H264_FIELD);
      protocol.writeBool(this.enableOpenH264);
      protocol.writeFieldBegin(USE_H264_ANDROID_ZERO_COPY_DECODER_FIELD);
      protocol.writeBool(this.useH264AndroidZeroCopyDecoder);
      protocol.writeFieldBegin(USE_SW_DECODER_FIELD);
      protocol.writeBool(this.useSwDecoder);
      protocol.writeFieldBegin(H264_BLACKLISTED_FIELD);
      protocol.writeBool(this.h264Blacklisted);
      // String fields are only written when present
      if (this.openH264EncoderLoadPath != null) {
         protocol.writeFieldBegin(OPEN_H264_ENCODER_LOAD_PATH_FIELD);
         protocol.writeString(this.openH264EncoderLoadPath);
      }

      if (this.openH264DecoderLoadPath != null) {
         protocol.writeFieldBegin(OPEN_H264_DECODER_LOAD_PATH_FIELD);
         protocol.writeString(this.openH264DecoderLoadPath);
      }

      // Id 17 comes after the optional Strings and is written even when both paths are skipped.
      protocol.writeFieldBegin(REQUIRE_SPS_PPS_FOR_KEYFRAME_FIELD);
      protocol.writeBool(this.requireSpsPpsForKeyframe);
      // writeFieldStop closes the field list ahead of writeStructEnd.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   static {
      // Keys are the field ids as boxed Integers. Each value pairs a field name with its type
      // code, matching the descriptor constants one for one.
      HashMap map = new HashMap();
      map.put(1, new FieldMetaData("useH264", new FieldValueMetaData((byte)8)));
      map.put(2, new FieldMetaData("encOptVer", new FieldValueMetaData((byte)8)));
      map.put(3, new FieldMetaData("useQualityScaler", new FieldValueMetaData((byte)2)));
      map.put(4, new FieldMetaData("useSwH264Encoder", new FieldValueMetaData((byte)2)));
      map.put(5, new FieldMetaData("bitrateAdjustmentRate", new FieldValueMetaData((byte)8)));
      map.put(6, new FieldMetaData("h264MaxEncodeFailureRetry", new FieldValueMetaData((byte)8)));
      map.put(7, new FieldMetaData("h264UseCABAC", new FieldValueMetaData((byte)2)));
      map.put(8, new FieldMetaData("h264KeyFrameInterval", new FieldValueMetaData((byte)8)));
      map.put(9, new FieldMetaData("h264ResetEncoderOnError", new FieldValueMetaData((byte)2)));
      map.put(10, new FieldMetaData("useH264SurfaceDecodingHack", new FieldValueMetaData((byte)2)));
      map.put(11, new FieldMetaData("enableOpenH264", new FieldValueMetaData((byte)2)));
      map.put(12, new FieldMetaData("useH264AndroidZeroCopyDecoder", new FieldValueMetaData((byte)2)));
      map.put(13, new FieldMetaData("useSwDecoder", new FieldValueMetaData((byte)2)));
      map.put(14, new FieldMetaData("h264Blacklisted", new FieldValueMetaData((byte)2)));
      map.put(15, new FieldMetaData("openH264EncoderLoadPath", new FieldValueMetaData((byte)11)));
      map.put(16, new FieldMetaData("openH264DecoderLoadPath", new FieldValueMetaData((byte)11)));
      map.put(17, new FieldMetaData("requireSpsPpsForKeyframe", new FieldValueMetaData((byte)2)));
      // The registry below receives this read-only view, not the HashMap itself.
      META_DATA_MAP = Collections.unmodifiableMap(map);
      // Register this struct's field metadata in the shared registry
      FieldMetaData.structMetaDataMaps.put(H264Config.class, META_DATA_MAP);
   }
}
