/*
 * Value source for DATASAVINGS under key datasavings, active exactly when the settings say data
 * savings is on, read fresh on each isActive call.
 */
package app.feed;

public final class DataSavingsMode extends ValueSource {
    public final DataSavingsSettings settings;

    public DataSavingsMode(InjectorContext appContext) {
        this.settings = DataSavingsSettings.get(appContext);
    }

    @Override
    public final ProvidedValue provide() {
        return ProvidedValue.DATASAVINGS;
    }

    @Override
    public final boolean isActive() {
        return settings.isDataSavingsOn();
    }

    @Override
    public final String getKey() {
        return "datasavings";
    }
}
