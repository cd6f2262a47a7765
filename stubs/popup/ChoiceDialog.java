// Stand-in for AndroidX ListPopupWindow: a popup list whose list view may hide its selection.
package popup;

import android.content.Context;
import android.widget.ListView;

public class ChoiceDialog {
    public DropDownList dropDownList;

    public ChoiceDialog(Context context) {
        this.dropDownList = new DropDownList(context);
    }

    public static class DropDownList extends ListView {
        public boolean selectionHidden;

        public DropDownList(Context context) {
            super(context);
        }
    }
}
