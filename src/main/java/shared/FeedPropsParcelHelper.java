package shared;

import app.feed.IntentExtras;
import app.feed.StoryHolder;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels a story holder: its object, then the objects of its parents from the outermost to the
 * direct parent. A null holder parcels as a null object and reads back as null.
 */
public final class FeedPropsParcelHelper {
    private FeedPropsParcelHelper() {
    }

    public static void write(Parcel parcel, StoryHolder holder) {
        IntentExtras.writeModel(parcel, holder == null ? null : holder.value);
        if (holder == null) {
            return;
        }
        List<Object> parents = new ArrayList<>();
        for (StoryHolder parent = holder.parent; parent != null; parent = parent.parent) {
            parents.add(0, parent.value);
        }
        parcel.writeInt(parents.size());
        for (Object parent : parents) {
            IntentExtras.writeModel(parcel, parent);
        }
    }

    public static StoryHolder read(Parcel parcel) {
        Object value = IntentExtras.readModel(parcel);
        if (value == null) {
            return null;
        }
        int count = parcel.readInt();
        List<Object> parents = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            parents.add(IntentExtras.readModel(parcel));
        }
        return StoryHolder.of(value, parents);
    }
}
