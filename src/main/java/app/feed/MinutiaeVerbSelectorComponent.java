package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.lasso.R;

/**
 * The minutiae verb selector: a search row (Cancel, the search field, its clear button), the
 * minutiae already chosen, then by listState the verb list (FIRST_STATE), a spinner while it loads
 * (SECOND_STATE) or a notice whose Retry runs onClickListener (THIRD_STATE and after).
 */
public class MinutiaeVerbSelectorComponent extends Component {
    public StoryListAdapter dataSource;
    public ScrollListenerBase scrollListener;
    public MinutiaeObject configurationData;
    public String searchHint;
    public Integer listState;
    public PickerCallbacks pickerCallbacks;
    public ItemCallbacks itemCallbacks;
    public View.OnClickListener onClickListener;

    public MinutiaeVerbSelectorComponent() {
        super("MinutiaeVerbSelectorComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout root = new LinearLayout(c.androidContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout searchRow = new LinearLayout(c.androidContext);
        Button cancel = new Button(c.androidContext);
        cancel.setId(R.id.minutiae_verb_cancel);
        cancel.setText(R.string.minutiae_verb_cancel);
        cancel.setOnClickListener(v -> pickerCallbacks.onThirdAction());
        searchRow.addView(cancel);
        EditText search = new EditText(c.androidContext);
        search.setId(R.id.minutiae_verb_search);
        search.setHint(searchHint);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            pickerCallbacks.onSecondAction();
            return true;
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                itemCallbacks.onQueryChanged(s.toString());
            }
        });
        searchRow.addView(search, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button clear = new Button(c.androidContext);
        clear.setId(R.id.minutiae_verb_clear);
        clear.setText(R.string.minutiae_verb_clear);
        clear.setOnClickListener(v -> {
            search.setText("");
            pickerCallbacks.onFirstAction();
        });
        searchRow.addView(clear);
        root.addView(searchRow);
        if (configurationData != null) {
            TextView chosen = new TextView(c.androidContext);
            chosen.setText(c.androidContext.getString(R.string.minutiae_verb_chosen, configurationData.verbText));
            root.addView(chosen);
        }
        if (Constants.SECOND_STATE.equals(listState)) {
            root.addView(new ProgressBar(c.androidContext));
        } else if (listState != null && listState >= Constants.THIRD_STATE) {
            TextView notice = new TextView(c.androidContext);
            notice.setText(R.string.minutiae_verbs_load_error);
            root.addView(notice);
            Button retry = new Button(c.androidContext);
            retry.setText(R.string.minutiae_verbs_retry);
            retry.setOnClickListener(onClickListener);
            root.addView(retry);
        } else {
            androidx.recyclerview.widget.RecyclerView list = dataSource.getListView();
            list.removeOnScrollListener(scrollListener);
            list.addOnScrollListener(scrollListener);
            root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }
}
