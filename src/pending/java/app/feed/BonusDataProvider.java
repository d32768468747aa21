/*
 * ScreenExtras implementation that only holds a BonusDataHolder in a final field.
 */
package app.feed;

public final class BonusDataProvider implements ScreenExtras {
    public final BonusDataHolder holder;

    public BonusDataProvider(BonusDataHolder holder) {
        this.holder = holder;
    }
}
