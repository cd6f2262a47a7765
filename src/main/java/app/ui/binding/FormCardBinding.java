/*
 * Keeps final references to the views of a card-style form: an info view, a form container, a
 * title, ten edit fields, three labels, a note and a nested ContentBinding. The constructor is the
 * only way to fill it and sets each field once, so callers must locate the views beforehand and
 * pass them in.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHTextView;

public final class FormCardBinding {

  public final CardView cardView;
  public final InfoView infoView;
  public final LinearLayout formContainer;
  public final KHTextView titleText;
  /**
   * This is a nested binding rather than a view; its own fields hold the views of that included
   * part.
   */
  public final ContentBinding contentBinding;
  public final KHEditTextView firstInput;
  public final KHEditTextView secondInput;
  public final KHTextView firstLabel;
  public final KHEditTextView thirdInput;
  public final KHTextView secondLabel;
  public final KHTextView thirdLabel;
  public final KHEditTextView fourthInput;
  public final KHEditTextView fifthInput;
  public final KHEditTextView sixthInput;
  public final KHEditTextView seventhInput;
  public final KHEditTextView eighthInput;
  public final KHEditTextView ninthInput;
  public final KHTextView noteText;
  public final KHEditTextView tenthInput;

  /**
   * Order matters because most parameters share the KHTextView or KHEditTextView type. Inputs and
   * labels interleave, and noteText comes just before tenthInput, so an argument in the wrong
   * position compiles but binds the wrong view.
   */
  public FormCardBinding(LinearLayout rootLayout, CardView cardView, InfoView infoView,
      LinearLayout formContainer, KHTextView titleText, ContentBinding contentBinding,
      KHEditTextView firstInput, KHEditTextView secondInput,
      KHTextView firstLabel, KHEditTextView thirdInput, KHTextView secondLabel,
      KHTextView thirdLabel, KHEditTextView fourthInput, KHEditTextView fifthInput,
      KHEditTextView sixthInput, KHEditTextView seventhInput, KHEditTextView eighthInput,
      KHEditTextView ninthInput, KHTextView noteText, KHEditTextView tenthInput) {
    this.cardView = cardView;
    this.infoView = infoView;
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.contentBinding = contentBinding;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.thirdInput = thirdInput;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.noteText = noteText;
    this.tenthInput = tenthInput;
  }
}
