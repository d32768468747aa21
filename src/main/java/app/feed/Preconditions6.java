/*
 * Static check and hash helpers. Null checks throw NullPointerException, naming the value as
 * "<name> is null" when a name is given; argument checks throw IllegalArgumentException, state
 * checks IllegalStateException, and the two-argument assertNotNull throws AssertionError. Most
 * methods delegate to one core method, so changing a core method changes all its aliases. The hash
 * helpers grow a hash one field at a time, each step multiplying the running hash by 31 and adding
 * that field's hash.
 */
package app.feed;

import java.util.Arrays;
import java.util.Collection;

/** Argument checks that name the offending argument, and the equals/hash helpers of models. */
public final class Preconditions6 {
  /**
   * No instances; every member is static.
   */
  private Preconditions6() {}

  public static <T> T checkNotNull(T value, String name) {
    if (value == null) {
      // The name is concatenated as is, so a null name yields the message "null is null".
      throw new NullPointerException(name + " is null");
    }
    return value;
  }

  public static <T> T requireNonNull(T value, String name) {
    return checkNotNull(value, name);
  }

  /** The string or collection must be neither null nor empty. */
  public static <T> T checkNotEmpty(T value, String name) {
    checkNotNull(value, name);
    // Only CharSequence and Collection values are tested for emptiness; any other non-null type
    // passes. Example: "" throws "name is empty", while " " passes with length 1.
    if ((value instanceof CharSequence && ((CharSequence) value).length() == 0)
        || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
      throw new IllegalArgumentException(name + " is empty");
    }
    return value;
  }

  public static boolean equal(Object a, Object b) {
    // Two nulls are equal, null and non-null are not; otherwise a's equals decides.
    return a == null ? b == null : a.equals(b);
  }

  public static boolean objectsEqual(Object a, Object b) {
    return equal(a, b);
  }

  public static boolean isEqual(Object a, Object b) {
    return equal(a, b);
  }

  public static boolean equalsNullSafe(Object a, Object b) {
    return equal(a, b);
  }

  public static boolean areEqual(Object a, Object b) {
    return equal(a, b);
  }

  /** Folds a field's hash into the running hash (31 * hash + field). */
  public static int hashObject(int hash, Object value) {
    // Example: hash 1 and a field hashing to 5 give 1 * 31 + 5 = 36; a null field adds 0. Overflow
    // wraps silently.
    return hash * 31 + (value == null ? 0 : value.hashCode());
  }

  public static int combineHash(int hash, Object value) {
    return hashObject(hash, value);
  }

  public static int hashLong(int hash, long value) {
    // Folds the high 32 bits into the low ones as Long.hashCode does; e.g. 4294967297L (2^32 + 1)
    // contributes 0.
    return hash * 31 + (int) (value ^ (value >>> 32));
  }

  public static int hashBoolean(int hash, boolean value) {
    // 1231 and 1237 are the values Boolean.hashCode gives true and false.
    return hash * 31 + (value ? 1231 : 1237);
  }

  public static int hashOf(int hash, boolean value) {
    return hashBoolean(hash, value);
  }

  public static int hashOf(int hash, Object... values) {
    // The values are folded in once as a single Arrays.hashCode result, not field by field; a lone
    // boolean argument resolves to the boolean overload instead.
    return hash * 31 + Arrays.hashCode(values);
  }

  public static <T> T checkNotEmpty(T value) {
    return checkNotEmpty(value, "value");
  }

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static <T> T requireValue(T value, String name) {
    return checkNotNull(value, name);
  }

  public static <T> T checkRequired(T value, String name) {
    return checkNotNull(value, name);
  }

  public static <T> T checkNotNullNamed(T value, String name) {
    return checkNotNull(value, name);
  }

  public static void check(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static void check(boolean condition, Object message) {
    if (!condition) {
      // A null message becomes the text "null" through String.valueOf.
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean condition) {
    check(condition);
  }

  public static int hashCombine(int hash, Object value) {
    return hashObject(hash, value);
  }

  public static int addHash(int hash, Object value) {
    return hashObject(hash, value);
  }

  public static int hash(int hash, Object value) {
    return hashObject(hash, value);
  }

  public static int hashCombineLong(int hash, long value) {
    return hashLong(hash, value);
  }

  public static int addBooleanHash(int hash, boolean value) {
    return hashBoolean(hash, value);
  }

  public static <T> T check(T value) {
    return checkNotNull(value);
  }

  public static <T> T notNull(T value) {
    return checkNotNull(value);
  }

  public static <T> T assertNotNull(T value) {
    return checkNotNull(value);
  }

  public static <T> T requireNonNull(T value) {
    return checkNotNull(value);
  }

  public static <T> T checkNotNullParameter(T value, String name) {
    return checkNotNull(value, name);
  }

  public static <T> T checkParameterNotNull(T value, String name) {
    return checkNotNull(value, name);
  }

  public static <T> T checkExpressionValueIsNotNull(T value, String expression) {
    return checkNotNull(value, expression);
  }

  public static <T> T checkExpressionNotNull(T value, String expression) {
    return checkNotNull(value, expression);
  }

  public static void checkArgument(boolean condition, Object message) {
    check(condition, message);
  }

  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void assertCondition(boolean condition, String message) {
    checkState(condition, message);
  }

  /** The value, which must not be null; the message says what is missing. */
  public static <T> T assertNotNull(T value, String message) {
    if (value == null) {
      // AssertionError is an Error, so handlers catching RuntimeException or Exception miss it.
      throw new AssertionError(message);
    }
    return value;
  }
}
