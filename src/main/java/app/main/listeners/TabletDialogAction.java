/*
 * Tablet counterpart of ActivityDialogAction: a one-argument function that a dialog invokes with
 * its DialogInterface. It opens the store through the held tablet activity with the stored title,
 * then returns Unit. Both branches run the same steps, so the type code does not change the
 * outcome.
 */
package app.main.listeners;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.ui.main.activities.MainTabletActivity;

public final class TabletDialogAction extends Lambda implements Function1 {
    public final int type;

    public final MainTabletActivity activity;
    public final String title;


    public TabletDialogAction(MainTabletActivity mainTabletActivity, String str, int i) {
        super(1);
        this.type = i;
        this.activity = mainTabletActivity;
        this.title = str;
    }

    /**
     * The dialog argument is only cast and null-checked. A non-DialogInterface throws
     * ClassCastException before openStore runs.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        String str = this.title;
        BaseActivity baseActivity = activity;
        switch (this.type) {
            case 0 -> {
                DialogInterface dialogInterface2 = (DialogInterface) p0;
                Intrinsics.checkNotNullParameter(dialogInterface2, "it");
                int i = MainTabletActivity.INITIAL_POSITION;
                baseActivity.openStore(str);
            }
            default -> {
                DialogInterface dialogInterface = (DialogInterface) p0;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                int i2 = MainTabletActivity.INITIAL_POSITION;
                baseActivity.openStore(str);
            }
        }
        return unit;
    }
}
