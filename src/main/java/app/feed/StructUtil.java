/*
 * Shared printing, comparison and equality helpers for Thrift-style structs. describeStruct walks
 * a struct's public instance fields by reflection and hands each value to formatValue. formatValue
 * recurses into a nested StructBase or ThriftStruct one depth deeper, so indentation grows with
 * nesting. The compare helpers serve compareTo, and fieldsEqual serves equals with a presence flag
 * per field. Many public methods are aliases that only delegate to one core helper.
 */
package app.feed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * Helpers that Thrift-style structs share: indented printing of values, field comparison for
 * compareTo, and presence-aware field equality. Callers use several names for each helper.
 */
public final class StructUtil {
    /**
     * One nesting level is two spaces. indentString and reduceIndent both depend on this width, so
     * a change affects both.
     */
    private static final String INDENT_UNIT = "  ";

    private StructUtil() {
    }

    /** The indent for a nesting depth. */
    public static String indentString(int depth) {
        // Depth 3 gives six spaces; a zero or negative depth gives an empty string because the
        // loop does not run.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append(INDENT_UNIT);
        }
        return sb.toString();
    }

    public static String getIndent(int depth) {
        return indentString(depth);
    }

    public static String getIndentedString(int depth) {
        return indentString(depth);
    }

    public static String indent(int depth) {
        return indentString(depth);
    }

    /** The indent one level shallower, for a struct's closing parenthesis. */
    public static String reduceIndent(String indent) {
        // Strips one unit from the front; anything shorter than a unit, such as a single space,
        // becomes empty. Four spaces become two.
        return indent.length() >= INDENT_UNIT.length() ? indent.substring(INDENT_UNIT.length()) : "";
    }

    public static String dedent(String indent) {
        return reduceIndent(indent);
    }

    public static String outdent(String indent) {
        return reduceIndent(indent);
    }

    public static String trailingIndent(String indent) {
        return reduceIndent(indent);
    }

    /** A field value as printed: structs nest one level deeper, binary shows as hex bytes. */
    public static String formatValue(Object value, int depth, boolean prettyPrint) {
        if (value == null) {
            return "null";
        }
        // StructBase is checked before ThriftStruct, so a value that is both prints through
        // describe.
        if (value instanceof StructBase) {
            return ((StructBase) value).describe(depth, prettyPrint);
        }
        if (value instanceof ThriftStruct) {
            return ((ThriftStruct) value).prettyPrint(depth, prettyPrint);
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                // Masking with 0xff maps negative bytes to 0..255, so each prints as two hex
                // digits: the bytes {1, -1} give "01 FF".
                sb.append(String.format("%02X", bytes[i] & 0xff));
            }
            return sb.toString();
        }
        if (value instanceof String) {
            // Strings are wrapped in double quotes; every other type falls through to
            // String.valueOf.
            return "\"" + value + "\"";
        }
        return String.valueOf(value);
    }

    public static String valueToString(Object value, int depth, boolean prettyPrint) {
        return formatValue(value, depth, prettyPrint);
    }

    public static String describeValue(Object value, int depth, boolean prettyPrint) {
        return formatValue(value, depth, prettyPrint);
    }

    /** Prints a struct's public instance fields by name, in the layout the structs use. */
    public static String describeStruct(Object struct, int depth, boolean prettyPrint) {
        // With prettyPrint off, pad, newline and space are all empty, so a struct prints on one
        // line like Foo(a:1,b:"x"). With it on, each field gets its own line indented for the
        // depth.
        String pad = prettyPrint ? indentString(depth) : "";
        String newLine = prettyPrint ? "\n" : "";
        String space = prettyPrint ? " " : "";
        StringBuilder sb = new StringBuilder(struct.getClass().getSimpleName()).append(space).append("(").append(newLine);
        boolean first = true;
        // getFields returns public fields, inherited ones included, in an order the JVM does not
        // fix; static fields such as constants are skipped.
        for (Field field : struct.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (!first) {
                sb.append(",").append(newLine);
            }
            first = false;
            Object value;
            try {
                // A field that cannot be read prints as null instead of aborting the whole
                // description.
                value = field.get(struct);
            } catch (IllegalAccessException e) {
                value = null;
            }
            // Values are formatted at depth + 1, so a nested struct's fields indent one level
            // deeper than this struct's fields, and its closing parenthesis lines up with this
            // field's line.
            sb.append(pad).append(field.getName()).append(space).append(":").append(space)
                    .append(formatValue(value, depth + 1, prettyPrint));
        }
        // The closing parenthesis sits one level shallower than the fields. At depth 1 the fields
        // are indented two spaces and the parenthesis sits at column zero.
        return sb.append(newLine).append(reduceIndent(pad)).append(")").toString();
    }

    public static String toPrettyString(Object struct, int depth, boolean prettyPrint) {
        return describeStruct(struct, depth, prettyPrint);
    }

    public static int compareBoolean(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareBooleans(boolean a, boolean b) {
        return compareBoolean(a, b);
    }

    public static int compareBool(boolean a, boolean b) {
        return compareBoolean(a, b);
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return compareInt(a, b);
    }

    /** Compares two values of one Comparable type; a null sorts first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareObjects(Object a, Object b) {
        // Identical references, two nulls included, tie at once. Otherwise null sorts first and
        // the first value's compareTo decides; a value that is not Comparable fails with
        // ClassCastException.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    public static int compareString(String a, String b) {
        return compareObjects(a, b);
    }

    public static int compareNullable(Object a, Object b) {
        return compareObjects(a, b);
    }

    /** Equal when neither field is set, or both are set with equal values. */
    public static boolean fieldsEqual(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        // A field set on one side but not the other is unequal whatever the values hold. When
        // neither side is set, the values are ignored, so leftovers in unset fields never affect
        // equality. deepEquals compares arrays such as binary fields element by element.
        if (thisPresent != thatPresent) {
            return false;
        }
        return !thisPresent || Objects.deepEquals(a, b);
    }

    public static boolean equalsNullable(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean isEqualObject(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean isEqualString(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean isEqualList(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean stringFieldEquals(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean intFieldEquals(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }

    public static boolean longFieldEquals(boolean thisPresent, boolean thatPresent, Object a, Object b) {
        return fieldsEqual(thisPresent, thatPresent, a, b);
    }
}
