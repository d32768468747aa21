/*
 * Props for the cross-groups chat rooms surface with no fields of its own. Because nothing is
 * stored, every instance is equal to every other, shares the same hash and type id, and saves an
 * empty Bundle. Data fetching goes to CrossGroupsChatRoomsDataFetch and intent creation to
 * CrossGroupsChatRoomsIntentProvider. For both the controller and the state it builds a fresh
 * binder around a new props instance made from the component context's Android context, and it
 * returns that new instance.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.groups.chatrooms.crossgroupsinbox.graphql.CrossGroupsChatRoomsDataFetch;

import java.util.Arrays;

public final class CrossGroupsChatRoomsProps extends ComponentProps3 {
    public ScopedProvider2 injector;

    public CrossGroupsChatRoomsProps(Context context) {
        super("CrossGroupsChatRoomsProps");
        // The injector is bound to whatever ServiceLocator2 finds for the given Context.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final long getTypeId() {
        // Arrays.hashCode of an empty array is always 1, so every instance reports type id 1.
        return Arrays.hashCode(new Object[0]);
    }

    @Override
    public final Bundle saveState() {
        // An empty Bundle is enough, since the props carry no values to persist.
        return new Bundle();
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext5) {
        return CrossGroupsChatRoomsDataFetch.create(componentContext5, this);
    }

    @Override
    public final Component3 createController(ComponentContext4 componentContext4, Bundle bundle) {
        CrossGroupsChatRoomsBinder crossGroupsChatRoomsBinder = new CrossGroupsChatRoomsBinder();
        // A new props object is built from componentContext4.context instead of reusing this, and
        // the bundle argument is not read.
        CrossGroupsChatRoomsBinder.initialize(crossGroupsChatRoomsBinder, componentContext4, new CrossGroupsChatRoomsProps(componentContext4.context));
        return crossGroupsChatRoomsBinder.props;
    }

    @Override
    public final IntentFactory createIntentFactory(Context context) {
        return CrossGroupsChatRoomsIntentProvider.create(context, this);
    }

    @Override
    public final ComponentProps3 createState(ComponentContext4 componentContext4, Bundle bundle) {
        CrossGroupsChatRoomsBinder crossGroupsChatRoomsBinder = new CrossGroupsChatRoomsBinder();
        CrossGroupsChatRoomsBinder.initialize(crossGroupsChatRoomsBinder, componentContext4, new CrossGroupsChatRoomsProps(componentContext4.context));
        // Same construction as createController. The caller receives the new props from the
        // binder, not this instance.
        return crossGroupsChatRoomsBinder.props;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any CrossGroupsChatRoomsProps is equal to any other because there are no fields to
        // compare. This matches the constant hashCode.
        return this == obj || (obj instanceof CrossGroupsChatRoomsProps);
    }

    @Override
    public final int hashCode() {
        // Always 1, the hash of an empty array, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[0]);
    }

    @Override
    public final String toString() {
        // Only propsName is printed, because there are no fields to list.
        return new StringBuilder().append(propsName).toString();
    }
}
