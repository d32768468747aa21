/*
 * Lets Android rebuild ZeroVideoUrlRewriteRule objects sent across a parcel, and size arrays for
 * them.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.exoplayer.ipc.ZeroVideoUrlRewriteRule;

/** Rebuilds a {@link ZeroVideoUrlRewriteRule} from its parcel. */
public final class ZeroVideoUrlRewriteRuleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The rule's own Parcel constructor reads its fields back.
        return new ZeroVideoUrlRewriteRule(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ZeroVideoUrlRewriteRule[size];
    }
}
