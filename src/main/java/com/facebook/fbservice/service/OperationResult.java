/*
 * Carries a background operation's outcome, success or failure, and can cross processes as a
 * Parcelable. Static factories build successes (a string, a string with data, named extras, or a
 * bundle) and failures (a code, optionally with a cause whose message becomes the description).
 * writeToParcel and the parcel constructor must keep the same field order: success flag, string,
 * data value, error code name, description, extras map, bundle. The cause itself is never written.
 */
package com.facebook.fbservice.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import app.feed.AttachmentUploadErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of a background service operation: success with its result data (a string, a data
 * object and named extras), or failure with an error code, a description and the cause.
 */
public class OperationResult implements Parcelable {
  /**
   * One shared success instance with no string, data, extras or bundle.
   */
  public static final OperationResult SUCCESS = new OperationResult(true, null, null,
      AttachmentUploadErrorCode.NO_ERROR, null, null);

  public static final Parcelable.Creator<OperationResult> CREATOR =
      new Parcelable.Creator<OperationResult>() {
        @Override
        public OperationResult createFromParcel(Parcel source) {
          return new OperationResult(source);
        }

        @Override
        public OperationResult[] newArray(int size) {
          return new OperationResult[size];
        }
      };

  public final boolean success;
  public final String resultDataString;
  public final Object resultData;
  public final AttachmentUploadErrorCode errorCode;
  public final String errorDescription;
  public final Throwable errorThrowable;
  /** Named result data of a success (a "result" parcelable, ...), or null. */
  public Bundle resultDataBundle;
  /**
   * Filled only by the varargs forSuccess and by the parcel constructor. If a key repeats, the
   * later value replaces the earlier one.
   */
  private final Map<String, Object> extras = new HashMap<>();

  public OperationResult(boolean success, String resultDataString, Object resultData,
      AttachmentUploadErrorCode errorCode, String errorDescription, Throwable errorThrowable) {
    this.success = success;
    this.resultDataString = resultDataString;
    this.resultData = resultData;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.errorThrowable = errorThrowable;
  }

  public OperationResult(Parcel parcel) {
    success = parcel.readInt() != 0;
    resultDataString = parcel.readString();
    // readValue needs a class loader that can find the data's class, so this class's loader is
    // passed.
    resultData = parcel.readValue(OperationResult.class.getClassLoader());
    String code = parcel.readString();
    // The code travels as its enum name, and null stays null. A name with no matching constant
    // makes valueOf throw IllegalArgumentException.
    errorCode = code == null ? null : AttachmentUploadErrorCode.valueOf(code);
    errorDescription = parcel.readString();
    // The cause is never written, so a result read from a parcel keeps only the cause's
    // description.
    errorThrowable = null;
    parcel.readMap(extras, OperationResult.class.getClassLoader());
    resultDataBundle = parcel.readBundle(OperationResult.class.getClassLoader());
  }

  @SafeVarargs
  public static OperationResult forSuccess(String resultDataString,
      Pair<String, ?>... namedExtras) {
    OperationResult result = new OperationResult(true, resultDataString, null,
        AttachmentUploadErrorCode.NO_ERROR, null, null);
    // Each pair's first value becomes the key. For example, forSuccess("ok", Pair.create("id", 5))
    // makes getExtra("id") return 5.
    for (Pair<String, ?> extra : namedExtras) {
      result.extras.put(extra.first, extra.second);
    }
    return result;
  }

  public static OperationResult success(String resultDataString, Object resultData) {
    return new OperationResult(true, resultDataString, resultData,
        AttachmentUploadErrorCode.NO_ERROR, null, null);
  }

  public static OperationResult forSuccess(Bundle resultDataBundle) {
    // Builds a plain success and then attaches the bundle, because no constructor takes one.
    OperationResult result = success(null, null);
    result.resultDataBundle = resultDataBundle;
    return result;
  }

  public static OperationResult forErrorCode(AttachmentUploadErrorCode errorCode) {
    return new OperationResult(false, null, null, errorCode, null, null);
  }

  public static OperationResult forError(AttachmentUploadErrorCode errorCode) {
    return forErrorCode(errorCode);
  }

  public static OperationResult forError(AttachmentUploadErrorCode errorCode, Throwable cause) {
    // The description is the cause's message, and a null cause leaves both the description and the
    // cause null.
    return new OperationResult(false, null, null, errorCode,
        cause == null ? null : cause.getMessage(), cause);
  }

  public Object getResultData() {
    return resultData;
  }

  public Object getResult() {
    return resultData;
  }

  public Object getExtra(String key) {
    return extras.get(key);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(success ? 1 : 0);
    dest.writeString(resultDataString);
    // writeValue accepts only types Parcel knows, such as primitives, strings, Parcelables and
    // Serializables. Any other object makes it throw.
    dest.writeValue(resultData);
    dest.writeString(errorCode == null ? null : errorCode.name());
    dest.writeString(errorDescription);
    dest.writeMap(extras);
    dest.writeBundle(resultDataBundle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return success ? "OperationResult(success, " + resultDataString + ")"
        : "OperationResult(" + errorCode + ", " + errorDescription + ")";
  }

  /** The result as a parcelable: its data when that is one, else its bundle. */
  public Object getResultParcelable() {
    // Data that is not Parcelable, null included, falls back to the bundle, which may itself be
    // null.
    return resultData instanceof Parcelable ? resultData : resultDataBundle;
  }
}
