// Stand-in for AndroidX RecyclerView.ViewHolder under its R8 name (R1.W_2): holder base of the news detail rows.
package R1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class W_2 extends RecyclerView.ViewHolder {
    public W_2(View itemView) {
        super(itemView);
    }
}
