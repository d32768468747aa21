/*
 * Value source for DATASAVINGS_INACTIVE under key datasavingsinactive, active only while data
 * savings is off and the inactive mode setting is enabled, checked again on every isActive call.
 */
package app.feed;

public final class DataSavingsInactiveMode extends ValueSource {
    public final DataSavingsSettings settings;

    public DataSavingsInactiveMode(InjectorContext appContext) {
        this.settings = DataSavingsSettings.get(appContext);
    }

    @Override
    public final ProvidedValue provide() {
        return ProvidedValue.DATASAVINGS_INACTIVE;
    }

    @Override
    public final boolean isActive() {
        return !settings.isDataSavingsOn() && settings.isInactiveModeEnabled();
    }

    @Override
    public final String getKey() {
        return "datasavingsinactive";
    }
}
