package app.feed;

import com.google.common.base.Preconditions;

public abstract class FormDependencies {

    public final FormDependencyHost primaryDep;
    public final LazyProvider secondDep;
    public final LazyProvider thirdDep;
    public final LazyProvider fourthDep;

    /**
     * Only the first dependency is null-checked. The three lazy providers are stored as given,
     * null included.
     */
    public FormDependencies(FormDependencyHost first, LazyProvider second, LazyProvider third, LazyProvider fourth) {
        Preconditions.checkNotNull(first);
        this.primaryDep = first;
        this.secondDep = second;
        this.thirdDep = third;
        this.fourthDep = fourth;
    }
}
