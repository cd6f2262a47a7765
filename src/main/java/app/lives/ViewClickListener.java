/*
 * Forwards a click to RadioStationsFragment.playStation, with the station index picked by the
 * index given at construction.
 */
package app.lives;

import checks.Checks;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final RadioStationsFragment owner;

    public ViewClickListener(RadioStationsFragment fragment, int i) {
        this.index = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 1 plays station 1; index 0 and any other value play station 0.
        switch (this.index) {
            case 0:
                RadioStationsFragment radioStationsFragment = this.owner;
                Checks.checkNotNullParameter(radioStationsFragment, "this$0");
                radioStationsFragment.playStation(0);
                return;
            case 1:
                RadioStationsFragment radioStationsFragment2 = this.owner;
                Checks.checkNotNullParameter(radioStationsFragment2, "this$0");
                radioStationsFragment2.playStation(1);
                return;
            default:
                RadioStationsFragment radioStationsFragment3 = this.owner;
                Checks.checkNotNullParameter(radioStationsFragment3, "this$0");
                radioStationsFragment3.playStation(0);
                return;
        }
    }
}
