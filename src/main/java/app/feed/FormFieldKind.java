package app.feed;

import android.text.InputType;

import java.util.Locale;

/** What a payments form field holds, and so which keyboard it takes. */
public enum FormFieldKind {
    TEXT(InputType.TYPE_CLASS_TEXT),
    NUMBER(InputType.TYPE_CLASS_NUMBER),
    PRICE(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL),
    EMAIL(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PHONE(InputType.TYPE_CLASS_PHONE);

    private final int inputType;

    FormFieldKind(int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }

    /** The kind a server names ("price", "email"...); an unknown or missing name is plain text. */
    public static FormFieldKind of(String name) {
        if (name != null) {
            for (FormFieldKind kind : values()) {
                if (kind.name().equals(name.toUpperCase(Locale.US))) {
                    return kind;
                }
            }
        }
        return TEXT;
    }
}
