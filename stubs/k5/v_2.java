// Stand-in for Material PasswordToggleEndIconDelegate (R8 name k5.v_2): the text field it toggles.
package k5;

import android.widget.EditText;

public class v_2 extends p_2 {
    public EditText f;
}
