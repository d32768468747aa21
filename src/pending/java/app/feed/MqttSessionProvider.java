/*
 * Interface with one method, getSession, returning a HealthStats.
 */
package app.feed;

public interface MqttSessionProvider {
    HealthStats getSession();
}
