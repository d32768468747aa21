package com.facebook.wem.ui;

import app.feed.SingletonHolder;
import app.feed.InjectorContext;
import app.feed.StringUtil;
import app.feed.UuidGenerator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.inject.ContextScoped;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.redex.ParcelableCreator;

/**
 * Holds the state passed between the steps of the PPSS and shield flows.
 * Instances are context scoped.
 */
@ContextScoped
public final class PPSSFlowDataModel implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelableCreator(77);
  public static SingletonHolder scopedHolder;
  /**
   * Where this flow was launched from.
   */
  public String entryPoint;

  /**
   * Whether or not the shield overlay should be applied.
   */
  public boolean showShield;

  public String userId;

  /**
   * The thumbnail which will be displayed in the landing screen of the flow.
   */
  public Uri thumbnailUri;

  public Uri originalUri;

  /**
   * Uri associated with user selected photo
   */
  public Uri pickedImageUri;

  public boolean hasChanged;

  /**
   * Selected overlay, or null when none is selected.
   */
  public StickerParams overlayParams;

  public String overlayName;

  /**
   * The step the flow starts at.
   */
  public int step = 1;

  /**
   * Session ID generated for each new instance.
   */
  public String sessionId = UuidGenerator.generate().toString();

  /**
   * Creates a new injection-ready model.
   */
  public PPSSFlowDataModel() {
  }

  /**
   * Restores a data model instance from a parcel.
   */
  public PPSSFlowDataModel(Parcel fields) {
    // Fields must be read in exactly the order writeToParcel writes them. Adding or moving a field
    // means changing both places.
    this.entryPoint = fields.readString();
    this.showShield = fields.readByte() != 0;
    this.userId = fields.readString();
    this.originalUri = fields.readParcelable(Uri.class.getClassLoader());
    this.pickedImageUri = fields.readParcelable(Uri.class.getClassLoader());
    this.hasChanged = fields.readByte() != 0;
    this.overlayParams = fields.readParcelable(StickerParams.class.getClassLoader());
    this.step = fields.readInt();
    this.thumbnailUri = fields.readParcelable(Uri.class.getClassLoader());
    this.overlayName = fields.readString();
    this.sessionId = fields.readString();
  }

  /**
   * Returns one instance per injector context. The class lock makes get-or-create atomic, and
   * release runs in finally.
   */
  public static final PPSSFlowDataModel getInstance(InjectorContext contextProvider) {
    synchronized (PPSSFlowDataModel.class) {
      scopedHolder = SingletonHolder.ensure(scopedHolder);

      try {
        if (scopedHolder.needsInit(contextProvider)) {
          scopedHolder.get();
          scopedHolder.A00 = new PPSSFlowDataModel();
        }
        return (PPSSFlowDataModel) scopedHolder.A00;
      } finally {
        scopedHolder.release();
      }
    }
  }

  /**
   * Copies the field values of the provided instance.  The sessionId is only
   * copied when it is not empty.
   *
   * @param step PPSSFlowDataModel instance to copy field values from
   */
  public final void copyFrom(PPSSFlowDataModel step) {
    // Null fields in the source overwrite this instance's values. Uri and StickerParams references
    // are shared with the source, not duplicated.
    entryPoint = step.entryPoint;
    showShield = step.showShield;
    userId = step.userId;
    originalUri = step.originalUri;
    pickedImageUri = step.pickedImageUri;
    hasChanged = step.hasChanged;
    overlayParams = step.overlayParams;
    this.step = step.step;
    thumbnailUri = step.thumbnailUri;
    overlayName = step.overlayName;
    if (!StringUtil.isEmpty(step.sessionId)) {
      sessionId = step.sessionId;
    }
  }

  /**
   * Whether the user id is unset, that is empty or "0".
   */
  public final boolean isUserIdValid() {
    return TextUtils.isEmpty(userId) || "0".equals(userId);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order is the read order in the Parcel constructor. Booleans are written as a byte
    // of 1 or 0.
    dest.writeString(entryPoint);
    dest.writeByte((byte) (showShield ? 1 : 0));
    dest.writeString(userId);
    dest.writeParcelable(originalUri, flags);
    dest.writeParcelable(pickedImageUri, flags);
    dest.writeByte((byte) (hasChanged ? 1 : 0));
    dest.writeParcelable(overlayParams, flags);
    dest.writeInt(step);
    dest.writeParcelable(thumbnailUri, flags);
    dest.writeString(overlayName);
    dest.writeString(sessionId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
