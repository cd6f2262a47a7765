/*
 * Builds the step-2 applicant form screen entirely in code and exposes its views as public fields
 * for the screen that owns it. inflate() makes a vertical root holding the inflated toolbar; the
 * private constructor then adds a weighted body and a bottom bar. The body is a frame with a
 * scroll view around the form and the info view stacked over it. Text fields come from input() and
 * pick fields from select(), each appended to the form as it is created, so the order of the
 * assignments in the constructor is the order of the fields on screen. The next button is given
 * the shared info view and loading indicator so that stopLoading() can hide both.
 */
package app.ui.binding;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import app.ui.support.ContentBinding;
import app.views.ViewUtils;

import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHTextView;

/**
 * The applicant form of the ad-agency licence (step 2), built in code: toolbar, the form, the info
 * view over it, and a bottom bar with the loading indicator and the submit and next buttons.
 *
 * <p>The screens name several fields twice; each pair is one view: gender genderText/regionText,
 * province cityText/regionInput, district districtText/districtInput, commune
 * communeText/communeInput, village villageText/villageInput.
 */
public final class Step2Binding {

    /** A button that shows a busy state while a request runs. */
    public static final class LoadingButton extends KHTextView {
        /**
         * Label saved by startLoading(). It stays null until the first startLoading(), and in that
         * case stopLoading() leaves the current text as it is.
         */
        private CharSequence idleText;
        // The form's loading views: every answer the step waits for ends with stopLoading().
        private InfoView infoView;
        private LoadingIndicator indicator;

        public LoadingButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Call this once per stopLoading(): a second call before stopLoading() would save the busy
         * text over the original label, and that busy text is what would be restored.
         */
        public void startLoading() {
            idleText = getText();
            setEnabled(false);
            setText("\u2026");
        }

        /**
         * Requires infoView and indicator to be set first; Step2Binding assigns both right after
         * it creates the button.
         */
        public void stopLoading() {
            infoView.hide();
            indicator.hide();
            setEnabled(true);
            if (idleText != null) {
                setText(idleText);
            }
        }
    }

    /** An indeterminate progress indicator that can be shown on demand. */
    public static final class LoadingIndicator extends ProgressBar {
        /**
         * Starts indeterminate and GONE, so it takes no room in the bar until show() is called.
         */
        public LoadingIndicator(Context context, AttributeSet attrs) {
            super(context, attrs);
            setIndeterminate(true);
            setVisibility(View.GONE);
        }

        public void show() {
            setVisibility(View.VISIBLE);
        }

        public void hide() {
            setVisibility(View.GONE);
        }
    }

    public final LinearLayout root;
    public final ContentBinding content;
    public final InfoView infoView;

    public final KHEditTextView nameKHInput;
    public final KHEditTextView nameENInput;
    public final KHTextView genderText;
    public final KHTextView regionText;
    public final KHTextView dobText;
    public final KHEditTextView nationalityInput;
    public final KHEditTextView pobInput;
    public final KHEditTextView phoneInput;
    public final KHEditTextView emailInput;
    public final KHEditTextView nidInput;
    public final KHEditTextView addressInput;
    public final KHTextView cityText;
    public final KHTextView regionInput;
    public final KHTextView districtText;
    public final KHTextView districtInput;
    public final KHTextView communeText;
    public final KHTextView communeInput;
    public final KHTextView villageText;
    public final KHTextView villageInput;

    public final LoadingIndicator loadingIndicator;
    public final LoadingButton nextButton;
    /** The card around the next button; its colour shows whether next is enabled. */
    public final CardView nextCard;
    public final KHTextView submitButton;

    /**
     * Only inflate() calls this, after it has put the toolbar first in root. The body and the bar
     * are appended after it, giving toolbar, body and bar from top to bottom.
     */
    private Step2Binding(Context context, LinearLayout root, ContentBinding content) {
        this.root = root;
        this.content = content;
        FrameLayout body = new FrameLayout(context);
        ScrollView scroll = new ScrollView(context);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels. For example, at density 2.0 this is 32 px, and the bar uses
        // half of it (16 px) above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        scroll.addView(form);
        body.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the scroll view, so the frame draws the info view on top of the form; both
        // fill the body.
        infoView = new InfoView(context, null);
        body.addView(infoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 lets the body take all the height left over by the toolbar
        // and the bar.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        nameKHInput = input(context, form, "Name (Khmer)", InputType.TYPE_CLASS_TEXT);
        nameENInput = input(context, form, "Name (English)", InputType.TYPE_CLASS_TEXT);
        genderText = select(context, form, "Gender");
        regionText = genderText;
        dobText = select(context, form, "Date of birth");
        nationalityInput = input(context, form, "Nationality", InputType.TYPE_CLASS_TEXT);
        pobInput = input(context, form, "Place of birth", InputType.TYPE_CLASS_TEXT);
        phoneInput = input(context, form, "Phone", InputType.TYPE_CLASS_PHONE);
        emailInput = input(context, form, "E-mail",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        nidInput = input(context, form, "National ID", InputType.TYPE_CLASS_TEXT);
        addressInput = input(context, form, "House / street", InputType.TYPE_CLASS_TEXT);
        cityText = select(context, form, "Province");
        regionInput = cityText;
        districtText = select(context, form, "District");
        districtInput = districtText;
        communeText = select(context, form, "Commune");
        communeInput = communeText;
        villageText = select(context, form, "Village");
        villageInput = villageText;

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        // The indicator sits left of the two buttons. While it is GONE, Save and Next split the
        // full width equally, because both have width 0 and weight 1.
        loadingIndicator = new LoadingIndicator(context, null);
        bar.addView(loadingIndicator);
        submitButton = new KHTextView(context, null);
        submitButton.setText("Save");
        // Ids come from generateViewId(), because these views are created in code and no layout
        // supplies ids for them.
        submitButton.setId(View.generateViewId());
        bar.addView(submitButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        nextButton = new LoadingButton(context, null);
        nextButton.setText("Next");
        nextButton.setId(View.generateViewId());
        // stopLoading() needs these two assignments. They point at the same info view and
        // indicator that the binding exposes as its own fields.
        nextButton.infoView = infoView;
        nextButton.indicator = loadingIndicator;
        nextCard = new CardView(context, null);
        nextCard.addView(nextButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(nextCard, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
    }

    /**
     * Creates one editable field with the given hint and input-type flags and appends it to the
     * form at full width. For example, the e-mail field combines the text class with the e-mail
     * variation to get an address keyboard.
     */
    private static KHEditTextView input(Context context, LinearLayout form, String hint, int type) {
        KHEditTextView view = new KHEditTextView(context, null);
        view.setId(View.generateViewId());
        view.setHint(hint);
        view.setInputType(type);
        form.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Creates a clickable text view that takes no typing, for values picked elsewhere. Its tag
     * starts as an empty string, so code that reads the tag before any pick gets "" rather than
     * null. The 12 dp vertical padding enlarges the touch target.
     */
    private static KHTextView select(Context context, LinearLayout form, String hint) {
        KHTextView view = new KHTextView(context, null);
        view.setId(View.generateViewId());
        view.setHint(hint);
        view.setTag("");
        view.setClickable(true);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        form.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Entry point. It inflates the toolbar by resource name without attaching it, adds it to root
     * explicitly, and binds the toolbar's views into content before building the rest.
     */
    public static Step2Binding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View toolbar = ViewUtils.inflateNamed(inflater, "layout_toolbar", root, false);
        root.addView(toolbar);
        return new Step2Binding(context, root, ContentBinding.bind(toolbar));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
