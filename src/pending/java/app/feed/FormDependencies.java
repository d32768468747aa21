/*
 * Base class bundling four dependencies for a form. Only the first is checked, so a null host
 * throws NullPointerException at construction while the three lazy providers may be null.
 */
package app.feed;

import com.google.common.base.Preconditions;

public abstract class FormDependencies {

    public final FormDependencyHost primaryDep;
    public final LazyProvider2 secondDep;
    public final LazyProvider2 thirdDep;
    public final LazyProvider2 fourthDep;

    public FormDependencies(FormDependencyHost first, LazyProvider2 second, LazyProvider2 third, LazyProvider2 fourth) {
        Preconditions.checkNotNull(first);
        this.primaryDep = first;
        this.secondDep = second;
        this.thirdDep = third;
        this.fourthDep = fourth;
    }
}
