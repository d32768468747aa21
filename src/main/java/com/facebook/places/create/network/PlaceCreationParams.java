/*
 * Holds, read-only, everything a request to create a place needs. The constructor copies each of
 * its fourteen arguments straight into the final field of the same name, with no checks and no
 * defaults, so a null passed in stays null.
 */
package com.facebook.places.create.network;

import android.location.Location;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.base.Optional;

import java.util.List;

/** A new place to create: its name, where it is, its city, address, description, photo and who sees it. */
public final class PlaceCreationParams {
    public final String suggestedPageId;
    public final String name;
    public final Location location;
    /**
     * An Optional, so the caller can mark the phone number as absent; it is stored exactly as it
     * was given.
     */
    public final Optional phoneNumber;
    public final PhotoItem photo;
    /**
     * A raw List kept by reference, so changes the caller makes to it later still show through
     * here.
     */
    public final List categoryIds;
    public final String cityName;
    public final long cityId;
    public final String address;
    public final String zipCode;
    public final String description;
    /** The place is the user's home (a residence). */
    public final boolean isResidence;
    public final GraphQLPrivacyOption privacyOption;
    public final String website;

    /**
     * Arguments come in field order. address, zipCode and description are all Strings, so if two
     * of them are swapped the compiler does not catch it.
     */
    public PlaceCreationParams(String suggestedPageId, String name, Location location, Optional phoneNumber, PhotoItem photo,
            List categoryIds, String cityName, long cityId, String address, String zipCode, String description,
            boolean isResidence, GraphQLPrivacyOption privacyOption, String website) {
        this.suggestedPageId = suggestedPageId;
        this.name = name;
        this.location = location;
        this.phoneNumber = phoneNumber;
        this.photo = photo;
        this.categoryIds = categoryIds;
        this.cityName = cityName;
        this.cityId = cityId;
        this.address = address;
        this.zipCode = zipCode;
        this.description = description;
        this.isResidence = isResidence;
        this.privacyOption = privacyOption;
        this.website = website;
    }
}
