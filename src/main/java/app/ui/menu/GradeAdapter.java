/*
 * Adapter that turns a list of grades into plain text rows. setGrades() replaces the list and
 * notifies observers, and getView() shows each grade's title.
 */
package app.ui.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.ui.e_learning.models.Grade;

/** Spinner entries of the grades of an e-learning tab (one row per grade, its name). */
public final class GradeAdapter extends BaseAdapter {

    private List grades = new ArrayList();

    public GradeAdapter() {
    }

    public GradeAdapter(List grades) {
        setGrades(grades);
    }

    public List getGrades() {
        return grades;
    }

    public void setGrades(List grades) {
        // Null becomes an empty list, so getCount() is 0. The given list is kept by reference, so
        // later changes to it appear after the next notify.
        this.grades = grades != null ? grades : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return grades.size();
    }

    @Override
    public Object getItem(int position) {
        return grades.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView. Padding is applied on every call:
        // 12 dp, for example 36 px at density 3.0.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        Object grade = grades.get(position);
        // Entries that are not Grades fall back to String.valueOf, so a null entry shows as
        // "null".
        text.setText(grade instanceof Grade ? ((Grade) grade).getTitle() : String.valueOf(grade));
        return text;
    }
}
