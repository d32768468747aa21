/*
 * Immutable description of what one promotion creative shows, made to travel in a Parcel. The
 * constructor replaces a null template with UNKNOWN and copies the template parameters into an
 * ImmutableMap, or leaves them null. The Parcel layout is three strings, the template ordinal, a
 * presence flag with an optional map, then six nested Parcelables in a fixed order. The Parcel
 * constructor reads in exactly that order, so a field change must be made in both places.
 */
package com.facebook.quickpromotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * What a promotion shows: title, content and footer text, its template and the template's parameters, the primary,
 * secondary and dismiss actions, the social context and the still and animated images.
 */
public class QuickPromotionDefinition$Creative implements Parcelable {
    /**
     * Also used by QuickPromotionDefinition's createTypedArrayList to rebuild its list of
     * creatives.
     */
    public static final Parcelable.Creator<QuickPromotionDefinition$Creative> CREATOR = new Parcelable.Creator<QuickPromotionDefinition$Creative>() {
        @Override
        public QuickPromotionDefinition$Creative createFromParcel(Parcel parcel) {
            return new QuickPromotionDefinition$Creative(parcel);
        }

        @Override
        public QuickPromotionDefinition$Creative[] newArray(int size) {
            return new QuickPromotionDefinition$Creative[size];
        }
    };

    public final String title;
    public final String content;
    public final String footer;
    public final QuickPromotionDefinition$TemplateType template;
    /**
     * Null means the sender gave no parameters, which stays distinct from an empty map across
     * parceling.
     */
    public final ImmutableMap<String, String> templateParameters;
    public final QuickPromotionDefinition$Action primaryAction;
    public final QuickPromotionDefinition$Action secondaryAction;
    public final QuickPromotionDefinition$Action dismissAction;
    public final QuickPromotionDefinition$SocialContext socialContext;
    public final QuickPromotionDefinition$ImageParameters imageParameters;
    public final QuickPromotionDefinition$ImageParameters animatedImageParameters;

    public QuickPromotionDefinition$Creative(String title, String content, String footer,
            QuickPromotionDefinition$TemplateType template, Map<String, String> templateParameters,
            QuickPromotionDefinition$Action primaryAction, QuickPromotionDefinition$Action secondaryAction,
            QuickPromotionDefinition$Action dismissAction, QuickPromotionDefinition$SocialContext socialContext,
            QuickPromotionDefinition$ImageParameters imageParameters,
            QuickPromotionDefinition$ImageParameters animatedImageParameters) {
        this.title = title;
        this.content = content;
        this.footer = footer;
        // Keeps template non-null, so template.ordinal() in writeToParcel cannot fail.
        this.template = template == null ? QuickPromotionDefinition$TemplateType.UNKNOWN : template;
        // Guava's copyOf throws NullPointerException on a null key or value.
        this.templateParameters = templateParameters == null ? null : ImmutableMap.copyOf(templateParameters);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.dismissAction = dismissAction;
        this.socialContext = socialContext;
        this.imageParameters = imageParameters;
        this.animatedImageParameters = animatedImageParameters;
    }

    public QuickPromotionDefinition$Creative(Parcel parcel) {
        // Arguments are read left to right in the write order; the template int indexes values(),
        // so an ordinal past the enum's end throws ArrayIndexOutOfBoundsException.
        this(parcel.readString(), parcel.readString(), parcel.readString(),
                QuickPromotionDefinition$TemplateType.values()[parcel.readInt()],
                readMap(parcel),
                parcel.readParcelable(QuickPromotionDefinition$Action.class.getClassLoader()),
                parcel.readParcelable(QuickPromotionDefinition$Action.class.getClassLoader()),
                parcel.readParcelable(QuickPromotionDefinition$Action.class.getClassLoader()),
                parcel.readParcelable(QuickPromotionDefinition$SocialContext.class.getClassLoader()),
                parcel.readParcelable(QuickPromotionDefinition$ImageParameters.class.getClassLoader()),
                parcel.readParcelable(QuickPromotionDefinition$ImageParameters.class.getClassLoader()));
    }

    private static Map<String, String> readMap(Parcel parcel) {
        // A flag of 0 means writeToParcel wrote no map, so nothing more is read for this field.
        if (parcel.readInt() == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        // Fills the new HashMap in place; the constructor then copies it into an ImmutableMap.
        parcel.readMap(map, String.class.getClassLoader());
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(footer);
        // The ordinal is written, so both ends must agree on the order of the TemplateType
        // constants.
        parcel.writeInt(template.ordinal());
        // The flag comes before the map so the reader knows whether a map follows.
        parcel.writeInt(templateParameters == null ? 0 : 1);
        if (templateParameters != null) {
            parcel.writeMap(templateParameters);
        }
        // writeParcelable accepts null and readParcelable gives null back, so a missing action
        // survives the round trip; the order is primary, secondary, dismiss, then social context,
        // image, animated image.
        parcel.writeParcelable(primaryAction, flags);
        parcel.writeParcelable(secondaryAction, flags);
        parcel.writeParcelable(dismissAction, flags);
        parcel.writeParcelable(socialContext, flags);
        parcel.writeParcelable(imageParameters, flags);
        parcel.writeParcelable(animatedImageParameters, flags);
    }
}
