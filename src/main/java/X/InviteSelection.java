/*
 * Parcels as an empty object. writeToParcel writes nothing and the creator reads nothing, so every
 * InviteSelection that crosses a parcel comes back as a new instance with no fields.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

/** Whom a live video invitation goes to, as the invite screen picked them. */
public final class InviteSelection implements Parcelable {
    public static final Parcelable.Creator<InviteSelection> CREATOR = new Parcelable.Creator<InviteSelection>() {
        @Override
        public InviteSelection createFromParcel(Parcel parcel) {
            return new InviteSelection();
        }

        @Override
        public InviteSelection[] newArray(int size) {
            return new InviteSelection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
