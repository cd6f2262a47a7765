// Stand-in for AndroidX RecyclerView.ViewHolder under the name app.recycler.BaseHolder (a BaseViewHolder): a plain item holder.
package app.recycler;

import android.view.View;

public class BaseHolder extends BaseViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
