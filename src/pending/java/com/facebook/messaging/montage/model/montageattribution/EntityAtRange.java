/*
 * Immutable value tying an optional Entity to an integer length and offset, carried through JSON
 * by its annotated serializer pair and through Parcel. The Parcel layout is a presence flag, then
 * the nested Entity when present, then length and offset as plain ints; the reading constructor
 * follows the same order. equals and hashCode both cover all three fields.
 */
package com.facebook.messaging.montage.model.montageattribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.EntityAtRangeBuilder;
import app.ObjectUtil;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = EntityAtRange$Deserializer.class)
@JsonSerialize(using = EntityAtRange$Serializer.class)
public final class EntityAtRange implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(57);
    public final Entity entity;
    public final int length;
    public final int offset;

    public EntityAtRange(EntityAtRangeBuilder entityAtRangeBuilder) {
        this.entity = entityAtRangeBuilder.entity;
        this.length = entityAtRangeBuilder.length;
        this.offset = entityAtRangeBuilder.offset;
    }

    public EntityAtRange(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.entity = null;
        } else {
            // readParcelable with Entity's class loader unpacks what writeParcelable stores below.
            this.entity = (Entity) parcel.readParcelable(Entity.class.getClassLoader());
        }
        this.length = parcel.readInt();
        this.offset = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EntityAtRange)) {
                return false;
            }
            EntityAtRange entityAtRange = (EntityAtRange) obj;
            if (!(ObjectUtil.areEqual(this.entity, entityAtRange.entity) && this.length == entityAtRange.length && this.offset == entityAtRange.offset)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31 in int arithmetic, which wraps on overflow.
        // Example: if combineHash(1, entity) is h, then length 3 and offset 5 give (h*31+3)*31+5 =
        // 961h+98.
        return (((ObjectUtil.combineHash(1, this.entity) * 31) + this.length) * 31) + this.offset;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null entity writes flag 0 and no parcelable. length and offset follow in both
        // branches, so the reader takes two ints next either way.
        if (this.entity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.entity, i);
        }
        parcel.writeInt(this.length);
        parcel.writeInt(this.offset);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
