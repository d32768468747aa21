/*
 * Holds the tab bar's list of tab tags as an immutable Parcelable value. writeToParcel stores the
 * list with writeList, and the Parcel constructor reads it back into a mutable list before copying
 * it into an ImmutableList. Equality and hashing depend only on that list.
 */
package com.facebook.navigation.tabbar.state;

import app.feed.ArrayListFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Immutable object to configure the tab bar.
 */
public final class NavigationConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(21);
  public final ImmutableList<TabTag> tabTags;

  public NavigationConfig(ImmutableList<TabTag> immutableList) {
    this.tabTags = immutableList;
  }

  public NavigationConfig(Parcel parcel) {
    ArrayList newArrayList = ArrayListFactory.newArrayList();
    // TabTag's class loader lets the parcel recreate the concrete TabTag subclasses it holds.
    parcel.readList(newArrayList, TabTag.class.getClassLoader());
    this.tabTags = ImmutableList.copyOf(newArrayList);
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (!(obj instanceof NavigationConfig)) {
      return false;
    }
    NavigationConfig navigationConfig = (NavigationConfig) obj;
    // Objects.equal is null-safe, so two configs whose lists are both null compare equal.
    return Objects.equal(this.tabTags, navigationConfig.tabTags);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    Object[] objArr = new Object[1];
    ImmutableList<TabTag> immutableList = this.tabTags;
    objArr[0] = immutableList;
    // For a one-element array this is 31 + the list's hash, or 31 when the list is null.
    return Arrays.hashCode(objArr);
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeList(this.tabTags);
  }
}
