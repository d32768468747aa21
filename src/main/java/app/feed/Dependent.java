/*
 * Tracks a version flag and a set of dependents: invalidate sets the flag to 1 and calls update on
 * each dependent, while validate sets it to 0 and repeats validate down through every dependent.
 */
package app.feed;

import java.util.HashSet;
import java.util.Iterator;

public class Dependent {
    public HashSet dependents;
    public int version;

    public Dependent() {
        // Entries are cast to Dependent when iterated, so anything else added here fails with a
        // ClassCastException.
        this.dependents = new HashSet(2);
        this.version = 0;
    }

    public void update() {
    }

    public final void invalidate() {
        this.version = 1;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            ((Dependent) it.next()).update();
        }
    }

    public void reset() {
        this.version = 0;
        this.dependents.clear();
    }

    public final void validate() {
        this.version = 0;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            ((Dependent) it.next()).validate();
        }
    }
}
