/*
 * Mutable builder for ModuleSpec. Items, model and cursor must be set before a ModuleSpec is built
 * from it, while label and summary start as null.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ModuleBuilder {
    public String cursor;
    public boolean hasMore;
    public ImmutableList items;
    public GSTModelShape1S0000000 model;
    public String label = null;
    public Summary summary = null;
}
