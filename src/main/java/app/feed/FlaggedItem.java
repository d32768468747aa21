/*
 * Base value type whose final flags, enabled and name fields are copied from a builder at
 * construction, with equality over those three fields. Two items are equal only when flags and
 * enabled match and the names are equal or both null; hashCode mixes the same three fields, so
 * equal items always hash alike.
 */
package app.feed;

import com.google.common.base.Objects;

public abstract class FlaggedItem {
    public final boolean enabled;
    public final int flags;
    public final String name;

    public FlaggedItem(FlaggedItemBuilder flaggedItemBuilder) {
        this.flags = flaggedItemBuilder.flags;
        this.enabled = flaggedItemBuilder.enabled;
        this.name = flaggedItemBuilder.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlaggedItem)) {
            return false;
        }
        FlaggedItem flaggedItem = (FlaggedItem) obj;
        if (this.flags == flaggedItem.flags && this.enabled == flaggedItem.enabled && Objects.equal(this.name, flaggedItem.name) && Objects.equal(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((Preconditions6.hashOf(this.flags, this.enabled) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
    }
}
