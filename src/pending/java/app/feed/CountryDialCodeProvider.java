/*
 * ZipValidator that can also map a country to an integer dial code.
 */
package app.feed;

import com.facebook.common.locale.Country;

public interface CountryDialCodeProvider extends ZipValidator {
  int getDialCode(Country country);
}
