package app.feed;

/**
 * One feedback reaction a viewer can give (like, love...): its type key, its label, and whether
 * the reactions dock hides it. NONE stands for no reaction.
 */
public final class ReactionNode {
    public static final ReactionNode NONE = new ReactionNode(0, "", true);
    public static final ReactionNode LIKE = new ReactionNode(1, "Like", false);
    /** The reaction a plain tap on the like button gives. */
    public static final ReactionNode DEFAULT = LIKE;
    /** The state of a button that shows no reaction. */
    public static final ReactionNode NEUTRAL = NONE;

    /** The reaction's type key, as the back end names reactions (0: none). */
    public final int type;
    public final int id;
    public final String label;
    public final String mName;
    public final boolean hidden;

    public ReactionNode(int type, String label, boolean hidden) {
        this.type = type;
        this.id = type;
        this.label = label;
        this.mName = label;
        this.hidden = hidden;
    }

    /** A new drawable of this reaction's art; null when no art is registered for it. */
    public android.graphics.drawable.Drawable createDrawable() {
        DrawableSupplier supplier = DrawableSupplierRegistry.suppliers.get(this);
        return supplier != null ? supplier.get() : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReactionNode && ((ReactionNode) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "ReactionNode{" + type + ", " + label + "}";
    }
}
