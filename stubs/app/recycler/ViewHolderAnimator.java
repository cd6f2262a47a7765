// Stand-in for AndroidX DefaultItemAnimator: queues item moves and fade-ins (ends them at once).
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewHolderAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingUnmoved = new ArrayList<>();

    /**
     * Never queues a move, unlike DefaultItemAnimator, which does so when the positions differ.
     */
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        holder.itemView.setTranslationX(0f);
        holder.itemView.setTranslationY(0f);
        return false;
    }

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
    }
}
