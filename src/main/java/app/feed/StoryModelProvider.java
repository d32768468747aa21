/*
 * Lazy provider whose get reads the fragment's audiencePickerModel at call time, not at
 * construction.
 */
package app.feed;

public final class StoryModelProvider implements LazyProvider2 {
    public final AudiencePickerFragment source;

    public StoryModelProvider(AudiencePickerFragment source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.audiencePickerModel;
    }
}
