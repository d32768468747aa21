package app.feed;

import com.google.common.collect.ImmutableList;

/** The fields of a PlacePickerConfiguration, set one by one before it is made. */
public final class PlacePickerConfigBuilder {
    public String placePickerSetting;
    public String sessionId;
    public boolean fromTagPeople;
    public ImmutableList selectedFullProfiles = ImmutableList.of();
    public ImmutableList selectedProfileIds = ImmutableList.of();
}
