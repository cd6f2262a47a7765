// Stand-in for AndroidX RecyclerView.ViewHolder under the name app.recycler.ItemHolder: a plain item holder.
package app.recycler;

import android.view.View;

import R1.W_2;

public class ItemHolder extends W_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
