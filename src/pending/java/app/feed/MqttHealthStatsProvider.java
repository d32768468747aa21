/*
 * Supplies MQTT health statistics as a custom data string under the key mqtt_health_stats. It
 * returns null whenever a throwable is passed in.
 */
package app.feed;

import android.os.RemoteException;

public final class MqttHealthStatsProvider implements CustomDataProvider {
    public ScopedProvider2 injectorProvider;

    public MqttHealthStatsProvider(InjectorContext injectorContext) {
        this.injectorProvider = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final String getCustomData(Throwable throwable) {
        if (throwable != null) {
            return null;
        }

        // Get MQTT session
        MqttSessionProvider sessionProvider = (MqttSessionProvider) ServiceLocator2.get(0, 16522, this.injectorProvider);
        HealthStats session = sessionProvider.getSession();
        
        String result;
        try { 
            // The session stays locked while the service is queried. A RemoteException becomes its
            // text as the result.
            synchronized (session) { 
                try { 
                    result = HealthStats.getService(session).getStats();
                } catch (RemoteException e) { 
                    result = e.toString();
                } 
            }
        } catch (Throwable t) { 
            // Any other failure also becomes its text. The session is released on every path,
            // including just before rethrowing if toString itself fails.
            try { 
                result = t.toString();
            } catch (Throwable t2) { 
                session.release();
                throw t2;
            }
        }
        session.release();
        
        return result;
    }

    @Override
    public final String getCustomDataKey() {
        return "mqtt_health_stats";
    }
}
