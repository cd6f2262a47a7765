// Stand-in for AndroidX SearchView (androidx.appcompat.widget.SearchView): a query field; text changes and submits go to its query listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final EditText S;
    public final View a0;
    public final View c0;
    public final View V_3;
    public OnQueryTextListener m0;
    public OnQueryTextListener n0;
    public CharSequence t0;
    public Object pageLoadListener;
    public search.QueryTextListener queryListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        S = new EditText(context);
        S.setSingleLine(true);
        S.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        a0 = new ImageView(context);
        c0 = new ImageView(context);
        V_3 = new ImageView(context);
        a0.setVisibility(GONE);
        c0.setVisibility(GONE);
        V_3.setVisibility(GONE);
        addView(S, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(a0);
        addView(c0);
        addView(V_3);
        S.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.equals(s, t0)) {
                    if (m0 != null) {
                        m0.onQueryTextChange(s.toString());
                    }
                    if (queryListener != null) {
                        queryListener.onQueryTextChange(s.toString());
                    }
                    if (pageLoadListener instanceof search.QueryTextListener) {
                        ((search.QueryTextListener) pageLoadListener).onQueryTextChange(s.toString());
                    }
                }
                t0 = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Empty or blank text is submitted too; AndroidX's SearchView ignores a submit that holds
        // only whitespace.
        S.setOnEditorActionListener((v, actionId, event) -> {
            o();
            String query = S.getText().toString();
            if (m0 != null) {
                m0.onQueryTextSubmit(query);
            }
            // The box's own listener loads; the page listener only when it is the only one.
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(query);
            } else if (pageLoadListener instanceof search.QueryTextListener) {
                ((search.QueryTextListener) pageLoadListener).onQueryTextSubmit(query);
            }
            return true;
        });
    }

    public void o() {
    }

    public CharSequence getQuery() {
        return S.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        S.setText(query);
        if (submit && m0 != null && query != null) {
            m0.onQueryTextSubmit(query.toString());
        }
    }

    public void setQueryHint(CharSequence hint) {
        S.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.m0 = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
