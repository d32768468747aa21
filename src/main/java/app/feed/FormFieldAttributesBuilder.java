package app.feed;

import com.facebook.payments.model.FormFieldProperty;

/** Builds a FormFieldAttributes: the field's origin, label, whether it is required and its kind. */
public final class FormFieldAttributesBuilder {
    public final FormFieldOrigin origin;
    public final String label;
    public final FormFieldProperty property;
    public final FormFieldKind kind;
    /** The longest the value may be; Integer.MAX_VALUE for no limit. */
    public int value = Integer.MAX_VALUE;
    public String prefilledValue;

    public FormFieldAttributesBuilder(FormFieldOrigin origin, String label, FormFieldProperty property, FormFieldKind kind) {
        this.origin = origin;
        this.label = label;
        this.property = property;
        this.kind = kind;
    }
}
