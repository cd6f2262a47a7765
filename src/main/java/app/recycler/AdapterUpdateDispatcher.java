/*
 * Applies adapter updates to a RecyclerView's attached child holders and to its recycler's cached
 * views, and queues item animations. dispatchUpdate routes an UpdateOp by command code. The offset
 * and markRangeInvalid methods shift or flag holder positions so existing views line up with the
 * changed data, then set flags on the RecyclerView. findViewHolderForPosition searches only
 * attached children. animateAppearance and animatePersistence queue work on the animator and call
 * rv.W only when something was queued. Every method acts on the single RecyclerView given at
 * construction.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import animation.HolderInfo;

public final class AdapterUpdateDispatcher {
    public final RecyclerView recyclerView;

    public AdapterUpdateDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void dispatchUpdate(UpdateOp update) {
        int type = update.command;
        RecyclerView rv = this.recyclerView;
        // Command codes map 1 to onItemsAdded, 2 to onItemsRemoved, 4 to onItemsUpdated and 8 to
        // onItemsMoved. Any other value is silently ignored.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type == 8) {
                        rv.Q.onItemsMoved(update.positionStart, update.itemCount);
                    }
                } else {
                    rv.Q.onItemsUpdated(update.positionStart, update.itemCount);
                }
            } else {
                rv.Q.onItemsRemoved(update.positionStart, update.itemCount);
            }
        } else {
            rv.Q.onItemsAdded(update.positionStart, update.itemCount);
        }
    }

    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView rv = this.recyclerView;
        int l = rv.I.getUnfilteredChildCount();
        ViewHolder foundHold = null;
        for (int i = 0; i < l; i++) {
            View childAt = rv.I.getUnfilteredChildAt(i);
            ViewHolder hold = RecyclerView.K(childAt);
            // Invalid holders never match, whatever position they report.
            if (hold != null && !hold.isInvalid() && hold.position == position) {
                // A holder whose view is not hidden wins immediately; a hidden one is only remembered.
                if (!rv.I.isHidden(hold.itemView)) {
                    foundHold = hold;
                    break;
                }
                foundHold = hold;
            }
        }
        // A hidden match is never returned, so callers receive either a holder with a visible view
        // or null.
        if (foundHold == null) {
            return null;
        }
        if (rv.I.isHidden(foundHold.itemView)) {
            int[] ignored = RecyclerView.b1;
            return null;
        }
        return foundHold;
    }

    public void markRangeInvalid(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.I.getUnfilteredChildCount();
        // The end is exclusive. For example, start 3 with count 2 covers positions 3 and 4 only.
        int positionEnd = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            View child = rv.I.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerView.K(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    // Only attached holders also get flag 1024 and a dirty layout param. Cached
                    // holders below get flag 2 only.
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) child.getLayoutParams()).dirty = true;
                }
            }
        }
        ViewRecycler recycler = rv.F;
        ArrayList cachedViews = recycler.cachedViews;
        // Walking the cache from the end keeps the indices still to visit unchanged if recycling
        // removes entry i.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        // Set even when no holder fell in the range.
        rv.N0 = true;
    }

    /**
     * Shifts every holder at or after positionStart up by itemCount. For example, inserting 2 at
     * position 5 moves a holder at 5 to 7 and leaves one at 4 alone.
     */
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.I.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.K(rv.I.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // Only attached holders mark the structure as changed; the cache loop below does
                // not, and it also skips the shouldIgnore check.
                rv.K0.structureChanged = true;
            }
        }
        ArrayList cached = rv.F.cachedViews;
        int count = cached.size();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = (ViewHolder) cached.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        // Layout is requested even when no holder moved.
        rv.requestLayout();
        rv.M0 = true;
    }

    /**
     * The moved holder jumps by to minus from, and every holder strictly between shifts one step
     * toward the vacated slot. For example, from 2 to 5: the holder at 2 becomes 5, and holders at
     * 3, 4 and 5 become 2, 3 and 4. From 5 to 2: the holder at 5 becomes 2, and holders at 2, 3
     * and 4 become 3, 4 and 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.I.getUnfilteredChildCount();
        int start, end, inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.K(rv.I.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    rv.K0.structureChanged = true;
                }
            }
        }
        // Cached views receive exactly the same shifts as attached ones, so both stay consistent
        // with the new order.
        ViewRecycler recycler = rv.F;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }
        ArrayList cached = recycler.cachedViews;
        int count = cached.size();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = (ViewHolder) cached.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                }
            }
        }
        rv.requestLayout();
        rv.M0 = true;
    }

    /**
     * Precondition: postInfo must be non-null whenever preInfo is non-null. The holder is made
     * non-recyclable before anything is queued, so its view stays in place while the animation
     * runs.
     */
    public void animateAppearance( ViewHolder holder,  HolderInfo preInfo,  HolderInfo postInfo) {
        RecyclerView rv = this.recyclerView;
        holder.setIsRecyclable(false);
        ViewHolderAnimator animator = rv.s0;
        boolean animating;
        // A known earlier position that differs from the new one animates a move from old to new
        // coordinates. A null preInfo, or an identical position, falls to the fade-in path.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            int from = preInfo.left;
            int to = postInfo.left;
            animating = animator.animateMove(holder, from, preInfo.top, to, postInfo.top);
        } else {
            // No movement: fade the view in as a pending addition.
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            animating = true;
        }
        // rv.W runs only when the animator accepted work; the fade-in path always counts as
        // accepted.
        if (animating) {
            rv.W();
        }
    }

    /**
     * Precondition: preInfo must be non-null. When postInfo is null, the view's current left and
     * top serve as the target.
     */
    public void animatePersistence( ViewHolder holder,  HolderInfo preInfo,  HolderInfo postInfo) {
        RecyclerView rv = this.recyclerView;
        // The holder is taken out of the recycler's scrap and passed to rv.h before it is made
        // non-recyclable and animated.
        rv.F.unscrapView(holder);
        rv.h(holder);
        holder.setIsRecyclable(false);
        ViewHolderAnimator animator = rv.s0;
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        View view = holder.itemView;
        int toX = postInfo == null ? view.getLeft() : postInfo.left;
        int toY = postInfo == null ? view.getTop() : postInfo.top;
        boolean animating = false;
        // An invalid holder, or one that did not move, is reset and queued as unmoved rather than
        // animated.
        if (holder.isInvalid() || (fromX == toX && fromY == toY)) {
            animator.resetAnimation(holder);
            animator.pendingUnmoved.add(holder);
            animating = true;
        } else {
            // The view is laid out at its final spot first, keeping its size, and animateMove then
            // receives the old coordinates as the start.
            view.layout(toX, toY, toX + view.getWidth(), toY  + view.getHeight());
            animating = animator.animateMove(holder, fromX, fromY, toX, toY);
        }
        if (animating) {
            rv.W();
        }
    }
}
