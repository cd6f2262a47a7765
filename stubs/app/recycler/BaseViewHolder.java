// Stand-in for AndroidX RecyclerView.ViewHolder under the name app.recycler.BaseViewHolder: a plain item holder.
package app.recycler;

import android.view.View;

import R1.W_2;

public class BaseViewHolder extends W_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
