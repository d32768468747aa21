/*
 * Holds a form field's id, attributes and item list, taken from a FormFieldBuilder when
 * constructed and final from then on.
 */
package app.feed;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

public final class FormField {
    public final FormFieldAttributes attributes;
    public final String id;
    public final ImmutableList items;

    public FormField(FormFieldBuilder formFieldBuilder) {
        this.id = formFieldBuilder.id;
        this.attributes = formFieldBuilder.attributes;
        this.items = formFieldBuilder.items;
    }
}
