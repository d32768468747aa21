package X;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** An adapter whose observers are told when its data changes. */
public abstract class ObservableAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }
}
