/*
 * Launch props for the notifications surface, carrying one optional string, localScope. toBundle
 * and fromBundle convert between props and a Bundle, and both create methods build fresh props
 * through fromBundle rather than returning this instance. equals and hashCode depend only on
 * localScope, so two props with the same scope compare equal and hash alike. The data-fetch
 * factories pass this instance on, so fetching sees its localScope.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.notifications.datafetch.NotificationsDataFetch;

import java.util.Arrays;

public final class NotificationsProps extends LaunchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String localScope;

    public ScopedProvider2 provider;

    public NotificationsProps(Context app) {
        super("NotificationsProps");
        InjectorContext locator = ServiceLocator2.get(app);
        provider = new ScopedProvider2(8, locator);
    }

    @Override
    public Component3 createComponent(ComponentContext4 context, Bundle props) {

        return fromBundle(context, props);
    }

    @Override
    public LaunchProps createLaunchProps(ComponentContext4 context, Bundle props) {

        return fromBundle(context, props);
    }

    @Override
    public DataFetch createDataFetch(DataFetchContext2 d) {
        return NotificationsDataFetch.create(d, this);
    }

    @Override
    public DataFetchResult createFetchResult(DataFetchContext d) {
        return NotificationsFetchResult.create(d, this);
    }

    @Override
    public Bundle toBundle() {
        Bundle b = new Bundle();
        // When the key is absent, fromBundle reads null back, so a null scope survives the round
        // trip.
        if (localScope != null) {
            b.putString("localScope", localScope);
        }
        return b;
    }

    public static NotificationsProps fromBundle(ComponentContext4 c, Bundle b) {
        NotificationsPropsBuilder builder = new NotificationsPropsBuilder();
        NotificationsProps props = new NotificationsProps(c.mAppContext);

        NotificationsPropsBuilder.initBuilder(
                builder, c, props);

        props.localScope = b.getString("localScope");
        // The required flag is set even when the bundle lacked the key, so checkRequiredProps
        // below passes with a null localScope.
        builder.setFlags.set(0);

        PropsBuilderBase.checkRequiredProps(1, builder.setFlags, builder.propNames);
        return builder.props;
    }

    @Override
    public long getStaticHash() {
        // Hashing an empty array always yields 1.
        return Arrays.hashCode(new Object[] {});
    }

    @Override
    public long getPropsHash() {
        // For a null scope this is 31; otherwise it is 31 plus the string's hash.
        return Arrays.hashCode(new Object[] {localScope});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(typeName);

        if (localScope != null) {
            sb.append(" ");
            sb.append("localScope");
            sb.append("=");
            sb.append(localScope);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof NotificationsProps) {
            NotificationsProps other = (NotificationsProps) o;
            // The reference test also covers the case where both scopes are null.
            return localScope == other.localScope ||
                    (localScope != null && localScope.equals(other.localScope));
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {localScope});
    }
}
