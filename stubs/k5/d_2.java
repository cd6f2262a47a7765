// Stand-in for Material ClearTextEndIconDelegate (R8 name k5.d_2): the text field its clear icon empties.
package k5;

import android.widget.EditText;

public class d_2 extends p_2 {
    public EditText i;
}
