/*
 * A click listener created per grid row. It starts StructureDetailActivity from the adapter's
 * activity, passes user as the "data" extra, and then applies a custom transition.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kh.gov.information.app.common.models.User;
import kh.gov.information.app.ui.structure.activities.StructureDetailActivity;

/**
 * Tap on a person of the structure grid (MultiViewAdapter mode 0): opens StructureDetailActivity
 * with the person as "data". kind tells which row was tapped, 0 for the header person, 1 for a
 * member; both open the same screen.
 */
public final class ResultCallback implements View.OnClickListener {

    public final MultiViewAdapter adapter;
    public final User user;
    public final int kind;

    public ResultCallback(MultiViewAdapter adapter, User user, int kind) {
        this.adapter = adapter;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, StructureDetailActivity.class);
        // This putExtra call compiles only because User is Serializable or Parcelable.
        intent.putExtra("data", user);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to affect the transition
        // that call starts.
        activity.overridePendingTransition(2130771998, 2130772003);
    }
}
