package callbacks;

import android.app.Activity;

import app.callbacks.ToggleCallback;
import app.callbacks.ValueCallback;

import data.DataRepository;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.news.activities.LVideoActivity;
import kh.gov.information.app.ui.news.models.NewsDetail;

/**
 * Small result handlers picked by {@code mode}:
 * <ul>
 * <li>18: the sign-in code exchange finished; nothing more to do here (the redirect screen
 * closes itself).</li>
 * <li>8: the news detail of the large video screen arrived; its title and department replace
 * the ones the screen was opened with.</li>
 * <li>22: an option was picked in the option list screen, which then returns its options.</li>
 * </ul>
 */
public final class ResultCallback implements ToggleCallback, ValueCallback {

    public final Object owner;
    public final int mode;

    public ResultCallback(int mode) {
        this(null, mode);
    }

    public ResultCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onToggled(boolean ok) {
        if (mode != 8 || !ok || !(owner instanceof LVideoActivity)) {
            return;
        }
        Object detail = DataRepository.getInstance().newsDetail;
        if (!(detail instanceof NewsDetail)) {
            return;
        }
        NewsDetail newsDetail = (NewsDetail) detail;
        News news = ((LVideoActivity) owner).news;
        if (news == null) {
            return;
        }
        if (newsDetail.getTitle() != null) {
            news.setTitle(newsDetail.getTitle());
        }
        if (newsDetail.getDepartment() != null) {
            news.setDepartment(newsDetail.getDepartment());
        }
    }

    @Override
    public void onValueSelected(Object value) {
        if (mode == 22 && owner instanceof Activity) {
            ((Activity) owner).onBackPressed();
        }
    }
}
