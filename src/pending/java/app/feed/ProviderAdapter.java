/*
 * Adapts an MqttComponent's factory to LazyProvider2, creating a new object on each get call.
 */
package app.feed;

public final class ProviderAdapter implements LazyProvider2 {
    public final MqttComponent mqttComponent;

    public ProviderAdapter(MqttComponent mqttComponent) {
        this.mqttComponent = mqttComponent;
    }

    @Override
    public final Object get() {
        return this.mqttComponent.factory.create();
    }
}
