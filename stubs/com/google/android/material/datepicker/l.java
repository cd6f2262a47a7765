// Stand-in for Material MaterialDatePicker (R8 name com.google.android.material.datepicker.l): a date picker dialog fragment.
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

public class l extends DialogFragment {
}
