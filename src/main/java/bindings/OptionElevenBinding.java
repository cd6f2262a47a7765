/*
 * Builds one option row in code and keeps its label and value views so the form can fill them;
 * inflate creates the views and the constructor only stores them.
 */
package bindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kh.gov.information.app.common.views.KHTextView;

/**
 * An extra option row appended to the advertising-permit form: a label and a value field, built
 * in code.
 */
public final class OptionElevenBinding {

    public final Object root;
    public final KHTextView label;
    public final KHTextView value;

    public OptionElevenBinding(LinearLayout root, KHTextView label, KHTextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static OptionElevenBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        // Vertical orientation puts the value below the label; the row spans the parent's width
        // and is as tall as its two texts.
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        KHTextView label = new KHTextView(context, null);
        KHTextView value = new KHTextView(context, null);
        root.addView(label);
        root.addView(value);
        return new OptionElevenBinding(root, label, value);
    }
}
