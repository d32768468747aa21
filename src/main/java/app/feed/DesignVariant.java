/*
 * Maps an experiment string to one of three design variants. Each variant carries the name used
 * for logging and a flag that marks it as a new implementation. fromQeString resolves a string to
 * a variant and falls back to the old design.
 */
package app.feed;

public enum DesignVariant {
    OLD_DESIGN("old_design", false),
    OLD_DESIGN_REFACTORED("old_design_refactored", true),
    NEW_DESIGN("new_design", true);
    
    public final boolean isNewImplementation;
    public final String loggingName;

    private DesignVariant(String str, boolean z) {
        this.loggingName = str;
        this.isNewImplementation = z;
    }

    /**
     * Switches on the string's hash, then confirms with equals because different strings can share
     * a hash. Any unmatched value yields OLD_DESIGN, and a null argument throws
     * NullPointerException from hashCode.
     */
    public static DesignVariant fromQeString(String str) {
        switch (str.hashCode()) {
            case -439105942:
                if (str.equals("old_design_refactored")) {
                    return OLD_DESIGN_REFACTORED;
                }
                break;
            case 303300925:
                if (str.equals("new_design")) {
                    return NEW_DESIGN;
                }
                break;
            case 1585850070:
                if (str.equals("old_design")) {
                    return OLD_DESIGN;
                }
                break;
        }
        return OLD_DESIGN;
    }
}
