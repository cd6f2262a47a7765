// Stand-in for AndroidX emoji2 UnprecomputeTextOnModificationSpannable: a spannable wrapper that receives emoji spans.
package emoji;

import android.text.Spannable;
import android.text.SpannableString;

public class SpannableBuilder {
    public final Spannable spannable;

    public SpannableBuilder(Spannable spannable) {
        this.spannable = spannable instanceof SpannableString ? spannable : new SpannableString(spannable);
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
