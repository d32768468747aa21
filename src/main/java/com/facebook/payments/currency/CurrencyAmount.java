package com.facebook.payments.currency;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** An amount of money in one currency (ISO 4217 code), kept exactly as a BigDecimal. */
public final class CurrencyAmount implements Parcelable, Comparable<CurrencyAmount> {
    public static final Parcelable.Creator<CurrencyAmount> CREATOR = new Parcelable.Creator<CurrencyAmount>() {
        @Override
        public CurrencyAmount createFromParcel(Parcel parcel) {
            return new CurrencyAmount(parcel.readString(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public CurrencyAmount[] newArray(int size) {
            return new CurrencyAmount[size];
        }
    };

    public final String currency;
    public final BigDecimal value;

    public CurrencyAmount(String currency, BigDecimal value) {
        this.currency = checkCurrencyCode(currency);
        this.value = value;
    }

    /** An amount given in the currency's smallest unit (cents for USD). */
    public CurrencyAmount(String currency, long minorUnits) {
        this(currency, BigDecimal.valueOf(minorUnits).movePointLeft(fractionDigits(currency)));
    }

    /** Zero in that currency. */
    public static CurrencyAmount forCurrency(String currency) {
        return new CurrencyAmount(currency, BigDecimal.ZERO);
    }

    /** The code, when it names an ISO 4217 currency; otherwise IllegalArgumentException. */
    public static String checkCurrencyCode(String currency) {
        Currency.getInstance(currency);
        return currency;
    }

    /** Both amounts must be of one currency; otherwise IllegalArgumentException. */
    public static void checkSameCurrency(CurrencyAmount a, CurrencyAmount b) {
        if (!a.currency.equals(b.currency)) {
            throw new IllegalArgumentException("Currencies differ: " + a.currency + " and " + b.currency);
        }
    }

    /** An amount written as the user types it in that locale ("1,234.50" in en_US). */
    public static CurrencyAmount parse(Locale locale, String currency, String text) {
        try {
            NumberFormat format = NumberFormat.getNumberInstance(locale);
            if (format instanceof java.text.DecimalFormat) {
                ((java.text.DecimalFormat) format).setParseBigDecimal(true);
            }
            Number number = format.parse(text.trim());
            BigDecimal value = number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
            return new CurrencyAmount(currency, value);
        } catch (java.text.ParseException e) {
            throw new NumberFormatException("Not an amount: " + text);
        }
    }

    private static int fractionDigits(String currency) {
        return Math.max(0, Currency.getInstance(currency).getDefaultFractionDigits());
    }

    public boolean isZero() {
        return value.signum() == 0;
    }

    /** The amount with its currency, in the locale's money format ("$5.00"). */
    public String format(Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currency));
        return format.format(value);
    }

    /** A priced item's line: its label and this amount ("Standard - $5.00"). */
    public String format(Locale locale, String label) {
        return label == null || label.isEmpty() ? format(locale) : label + " - " + format(locale);
    }

    @Override
    public int compareTo(CurrencyAmount other) {
        checkSameCurrency(this, other);
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CurrencyAmount && currency.equals(((CurrencyAmount) o).currency)
                && value.compareTo(((CurrencyAmount) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return currency.hashCode() * 31 + value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return currency + " " + value.toPlainString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(currency);
        parcel.writeSerializable(value);
    }
}
