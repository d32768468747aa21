/*
 * ZipInfo option that pairs a country with its display label. getLabel returns only the label, not
 * the country.
 */
package app.feed;

import com.facebook.common.locale.Country;

public final class CountryOption implements ZipInfo {
  public final String label;
  public final Country country;

  public CountryOption(String label, Country country) {
    this.label = label;
    this.country = country;
  }

  @Override
  public String getLabel() {
    return this.label;
  }
}
