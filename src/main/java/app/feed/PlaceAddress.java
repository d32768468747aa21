/*
 * Plain mutable holder for the parts of a postal address; any part may be null.
 */
package app.feed;

import androidx.annotation.Nullable;

public final class PlaceAddress {
    @Nullable
    public String city;

    @Nullable
    public String postalCode;

    @Nullable
    public String region;

    @Nullable
    public String street;
}
