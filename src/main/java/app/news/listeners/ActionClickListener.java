/*
 * Serves as one click handler whose behavior is picked by the integer r given at construction,
 * with the other constructor argument stored as the object that branch acts on. onClick switches
 * on r and casts that object to the type the branch expects, so the pair must match or the click
 * fails with ClassCastException. Five branches call onBackPressed on an activity; others show a
 * SwitchableDialog, store a font size and report it, send a toggle intent to PlayerService, clear
 * an EditText, or flip password masking on a TextView. The listener keeps no state of its own
 * between clicks.
 */
package app.news.listeners;

import A4.d0_2;

import checks.Checks;

import app.news.adapter.NewsDetailAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks.ValueCallback;

import app.ui.dialogs.SwitchableDialog;

import app.callback.CallbackDispatcher;

import k.H_2;

import k5.v_2;

import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.news.activities.PDFViewerActivity;
import kh.gov.information.app.ui.news.services.PlayerService;
import kh.gov.information.app.ui.podcast.activities.PodcastActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.LanriMexListActivity;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;
import kh.gov.information.app.ui.services.alcoholic.dialog.SelectOptionActivity;

import storage.LocalStorage;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Target of the chosen branch; its runtime type must match r, e.g. a PDFViewerActivity for r 0
     * or a Context for r 5.
     */
    public final Object activity;
    public final int r;

    public ActionClickListener(Object obj, int i) {
        this.r = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Values 0 to 11 have their own cases; every other value, including negatives, reaches
        // default and needs a SelectOptionActivity.
        switch (this.r) {
            case 0:
                PDFViewerActivity pDFViewerActivity = (PDFViewerActivity) this.activity;
                int i = PDFViewerActivity.DEFAULT_VALUE;
                Checks.e(pDFViewerActivity, "this$0");
                pDFViewerActivity.onBackPressed();
                return;
            case 1:
                com.google.android.material.datepicker.l picker = (com.google.android.material.datepicker.l) this.activity;
                picker.dismiss();
                throw null;
            case 2:
                NewsDetailAdapter newsDetailAdapter = (NewsDetailAdapter) this.activity;
                Checks.e(newsDetailAdapter, "this$0");
                // The adapter is wrapped in a CallbackDispatcher with selector 12 and passed into
                // the dialog, which is shown through the adapter's listener field under the tag
                // LL.
                SwitchableDialog switchableDialog = new SwitchableDialog(new CallbackDispatcher(newsDetailAdapter, 12));
                switchableDialog.show(newsDetailAdapter.listener, "LL");
                return;
            case 3:
                ((B9.e_2) ((d0_2) ((H_2) this.activity).D).G).c();
                return;
            case 4:
                // Saves the chosen font size and reports it back
                SwitchableDialog switchableDialog2 = (SwitchableDialog) this.activity;
                Checks.e(switchableDialog2, "this$0");
                // The dialog's state field holds the SeekBar; while it is null the click saves
                // nothing, reports nothing and leaves the dialog open.
                ProgressBar seekBar = (SeekBar) switchableDialog2.state;
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) LocalStorage.getInstance(switchableDialog2.requireContext()).editor;
                    // The raw progress is stored unscaled, e.g. a slider at 18 saves 18 under
                    // font_size and reports Integer 18.
                    editor.putInt("font_size", progress);
                    // commit() writes synchronously, so font_size is stored before the callback
                    // and dismiss() run.
                    editor.commit();
                    ((ValueCallback) switchableDialog2.data).onValueSelected(Integer.valueOf(progress));
                    switchableDialog2.dismiss();
                    return;
                }
                return;
            case 5:
                Context context = (Context) this.activity;
                int i4 = SmallPlayerView.INDEX_DEFAULT;
                Checks.e(context, "$context");
                // Sends the action.ACTION_TOGGLE intent aimed at PlayerService through ContextCompat.startForegroundService.
                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("action.ACTION_TOGGLE");
                androidx.core.content.ContextCompat.startForegroundService(context, intent);
                return;
            case 6:
                // When the EditText is null nothing happens; a null Editable only skips the clear,
                // and q() still runs.
                k5.d_2 delegate = (k5.d_2) this.activity;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
            case 7:
                ((k5.j_2) this.activity).u();
                return;
            case 8:
                // Shows or hides the password and keeps the cursor position
                v_2 passwordToggle = (v_2) this.activity;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection; the check below then
                    // skips setSelection rather than pass an invalid index.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Only a PasswordTransformationMethod counts as masked, so any other
                        // transformation, or none, leads to masking.
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            case 9:
                PodcastActivity podcastActivity = (PodcastActivity) this.activity;
                int i6 = PodcastActivity.NO_MODE;
                Checks.e(podcastActivity, "this$0");
                podcastActivity.onBackPressed();
                return;
            case 10:
                LanriMexListActivity lanriMexListActivity = (LanriMexListActivity) this.activity;
                int i7 = LanriMexListActivity.DEFAULT_VALUE;
                Checks.e(lanriMexListActivity, "this$0");
                lanriMexListActivity.onBackPressed();
                return;
            case 11:
                AlcoholicActivity alcoholicActivity = (AlcoholicActivity) this.activity;
                int i8 = AlcoholicActivity.DEFAULT_VALUE;
                Checks.e(alcoholicActivity, "this$0");
                alcoholicActivity.onBackPressed();
                return;
            default:
                SelectOptionActivity selectOptionActivity = (SelectOptionActivity) this.activity;
                int i9 = SelectOptionActivity.REQUEST_CODE;
                Checks.e(selectOptionActivity, "this$0");
                selectOptionActivity.onBackPressed();
                return;
        }
    }
}
