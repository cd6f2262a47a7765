package app.ui.layouts;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;

/**
 * The language picker sheet, built in code: a title and one row each for Khmer, English,
 * Chinese and Cancel.
 */
public final class BottomSheetLayoutBinding {

    public final Object root;
    public final Object titleText;
    public final Object khmerLayout;
    public final Object englishLayout;
    public final Object chineseLayout;
    public final Object cancelLayout;

    public BottomSheetLayoutBinding(LinearLayout root, KHBTextView titleText, LinearLayout khmerLayout,
                                    LinearLayout englishLayout, LinearLayout chineseLayout, LinearLayout cancelLayout) {
        this.root = root;
        this.titleText = titleText;
        this.khmerLayout = khmerLayout;
        this.englishLayout = englishLayout;
        this.chineseLayout = chineseLayout;
        this.cancelLayout = cancelLayout;
    }

    private static LinearLayout row(Context context, LinearLayout root, String label) {
        LinearLayout row = new LinearLayout(context);
        row.setClickable(true);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        KHTextView text = new KHTextView(context, null);
        text.setText(label);
        row.addView(text);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public static BottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        KHBTextView title = new KHBTextView(context, null);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout khmer = row(context, root, "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a");
        LinearLayout english = row(context, root, "English");
        LinearLayout chinese = row(context, root, "\u4e2d\u6587");
        LinearLayout cancel = row(context, root, "Cancel");
        return new BottomSheetLayoutBinding(root, title, khmer, english, chinese, cancel);
    }
}
