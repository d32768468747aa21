/*
 * Pair of two object references with null-tolerant equality and hashing and a <first:second> text
 * form.
 */
package app.feed;

public class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null) {
            if (!(object instanceof Pair2)) {
                return false;
            }
            Pair2 pair = (Pair2) object;
            // A side matches when both are the same reference, including both null, or when equals
            // says so.
            return (this.first == pair.first || (this.first != null && this.first.equals(pair.first))) && (this.second == pair.second || (this.second != null && this.second.equals(pair.second)));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null members add nothing and the halves are XORed, so (null, x) hashes as x.hashCode()
        // and (a, a) hashes to 0.
        int i = 0;
        if (!(this.first == null || this.first == null)) {
            i = this.first.hashCode();
        }
        if (this.second == null || this.second == null) {
            return i;
        }
        return i ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Null members print as nothing, so (null, 5) gives <:5>.
        String str = "<";
        if (this.first != null) {
            str = str + this.first;
        }
        str = str + ":";
        if (this.second != null) {
            str = str + this.second;
        }
        return str + ">";
    }
}
