/*
 * Props component whose identity is the single localScope string. Equality, both hashes, the
 * bundle round-trip and toString read only that field. fromBundle rebuilds an instance through
 * BaseNotificationsPropsBuilder and marks its one required prop before the argument check.
 * createDataFetch passes this object to BaseNotificationsDataFetch. The constructor builds the
 * scope provider from the context's service locator.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.litho.annotations.Comparable;
import com.facebook.notifications.sync.BaseNotificationsDataFetch;

import java.util.Arrays;

public final class BaseNotificationsProps extends Component3 {
    public ScopedProvider2 scope;

    @Comparable(type = 13)
    public String localScope;

    public BaseNotificationsProps(Context context) {
        super("BaseNotificationsProps");
        // Each instance gets its own scope provider from the locator of the given context.
        this.scope = new ScopedProvider2(11, ServiceLocator2.get(context));
    }

    @Override
    public final long getStateHash() {
        // This hashes a one-element array, so a null localScope still gives a fixed value
        // (Arrays.hashCode of [null] is 31).
        return Arrays.hashCode(new Object[]{this.localScope});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.localScope;
        // A null localScope is left out of the bundle, so Bundle.getString in fromBundle reads it
        // back as null and the round-trip keeps null.
        if (str != null) {
            bundle.putString("localScope", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaseNotificationsProps) {
                BaseNotificationsProps other = (BaseNotificationsProps) obj;
                String str = this.localScope;
                String str2 = other.localScope;
                // Null-safe match: two nulls are equal through ==. The scope field is never
                // compared.
                if (str == str2 || (str != null && str.equals(str2))) {
                    return true;
                }
            }
            return false;
        }
        // The same reference is always equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals and getStateHash, which both hash only localScope.
        return Arrays.hashCode(new Object[]{this.localScope});
    }

    @Override
    public final Component3 fromBundle(ComponentContextHolder componentContextHolder, Bundle bundle) {
        BaseNotificationsPropsBuilder builder = new BaseNotificationsPropsBuilder();
        BaseNotificationsPropsBuilder.init(builder, componentContextHolder, new BaseNotificationsProps(componentContextHolder.context));
        String string = bundle.getString("localScope");
        builder.props.localScope = string;
        // Bit 0 matches index 0 of propNames. It is set even when the bundle had no localScope, so
        // a null value still counts as supplied for the one-prop check.
        builder.requiredPropsSet.set(0);
        ComponentBuilder3.checkArgs(1, builder.requiredPropsSet, builder.propNames);
        return builder.props;
    }

    @Override
    public final DataFetch createDataFetch(ComponentContext5 componentContext5) {
        return BaseNotificationsDataFetch.create(componentContext5, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.simpleName);
        String str = this.localScope;
        // The field is appended only when it is non-null. For example, "abc" adds the suffix "
        // localScope=abc" after the simple name.
        if (str != null) {
            stringBuilder.append(" ");
            stringBuilder.append("localScope");
            stringBuilder.append("=");
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }
}
