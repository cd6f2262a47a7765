/*
 * Holds direct references to the views of one form: a title, a card with an info view, a
 * container, eight edit fields, six numbered labels, a further label, a note and a nested
 * ContentBinding. Every field is final and is set once by the constructor, so a binding cannot be
 * pointed at other views, and a new one must be built instead. The class does no view lookup, so
 * whoever constructs it must already have found each view.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.common.views.KHTextView;

public final class DetailFormBinding {

  public final KHTextView titleText;
  public final CardView cardView;
  public final InfoView infoView;
  public final LinearLayout formContainer;
  public final KHTextView labelText;
  /**
   * Unlike the fields around it, this is another binding object, not a view, so the views it
   * groups are reached through it.
   */
  public final ContentBinding contentBinding;
  public final KHEditTextView firstInput;
  public final KHTextView firstLabel;
  public final KHTextView secondLabel;
  public final KHEditTextView secondInput;
  public final KHTextView thirdLabel;
  public final KHTextView fourthLabel;
  public final KHEditTextView thirdInput;
  public final KHTextView fifthLabel;
  public final KHTextView sixthLabel;
  public final KHEditTextView fourthInput;
  public final KHEditTextView fifthInput;
  public final KHEditTextView sixthInput;
  public final KHEditTextView seventhInput;
  public final KHEditTextView eighthInput;
  public final KHTextView noteText;

  /**
   * Arguments are positional and many share a type. Swapping two KHTextView or two KHEditTextView
   * arguments still compiles but binds the wrong view. Labels and inputs interleave; for example,
   * fourthLabel comes before thirdInput.
   */
  public DetailFormBinding(LinearLayout rootLayout, KHTextView titleText, CardView cardView,
      InfoView infoView, LinearLayout formContainer, KHTextView labelText,
      ContentBinding contentBinding, KHEditTextView firstInput,
      KHTextView firstLabel, KHTextView secondLabel, KHEditTextView secondInput,
      KHTextView thirdLabel, KHTextView fourthLabel, KHEditTextView thirdInput,
      KHTextView fifthLabel, KHTextView sixthLabel, KHEditTextView fourthInput,
      KHEditTextView fifthInput, KHEditTextView sixthInput, KHEditTextView seventhInput,
      KHEditTextView eighthInput, KHTextView noteText) {
    this.titleText = titleText;
    this.cardView = cardView;
    this.infoView = infoView;
    this.formContainer = formContainer;
    this.labelText = labelText;
    this.contentBinding = contentBinding;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondInput = secondInput;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.thirdInput = thirdInput;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.noteText = noteText;
  }
}
