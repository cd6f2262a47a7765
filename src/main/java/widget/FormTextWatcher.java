/*
 * Validates form screens as the user types, keeping each screen's stored data and its submit
 * control in step with the fields. All work happens in onTextChanged, which switches on kind. Kind
 * 0 drives a SearchView and forwards changed query text to its m0 listener. Kinds 1, 2, 3 and
 * every other value each serve one activity, whose binding fields are rechecked from scratch on
 * every edit. When all checks pass, the field values are copied into PersonalData or
 * AgencyApplication and stored on the activity, then the button is enabled and its card recolored;
 * otherwise the button is turned off or activity.disableNextButton is called.
 */
package widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

import java.util.regex.Pattern;

import app.ui.binding.DetailFormBinding;
import app.ui.binding.FormCardBinding;
import app.ui.binding.Step2Binding;
import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.common.views.KHEditTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step2Activity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;
import app.registration.AgencyApplication;
import app.registration.PersonalData;
import androidx.core.content.ContextCompat;
import checks.Checks;
import text.ListUtils;
import api.DepartmentLoader;

/**
 * One instance is bound to one target and one kind for its whole life, since both fields are
 * final. Only the kind 0 branch reads the charSequence argument. The form branches ignore it and
 * reread every field of the screen, so it does not matter which field the watcher is attached to.
 * The same instance can be added to every field of a form, and any edit in any of them
 * re-evaluates the whole screen.
 */
public final class FormTextWatcher implements TextWatcher {
    // Selects which screen this watcher serves on each text change
    public final int kind;

    /**
     * Typed as KeyEvent.Callback, an interface that both android.view.View and
     * android.app.Activity implement, so one field can hold the SearchView for kind 0 or an
     * activity for the other kinds. Each branch casts target to the type it expects. A target that
     * does not match its kind is not caught here but fails with ClassCastException at the first
     * text change.
     */
    public final KeyEvent.Callback target;

    /**
     * Stores both arguments without checking them. The branches in onTextChanged expect these
     * targets: kind 0 a SearchView, 1 an AdStep2Activity, 2 a Step1Activity, 3 a Step2Activity.
     * Any other value, for example 4 or -1, falls to default and needs a Step3Activity.
     */
    public FormTextWatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onEditableUpdated(Editable editable) {
    }

    private final void onEditableSet(Editable editable) {
    }

    private final void onEditableReset(Editable editable) {
    }

    private final void onEditableCleared(Editable editable) {
    }

    private final void onRangeReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onRangeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onRangeUpdated(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onRangeSet(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onRangeCleared(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The switch has no cases, so afterTextChanged does nothing for any kind. All checks and
        // writes run in onTextChanged, which Android calls before afterTextChanged for the same
        // edit, so nothing here can see or undo what onTextChanged stored.
        switch (this.kind) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Also empty for every kind. Nothing about the text before an edit is recorded, so the
        // branches below can only look at the fields as they are after the change, never at what
        // was removed.
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every case ends in return, so no branch falls through into the next. Cases 1 to 3 and
        // default share one shape. Read the activity's binding, then run a chain of checks where
        // the first failure skips straight to the code after the nested blocks. On full success,
        // copy the field values into data objects before enabling the button and coloring its
        // card.
        switch (this.kind) {
            case 0: {
                // The members read below belong to SearchView itself. a0, c0 and V_3 are hidden
                // with visibility 8, which is View.GONE, on every edit, whether the text is now
                // empty or not. searchView.o() runs between those updates, in the order shown.
                SearchView searchView = (SearchView) this.target;
                TextUtils.isEmpty(searchView.S.getText());
                searchView.a0.setVisibility(8);
                searchView.c0.setVisibility(8);
                searchView.o();
                searchView.V_3.setVisibility(8);
                // m0.onQueryTextChange is called only when m0 is set and the text differs from t0, the text seen
                // on the previous call. A repeated notification with identical text is therefore
                // passed on once, not twice. t0 is updated below even when m0 is null, so a later
                // non-null m0 compares against the latest text.
                if (searchView.m0 != null && !TextUtils.equals(charSequence, searchView.t0)) {
                    // In onTextChanged, charSequence is the whole current text of the field, not
                    // only the replaced range, so the listener always receives the full query.
                    // toString takes a String snapshot of it at this moment.
                    searchView.m0.onQueryTextChange(charSequence.toString());
                }
                // t0 keeps a String copy of the latest text, whether or not m0.onQueryTextChange was called.
                searchView.t0 = charSequence.toString();
                return;
            }
            case 1: {
                // Kind 1. This branch tests raw length through String.valueOf and
                // getText().toString(), without ListUtils.trim, so whitespace counts. A field
                // holding a single space passes. A null Editable becomes the four-letter string
                // "null" through String.valueOf and also passes.
                AdStep2Activity activity = (AdStep2Activity) this.target;
                DetailFormBinding binding = activity.binding;
                // Checks.throwUninitialized is called with the field name, and the throw null
                // after it ends the branch even if that call returned, because throw null itself
                // throws a NullPointerException. The same guard protects every later read of
                // activity.binding and, in other branches, activity.agencyApplication.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // && stops at the first empty field and sends control to the disabling code. For
                // example, with eleven fields filled and noteText empty, the last test fails and
                // nothing is stored. The labels are read with getText().toString(), so a label
                // returning null text would throw a NullPointerException here instead of failing
                // the check.
                if (String.valueOf(binding.firstInput.getText()).length() != 0
                        && String.valueOf(binding.secondInput.getText()).length() != 0
                        && String.valueOf(binding.thirdInput.getText()).length() != 0
                        && binding.fifthLabel.getText().toString().length() != 0
                        && binding.fourthLabel.getText().toString().length() != 0
                        && String.valueOf(binding.fourthInput.getText()).length() != 0
                        && binding.sixthLabel.getText().toString().length() != 0
                        && String.valueOf(binding.sixthInput.getText()).length() != 0
                        && binding.firstLabel.getText().toString().length() != 0
                        && binding.thirdLabel.getText().toString().length() != 0
                        && binding.secondLabel.getText().toString().length() != 0
                        && binding.noteText.getText().toString().length() != 0) {
                    // seventhInput must also be non-empty before the email field is examined. Only
                    // after both pass does the branch reach the data-building code.
                    KHEditTextView seventhInput = binding.seventhInput;
                    if (String.valueOf(seventhInput.getText()).length() != 0
                            && String.valueOf(seventhInput.getText()).length() != 0) {
                        KHEditTextView emailInput = binding.eighthInput;
                        // matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not
                        // just to contain an address. Here the raw text is matched without
                        // trimming, so a well-formed address followed by one trailing space passes
                        // the length check above but fails this test. The form then stays
                        // disabled.
                        if (String.valueOf(emailInput.getText()).length() != 0
                                && Patterns.EMAIL_ADDRESS.matcher(String.valueOf(emailInput.getText())).matches()) {
                            // binding is reread from the activity and rechecked before every field
                            // access, here and in all later steps. Each getter therefore works on
                            // whatever binding the activity holds at that moment, and a null
                            // binding stops the method by exception before advertisePerson is
                            // assigned.
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // Values are gathered only after every check has passed, so a partly
                            // filled form never writes activity.advertisePerson.
                            Editable text = binding.firstInput.getText();
                            // firstInput, secondInput and thirdInput are stored as the String form
                            // of their ListUtils.trim result. The other inputs in this branch are
                            // stored as raw String.valueOf text. If getText returned null,
                            // String.valueOf receives null and the stored value becomes the text
                            // "null".
                            String firstValue = String.valueOf(text != null ? ListUtils.trim(text) : null);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            text = binding.secondInput.getText();
                            String secondValue = String.valueOf(text != null ? ListUtils.trim(text) : null);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            text = binding.thirdInput.getText();
                            String thirdValue = String.valueOf(text != null ? ListUtils.trim(text) : null);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // Each picker-style label contributes two values: its shown text and
                            // getTag().toString(). Every such label must carry a non-null tag by
                            // the time the form passes. Otherwise toString throws a
                            // NullPointerException partway through this block, and advertisePerson
                            // keeps its earlier value.
                            String firstPickerText = binding.fifthLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String firstPickerTag = binding.fifthLabel.getTag().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // fourthLabel and sixthLabel contribute only their text, with no tag.
                            // Their values are passed to PersonalData as single arguments, between
                            // the input values.
                            String firstLabelText = binding.fourthLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // fourthInput, fifthInput and sixthInput are read raw, without
                            // ListUtils.trim, so any surrounding whitespace reaches PersonalData
                            // unchanged.
                            String fourthValue = String.valueOf(binding.fourthInput.getText());
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String secondLabelText = binding.sixthLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String fifthValue = String.valueOf(binding.fifthInput.getText());
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String sixthValue = String.valueOf(binding.sixthInput.getText());
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // The label pairs are not taken in binding order. fifthLabel supplies
                            // the first text-tag pair, firstLabel the second, thirdLabel the
                            // third, secondLabel the fourth and noteText the fifth. Keep that
                            // order if labels are added or moved, or values land in the wrong
                            // PersonalData slots.
                            String secondPickerText = binding.firstLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String secondPickerTag = binding.firstLabel.getTag().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String thirdPickerText = binding.thirdLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String thirdPickerTag = binding.thirdLabel.getTag().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String fourthPickerText = binding.secondLabel.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String fourthPickerTag = binding.secondLabel.getTag().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // noteText, the last of the five paired labels, also needs a non-null
                            // tag for the getTag().toString() call two steps below.
                            String fifthPickerText = binding.noteText.getText().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String fifthPickerTag = binding.noteText.getTag().toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // seventhInput and eighthInput are stored raw. emailValue is exactly
                            // the untrimmed text that matched Patterns.EMAIL_ADDRESS above, so it
                            // has no surrounding whitespace.
                            String seventhValue = String.valueOf(binding.seventhInput.getText());
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String emailValue = String.valueOf(binding.eighthInput.getText());
                            // Each keystroke that passes every check builds a fresh PersonalData
                            // and replaces advertisePerson. The stored object therefore mirrors
                            // the fields as they were at the last fully valid moment. The
                            // arguments, traced from the locals: three trimmed inputs, the
                            // fifthLabel pair, null, fourthLabel text, fourthInput, sixthLabel
                            // text, fifthInput, sixthInput, four more label pairs, seventhInput
                            // and the email.
                            activity.advertisePerson = new PersonalData(firstValue, secondValue, thirdValue,
                                    firstPickerText, firstPickerTag, null, firstLabelText, fourthValue,
                                    secondLabelText, fifthValue, sixthValue, secondPickerText, secondPickerTag,
                                    thirdPickerText, thirdPickerTag, fourthPickerText, fourthPickerTag,
                                    fifthPickerText, fifthPickerTag, seventhValue, emailValue, 32);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // labelText is enabled only after advertisePerson has been assigned,
                            // so whenever the control is on, the stored data already reflects the
                            // passing fields. Color resource 2131100466 is the same one the other
                            // three form branches use when enabling their button.
                            binding.labelText.setEnabled(true);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            int color = ContextCompat.getColor(activity, 2131100466);
                            binding.cardView.setCardBackgroundColor(color);
                            return;
                        }
                    }
                }
                // Reached whenever any check above fails. activity.advertisePerson is not cleared, so it
                // keeps the values from the last time every field passed, even though the button
                // is now off.
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // This runs on every failing keystroke, even when labelText is already disabled;
                // setEnabled(false) and the card color are simply applied again. Color resource
                // 2131099707 is shared with the Step1Activity and Step2Activity branches for their
                // disabled state.
                binding.labelText.setEnabled(false);
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(activity, 2131099707);
                binding.cardView.setCardBackgroundColor(color);
                return;
            }
            case 2: {
                // Kind 2. Fields are checked in this order: firstInput through seventhInput, then
                // firstLabel, thirdLabel, secondLabel and noteText, then eighthInput, ninthInput
                // and tenthInput, and finally the email pattern. The first empty one sends control
                // to the disabling code after the nested blocks.
                Step1Activity activity = (Step1Activity) this.target;
                FormCardBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Editable text = binding.firstInput.getText();
                CharSequence trimmed = text != null ? ListUtils.trim(text) : null;
                // From here on, each field is trimmed with ListUtils.trim before its length is
                // checked. The AdStep2Activity branch checks raw length instead. A null text
                // counts as empty here rather than as the string "null".
                if (trimmed != null && trimmed.length() != 0) {
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    text = binding.secondInput.getText();
                    trimmed = text != null ? ListUtils.trim(text) : null;
                    if (trimmed != null && trimmed.length() != 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        text = binding.thirdInput.getText();
                        trimmed = text != null ? ListUtils.trim(text) : null;
                        if (trimmed != null && trimmed.length() != 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            text = binding.fourthInput.getText();
                            trimmed = text != null ? ListUtils.trim(text) : null;
                            if (trimmed != null && trimmed.length() != 0) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                text = binding.fifthInput.getText();
                                trimmed = text != null ? ListUtils.trim(text) : null;
                                if (trimmed != null && trimmed.length() != 0) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    text = binding.sixthInput.getText();
                                    trimmed = text != null ? ListUtils.trim(text) : null;
                                    if (trimmed != null && trimmed.length() != 0) {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        text = binding.seventhInput.getText();
                                        trimmed = text != null ? ListUtils.trim(text) : null;
                                        if (trimmed != null && trimmed.length() != 0) {
                                            binding = activity.binding;
                                            if (binding == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Labels are read as CharSequence from getText and
                                            // pass through the same trim-and-length test as the
                                            // inputs. A label showing only whitespace therefore
                                            // fails here, though it would pass in the
                                            // AdStep2Activity branch.
                                            CharSequence shown = binding.firstLabel.getText();
                                            trimmed = shown != null ? ListUtils.trim(shown) : null;
                                            if (trimmed != null && trimmed.length() != 0) {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                shown = binding.firstLabel.getText();
                                                trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                if (trimmed != null && trimmed.length() != 0) {
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Checks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    shown = binding.thirdLabel.getText();
                                                    trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                    if (trimmed != null && trimmed.length() != 0) {
                                                        binding = activity.binding;
                                                        if (binding == null) {
                                                            Checks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        shown = binding.secondLabel.getText();
                                                        trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                        if (trimmed != null && trimmed.length() != 0) {
                                                            binding = activity.binding;
                                                            if (binding == null) {
                                                                Checks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // noteText is the last label checked. After it come
                                                            // eighthInput, ninthInput and tenthInput, each with
                                                            // the same trimmed non-empty test.
                                                            shown = binding.noteText.getText();
                                                            trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                            if (trimmed != null && trimmed.length() != 0) {
                                                                binding = activity.binding;
                                                                if (binding == null) {
                                                                    Checks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                text = binding.eighthInput.getText();
                                                                trimmed = text != null ? ListUtils.trim(text) : null;
                                                                if (trimmed != null && trimmed.length() != 0) {
                                                                    binding = activity.binding;
                                                                    if (binding == null) {
                                                                        Checks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    text = binding.ninthInput.getText();
                                                                    trimmed = text != null ? ListUtils.trim(text) : null;
                                                                    if (trimmed != null && trimmed.length() != 0) {
                                                                        binding = activity.binding;
                                                                        if (binding == null) {
                                                                            Checks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        text = binding.tenthInput.getText();
                                                                        trimmed = text != null ? ListUtils.trim(text) : null;
                                                                        if (trimmed != null && trimmed.length() != 0) {
                                                                            // The email pattern is tested only after tenthInput
                                                                            // is known to be non-empty. matches() runs on the
                                                                            // trimmed text, so surrounding whitespace does not
                                                                            // fail it here, unlike the other two branches that
                                                                            // check an email. The value stored later is the raw
                                                                            // getText, so that whitespace is kept in the
                                                                            // application.
                                                                            Pattern pattern = Patterns.EMAIL_ADDRESS;
                                                                            binding = activity.binding;
                                                                            if (binding == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            text = binding.tenthInput.getText();
                                                                            if (pattern.matcher(String.valueOf(text != null
                                                                                    ? ListUtils.trim(text) : null)).matches()) {
                                                                                // Starts from a PersonalData built with every field
                                                                                // argument null. This blank object is kept only when
                                                                                // the activity has no savedApplication yet.
                                                                                // Otherwise the earlier application's detail
                                                                                // replaces it just below.
                                                                                PersonalData detail = new PersonalData(null, null,
                                                                                        null, null, null, null, null, null, null, null, null,
                                                                                        null, null, null, null, null, null, null, null, null,
                                                                                        null, 2097151);
                                                                                // The previous application must be read here, before
                                                                                // the assignment further down replaces
                                                                                // activity.savedApplication. Reading it afterwards
                                                                                // would return the object just built, whose detail
                                                                                // comes from its own constructor, and the detail
                                                                                // filled in on step 2 would be lost on the next edit
                                                                                // to step 1.
                                                                                AgencyApplication previous = activity.savedApplication;
                                                                                // When an earlier application exists, its
                                                                                // personalData is carried over as it is, even if it
                                                                                // is null. Whatever is carried then goes through
                                                                                // Checks.checkNotNull before it is attached to the
                                                                                // new application.
                                                                                if (previous != null) {
                                                                                    detail = previous.personalData;
                                                                                }
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                // firstInput through seventhInput are stored as
                                                                                // their trimmed text. The label texts, tags and
                                                                                // eighthInput to tenthInput are stored raw further
                                                                                // down.
                                                                                text = binding.firstInput.getText();
                                                                                String firstValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.secondInput.getText();
                                                                                String secondValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.thirdInput.getText();
                                                                                String thirdValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.fourthInput.getText();
                                                                                String fourthValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.fifthInput.getText();
                                                                                String fifthValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.sixthInput.getText();
                                                                                String sixthValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                text = binding.seventhInput.getText();
                                                                                String seventhValue = String.valueOf(text != null
                                                                                        ? ListUtils.trim(text) : null);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Label pairs map in this order: firstLabel is the
                                                                                // first text-tag pair, thirdLabel the second,
                                                                                // secondLabel the third and noteText the fourth.
                                                                                // Each getTag() must be non-null, or toString throws
                                                                                // before savedApplication is replaced, and the
                                                                                // previous application stays in place.
                                                                                String firstPickerText = binding.firstLabel.getText().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String firstPickerTag = binding.firstLabel.getTag().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String secondPickerText = binding.thirdLabel.getText().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String secondPickerTag = binding.thirdLabel.getTag().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String thirdPickerText = binding.secondLabel.getText().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String thirdPickerTag = binding.secondLabel.getTag().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String fourthPickerText = binding.noteText.getText().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String fourthPickerTag = binding.noteText.getTag().toString();
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                // eighthInput, ninthInput and tenthInput are read
                                                                                // with String.valueOf, without trimming, even though
                                                                                // their emptiness checks above used trimmed text.
                                                                                String eighthValue = String.valueOf(binding.eighthInput.getText());
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String ninthValue = String.valueOf(binding.ninthInput.getText());
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                String emailValue = String.valueOf(binding.tenthInput.getText());
                                                                                // The chained assignment stores the new
                                                                                // AgencyApplication on activity.savedApplication and
                                                                                // keeps a local reference for attaching detail. Two
                                                                                // empty strings fill the fifth and sixth arguments.
                                                                                // Because savedApplication now points to this
                                                                                // object, the next passing keystroke reads its
                                                                                // personalData as previous. The same detail is then
                                                                                // carried forward from one application object to the
                                                                                // next.
                                                                                AgencyApplication application = activity.savedApplication =
                                                                                        new AgencyApplication(firstValue, secondValue, thirdValue,
                                                                                                fourthValue, "", "", fifthValue, sixthValue,
                                                                                                seventhValue, firstPickerText, firstPickerTag,
                                                                                                secondPickerText, secondPickerTag, thirdPickerText,
                                                                                                thirdPickerTag, fourthPickerText, fourthPickerTag,
                                                                                                eighthValue, ninthValue, emailValue, 267386880);
                                                                                Checks.checkNotNull(detail, "<set-?>");
                                                                                // Replaces the personalData the AgencyApplication
                                                                                // constructor set with the carried-over or blank
                                                                                // detail chosen above. Without this line, each
                                                                                // passing keystroke would leave the new application
                                                                                // with its constructor's detail.
                                                                                application.personalData = detail;
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                // titleText is the control this screen enables. It
                                                                                // and cardView change only after savedApplication
                                                                                // holds the complete new application with its
                                                                                // detail.
                                                                                binding.titleText.setEnabled(true);
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                int color = ContextCompat.getColor(activity, 2131100466);
                                                                                binding.cardView.setCardBackgroundColor(color);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed check lands here. activity.savedApplication is left as the object
                // from the last complete pass, with its detail, while the button is turned off.
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // titleText is disabled and the card gets the shared disabled color. As in the
                // other branches, this repeats on every failing keystroke.
                binding.titleText.setEnabled(false);
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(activity, 2131099707);
                binding.cardView.setCardBackgroundColor(color);
                return;
            }
            case 3: {
                // Kind 3. Besides the trimmed non-empty test, genderText, cityText, districtText,
                // communeText and villageText must each differ from string resource 2132017534,
                // read through activity.getString. The comparison uses String.equals on the
                // trimmed text, so only an exact, case-sensitive match after trimming fails the
                // field.
                Step2Activity activity = (Step2Activity) this.target;
                Step2Binding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Editable text = binding.nameKHInput.getText();
                CharSequence trimmed = text != null ? ListUtils.trim(text) : null;
                if (trimmed != null && trimmed.length() != 0) {
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    text = binding.nameENInput.getText();
                    trimmed = text != null ? ListUtils.trim(text) : null;
                    if (trimmed != null && trimmed.length() != 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        CharSequence shown = binding.genderText.getText();
                        trimmed = shown != null ? ListUtils.trim(shown) : null;
                        if (trimmed != null && trimmed.length() != 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            shown = binding.genderText.getText();
                            if (!String.valueOf(shown != null ? ListUtils.trim(shown) : null)
                                    .equals(activity.getString(2132017534))) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                // nationalityInput, dobText, nidInput, pobInput and addressInput
                                // must each be non-empty after ListUtils.trim. Any one of them
                                // failing skips to the disabling code.
                                text = binding.nationalityInput.getText();
                                trimmed = text != null ? ListUtils.trim(text) : null;
                                if (trimmed != null && trimmed.length() != 0) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    shown = binding.dobText.getText();
                                    trimmed = shown != null ? ListUtils.trim(shown) : null;
                                    if (trimmed != null && trimmed.length() != 0) {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        text = binding.nidInput.getText();
                                        trimmed = text != null ? ListUtils.trim(text) : null;
                                        if (trimmed != null && trimmed.length() != 0) {
                                            binding = activity.binding;
                                            if (binding == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            text = binding.pobInput.getText();
                                            trimmed = text != null ? ListUtils.trim(text) : null;
                                            if (trimmed != null && trimmed.length() != 0) {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                text = binding.addressInput.getText();
                                                trimmed = text != null ? ListUtils.trim(text) : null;
                                                if (trimmed != null && trimmed.length() != 0) {
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Checks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    // The place fields are checked in the order city,
                                                    // district, commune, village. Each uses the same two
                                                    // tests as genderText, so each can fail either by
                                                    // being empty or by equaling resource 2132017534.
                                                    shown = binding.cityText.getText();
                                                    trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                    if (trimmed != null && trimmed.length() != 0) {
                                                        binding = activity.binding;
                                                        if (binding == null) {
                                                            Checks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        shown = binding.cityText.getText();
                                                        if (!String.valueOf(shown != null ? ListUtils.trim(shown) : null)
                                                                .equals(activity.getString(2132017534))) {
                                                            binding = activity.binding;
                                                            if (binding == null) {
                                                                Checks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            shown = binding.districtText.getText();
                                                            trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                            if (trimmed != null && trimmed.length() != 0) {
                                                                binding = activity.binding;
                                                                if (binding == null) {
                                                                    Checks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                shown = binding.districtText.getText();
                                                                if (!String.valueOf(shown != null ? ListUtils.trim(shown) : null)
                                                                        .equals(activity.getString(2132017534))) {
                                                                    binding = activity.binding;
                                                                    if (binding == null) {
                                                                        Checks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                    shown = binding.communeText.getText();
                                                                    trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                                    if (trimmed != null && trimmed.length() != 0) {
                                                                        binding = activity.binding;
                                                                        if (binding == null) {
                                                                            Checks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        shown = binding.communeText.getText();
                                                                        if (!String.valueOf(shown != null ? ListUtils.trim(shown) : null)
                                                                                .equals(activity.getString(2132017534))) {
                                                                            binding = activity.binding;
                                                                            if (binding == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            shown = binding.villageText.getText();
                                                                            trimmed = shown != null ? ListUtils.trim(shown) : null;
                                                                            if (trimmed != null && trimmed.length() != 0) {
                                                                                binding = activity.binding;
                                                                                if (binding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                shown = binding.villageText.getText();
                                                                                if (!String.valueOf(shown != null ? ListUtils.trim(shown) : null)
                                                                                        .equals(activity.getString(2132017534))) {
                                                                                    binding = activity.binding;
                                                                                    if (binding == null) {
                                                                                        Checks.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // phoneInput needs only to be non-empty after
                                                                                    // trimming. No format check is applied to it before
                                                                                    // it is stored.
                                                                                    text = binding.phoneInput.getText();
                                                                                    trimmed = text != null ? ListUtils.trim(text) : null;
                                                                                    if (trimmed != null && trimmed.length() != 0) {
                                                                                        binding = activity.binding;
                                                                                        if (binding == null) {
                                                                                            Checks.throwUninitialized("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        text = binding.emailInput.getText();
                                                                                        trimmed = text != null ? ListUtils.trim(text) : null;
                                                                                        if (trimmed != null && trimmed.length() != 0) {
                                                                                            Pattern pattern = Patterns.EMAIL_ADDRESS;
                                                                                            binding = activity.binding;
                                                                                            if (binding == null) {
                                                                                                Checks.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Here the raw Editable is passed straight to
                                                                                            // matcher, which accepts any CharSequence, without
                                                                                            // trimming. A field whose trimmed text is a valid
                                                                                            // address passes the emptiness check above. If it
                                                                                            // has a leading or trailing space, it still fails
                                                                                            // matches() here, and nextButton stays disabled.
                                                                                            if (pattern.matcher(binding.emailInput.getText()).matches()) {
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Only nameKHInput and nameENInput are stored
                                                                                                // trimmed. Every other input, and every label text,
                                                                                                // is taken raw.
                                                                                                text = binding.nameKHInput.getText();
                                                                                                String firstValue = String.valueOf(text != null
                                                                                                        ? ListUtils.trim(text) : null);
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                text = binding.nameENInput.getText();
                                                                                                String secondValue = String.valueOf(text != null
                                                                                                        ? ListUtils.trim(text) : null);
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // genderText and the four place labels each
                                                                                                // contribute their text and getTag().toString(). A
                                                                                                // null tag throws a NullPointerException before
                                                                                                // personalData is replaced, so agencyApplication
                                                                                                // keeps its earlier detail.
                                                                                                String firstPickerText = binding.genderText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String firstPickerTag = binding.genderText.getTag().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String thirdValue = String.valueOf(binding.nationalityInput.getText());
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String firstLabelText = binding.dobText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fourthValue = String.valueOf(binding.nidInput.getText());
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fifthValue = String.valueOf(binding.pobInput.getText());
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String sixthValue = String.valueOf(binding.addressInput.getText());
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String secondPickerText = binding.cityText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String secondPickerTag = binding.cityText.getTag().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String thirdPickerText = binding.districtText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String thirdPickerTag = binding.districtText.getTag().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fourthPickerText = binding.communeText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fourthPickerTag = binding.communeText.getTag().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fifthPickerText = binding.villageText.getText().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String fifthPickerTag = binding.villageText.getTag().toString();
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String seventhValue = String.valueOf(binding.phoneInput.getText());
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String emailValue = String.valueOf(binding.emailInput.getText());
                                                                                                // Argument order, traced from the locals: null, the
                                                                                                // two names, the gender pair, nationalityInput,
                                                                                                // dobText, nidInput, an empty string, pobInput,
                                                                                                // addressInput, the four place pairs, phoneInput and
                                                                                                // the email. No value is read from the application's
                                                                                                // previous personalData. The new object is built
                                                                                                // only from this screen's fields and replaces the
                                                                                                // old one whole.
                                                                                                PersonalData detail = new PersonalData(null,
                                                                                                        firstValue, secondValue, firstPickerText,
                                                                                                        firstPickerTag, thirdValue, firstLabelText,
                                                                                                        fourthValue, "", fifthValue, sixthValue,
                                                                                                        secondPickerText, secondPickerTag,
                                                                                                        thirdPickerText, thirdPickerTag,
                                                                                                        fourthPickerText, fourthPickerTag,
                                                                                                        fifthPickerText, fifthPickerTag,
                                                                                                        seventhValue, emailValue, 1);
                                                                                                // agencyApplication must have been set on the
                                                                                                // activity by the time the form first passes.
                                                                                                // Otherwise throwUninitialized is called with
                                                                                                // "agencyApplication", and the newly built detail is
                                                                                                // discarded.
                                                                                                AgencyApplication application = activity.agencyApplication;
                                                                                                if (application == null) {
                                                                                                    Checks.throwUninitialized("agencyApplication");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Assigned before nextButton is enabled, so whenever
                                                                                                // that button is on, the application's personalData
                                                                                                // matches the current fields.
                                                                                                application.personalData = detail;
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                binding.nextButton.setEnabled(true);
                                                                                                binding = activity.binding;
                                                                                                if (binding == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                int color = ContextCompat.getColor(activity, 2131100466);
                                                                                                binding.nextCard.setCardBackgroundColor(color);
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Reached from the first failed check. personalData keeps the object from the last
                // fully valid pass, while nextButton is turned off and nextCard gets the disabled
                // color.
                binding.nextButton.setEnabled(false);
                binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(activity, 2131099707);
                binding.nextCard.setCardBackgroundColor(color);
                return;
            }
            default: {
                // Default covers every kind other than 0 to 3. The binding here is typed
                // DepartmentLoader, and its note, note2, description, nextButton and cardView
                // members are cast at each use. They must really be KHTextView and CardView
                // instances, or a ClassCastException is thrown.
                Step3Activity activity = (Step3Activity) this.target;
                DepartmentLoader binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence shown = ((KHTextView) binding.note).getText();
                CharSequence trimmed = shown != null ? ListUtils.trim(shown) : null;
                // note, note2 and description must each be non-empty after ListUtils.trim. The
                // values stored further down are their untrimmed getText().toString() text.
                if (trimmed != null && trimmed.length() != 0) {
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    shown = ((KHTextView) binding.note2).getText();
                    trimmed = shown != null ? ListUtils.trim(shown) : null;
                    if (trimmed != null && trimmed.length() != 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        shown = ((KHTextView) binding.description).getText();
                        trimmed = shown != null ? ListUtils.trim(shown) : null;
                        if (trimmed != null && trimmed.length() != 0) {
                            // personalData is fetched once into detail, before any write. fileID
                            // is then written into that same object, so it must be the detail the
                            // earlier screen attached.
                            AgencyApplication application = activity.agencyApplication;
                            if (application == null) {
                                Checks.throwUninitialized("agencyApplication");
                                throw null;
                            }
                            PersonalData detail = application.personalData;
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String firstValue = ((KHTextView) binding.note).getText().toString();
                            // getClass() throws a NullPointerException when application.personalData is
                            // null. An application reaching this point must therefore already
                            // carry a detail. The Step1Activity branch checks for one with
                            // checkNotNull, and the Step2Activity branch always assigns a new one.
                            detail.getClass();
                            Checks.checkNotNull(firstValue, "<set-?>");
                            // The three values from this screen are split between two objects:
                            // fileID goes on the personalData, while fileMOC and fileTax below go
                            // on the application itself. Code that reads them later must look in
                            // both places.
                            detail.fileID = firstValue;
                            // agencyApplication is reread and rechecked before each assignment, in
                            // the same way binding is, so each write goes to whatever application
                            // the activity holds at that moment.
                            application = activity.agencyApplication;
                            if (application == null) {
                                Checks.throwUninitialized("agencyApplication");
                                throw null;
                            }
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String secondValue = ((KHTextView) binding.note2).getText().toString();
                            Checks.checkNotNull(secondValue, "<set-?>");
                            // Written on every passing keystroke, so fileMOC always holds the
                            // latest note2 text from a fully valid moment.
                            application.fileMOC = secondValue;
                            application = activity.agencyApplication;
                            if (application == null) {
                                Checks.throwUninitialized("agencyApplication");
                                throw null;
                            }
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            String thirdValue = ((KHTextView) binding.description).getText().toString();
                            Checks.checkNotNull(thirdValue, "<set-?>");
                            application.fileTax = thirdValue;
                            // The button and card change only after fileID, fileMOC and fileTax
                            // have all been written, so an enabled nextButton always goes with
                            // values already stored for this screen.
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ((KHTextView) binding.nextButton).setEnabled(true);
                            binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            int color = ContextCompat.getColor(activity, 2131100466);
                            ((CardView) binding.cardView).setCardBackgroundColor(color);
                            return;
                        }
                    }
                }
                // Unlike the other screens, the disabling path is delegated to
                // activity.disableNextButton. Values written on earlier passes stay on the application
                // and its detail.
                activity.disableNextButton();
                return;
            }
        }
    }
}
