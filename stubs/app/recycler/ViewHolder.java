// Stand-in for AndroidX RecyclerView.ViewHolder under the name app.recycler.ViewHolder (a BaseHolder): item holder with position and flags.
package app.recycler;

import android.view.View;

public class ViewHolder extends BaseHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
