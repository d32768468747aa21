/*
 * Carries doodle logging values and parcels them: a list of color ints, a list of size floats, a
 * list of style ints, a width, a color index and a style index. The builder constructor takes only
 * the three lists and fixes the width at 0.0 and both indexes at 0, while the Parcel constructor
 * restores all six fields. Each list is written as its size followed by its elements, interleaved
 * with the scalar fields. writeToParcel and the Parcel constructor both follow this fixed order.
 */
package com.facebook.inspiration.model;

import common.InspirationDoodleExtraLoggingDataBuilder;
import common.ObjectsUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableList;

public final class InspirationDoodleExtraLoggingData implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    private final ImmutableList doodleColors;
    private final float doodleWidth;
    private final ImmutableList doodleSizes;
    private final int doodleColorIndex;
    private final ImmutableList doodleStyles;
    private final int doodleStyleIndex;

    static {
        CREATOR = new PCreatorEBaseShape4S0000000_4(17);
    }

    public InspirationDoodleExtraLoggingData(InspirationDoodleExtraLoggingDataBuilder inspirationDoodleExtraLoggingDataBuilder) {
        super();
        ImmutableList colors = inspirationDoodleExtraLoggingDataBuilder.doodleColors;
        // Null lists are rejected. The check messages use doodleColorList, doodleSizeList and
        // doodleStyleList as names rather than the field names.
        ObjectsUtil.checkNotNull(colors, "doodleColorList");
        this.doodleColors = colors;
        this.doodleWidth = 0.0F;
        ImmutableList sizes = inspirationDoodleExtraLoggingDataBuilder.doodleSizes;
        ObjectsUtil.checkNotNull(sizes, "doodleSizeList");
        this.doodleSizes = sizes;
        this.doodleColorIndex = 0;
        ImmutableList styles = inspirationDoodleExtraLoggingDataBuilder.doodleStyles;
        ObjectsUtil.checkNotNull(styles, "doodleStyleList");
        this.doodleStyles = styles;
        this.doodleStyleIndex = 0;
    }

    public InspirationDoodleExtraLoggingData(Parcel parcel) {
        super();
        // The array length comes straight from the leading count int. A count of 0 gives an empty
        // list, and a negative count makes the array allocation throw NegativeArraySizeException.
        Integer[] colors = new Integer[parcel.readInt()];
        int index;
        for(index = 0; index < colors.length; ++index) {
            colors[index] = Integer.valueOf(parcel.readInt());
        }

        this.doodleColors = ImmutableList.copyOf(((Object[])colors));
        // Width sits between the colors list and the sizes list in the stream. Reading it here
        // keeps this constructor aligned with writeToParcel.
        this.doodleWidth = parcel.readFloat();
        Float[] sizes = new Float[parcel.readInt()];
        for(index = 0; index < sizes.length; ++index) {
            sizes[index] = Float.valueOf(parcel.readFloat());
        }

        this.doodleSizes = ImmutableList.copyOf(((Object[])sizes));
        // The color index follows the sizes list, and the style index comes last, after the styles
        // list.
        this.doodleColorIndex = parcel.readInt();
        Integer[] styles = new Integer[parcel.readInt()];
        for(index = 0; index < styles.length; ++index) {
            styles[index] = Integer.valueOf(parcel.readInt());
        }

        this.doodleStyles = ImmutableList.copyOf(((Object[])styles));
        this.doodleStyleIndex = parcel.readInt();
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof InspirationDoodleExtraLoggingData)) {
            InspirationDoodleExtraLoggingData data = (InspirationDoodleExtraLoggingData)other;
            // Width is compared with ==, so a NaN width never equals itself here, and 0.0 equals
            // -0.0.
            if(ObjectsUtil.equal(this.doodleColors, data.doodleColors) && this.doodleWidth == data.doodleWidth && ObjectsUtil.equal(this.doodleSizes, data.doodleSizes) && this.doodleColorIndex == data.doodleColorIndex && ObjectsUtil.equal(this.doodleStyles, data.doodleStyles) && this.doodleStyleIndex == data.doodleStyleIndex) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them: colors, width via hashFloat,
        // sizes, color index, styles, style index. Each index is added after multiplying the
        // running value by 31; for example, with a style index of 2 the last step is stylesHash *
        // 31 + 2.
        return ObjectsUtil.hash(ObjectsUtil.hash(ObjectsUtil.hashFloat(ObjectsUtil.hash(1, this.doodleColors), this.doodleWidth), this.doodleSizes) * 0x1F + this.doodleColorIndex, this.doodleStyles) * 0x1F + this.doodleStyleIndex;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order: colors count and ints, width, sizes count and floats, color index, styles
        // count and ints, style index.
        parcel.writeInt(this.doodleColors.size());
        for(Object color: this.doodleColors) {
            parcel.writeInt(((Integer)color).intValue());
        }

        parcel.writeFloat(this.doodleWidth);
        parcel.writeInt(this.doodleSizes.size());
        for(Object size: this.doodleSizes) {
            parcel.writeFloat(((Float)size).floatValue());
        }

        parcel.writeInt(this.doodleColorIndex);
        parcel.writeInt(this.doodleStyles.size());
        for(Object style: this.doodleStyles) {
            parcel.writeInt(((Integer)style).intValue());
        }

        parcel.writeInt(this.doodleStyleIndex);
    }
}
