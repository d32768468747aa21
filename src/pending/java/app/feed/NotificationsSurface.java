/*
 * Surface factory for notifications that produces launch props only while a FeatureGate, looked up
 * through its ScopedProvider2, is enabled. Otherwise createProps and createComponent return null.
 * Eligibility objects it creates read the same gate through this surface's provider. It supplies
 * no data source.
 */
package app.feed;

import android.content.Context;

public final class NotificationsSurface extends NotificationsSurfaceBase implements SurfaceFactory {

    public ScopedProvider2 provider;

    public NotificationsSurface(InjectorContext app) {
        provider = new ScopedProvider2(2, app);
    }

    @Override
    public DataSource getDataSource() {
        return null;
    }

    @Override
    public EligibilityBase createEligibility() {
        return new NotificationsEligibility(this);
    }

    @Override
    public LaunchProps createProps(Context context, String key) {
        if (((FeatureGate) ServiceLocator2.lookup(
                0,
                26123,
                provider
        )).isEnabled()) {
            ComponentContext4 c = new ComponentContext4(context);
            NotificationsPropsBuilder builder = new NotificationsPropsBuilder();
            NotificationsProps props = new NotificationsProps(c.mAppContext);

            NotificationsPropsBuilder.initBuilder(
                    builder, c, props);
            // The scope comes from LocalScopeFactory on every call, and the flag set next marks
            // this required prop as provided.
            builder.props.localScope =
                    LocalScopeFactory.create(true, "notifications_session");

            builder.setFlags.set(0);
            ((LaunchProps) ((PropsBuilderBase) builder).baseProps).loadMode = 0;

            PropsBuilderBase.checkRequiredProps(1, builder.setFlags, builder.propNames);
            return builder.props;
        }
        return null;
    }

    @Override
    public String getName() {
        return "Notifications";
    }

    @Override
    public int getSurfaceId() {
        return 3473442;
    }

    @Override
    public boolean shouldRefresh(GatekeeperStore d, int i, int i2) {
        // With i=3 and i2=5 this returns true; with equal values, or with i2 below i, it returns
        // false.
        return  i2 > i;
    }

    @Override
    public Component3 createComponent(Context context, String key) {
        return createProps(context, key);
    }
}
