/*
 * Mutable input for a FormField. The id is fixed here, and attributes and items must be set before
 * FormField reads them.
 */
package app.feed;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

public final class FormFieldBuilder {
    public FormFieldAttributes attributes;
    public ImmutableList items;
    public final String id;

    public FormFieldBuilder(String str) {
        this.id = str;
    }
}
