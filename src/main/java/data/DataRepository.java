package data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ToggleCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.network.NewsService;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.news.models.NewsDetail;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news repository (one shared instance under {@code instance}, {@code mInstance} and
 * {@link #getInstance()}) and, through its other constructors, the view holder of several
 * screens.
 *
 * <p>Repository: a news detail (GET /v1/posts/{id}; the post at the root or under "post") goes to
 * {@code newsDetail}; a department's page (GET /v2/posts, "posts") goes to {@code newsList},
 * which {@link #getCachedNews} hands back. Every load ends with the listener's
 * onToggled(true/false).
 *
 * <p>Bindings: the application row (company, date, number, fee, type texts), the large news
 * detail screen (root, ad view, container, info view, recycler, toolbar), the scan screen
 * (content, two buttons, info view, scanner view, toolbar) and the drawer header (toolbar).
 */
public final class DataRepository {

    // One shared repository under both names, there from the start (screens read instance directly).
    public static DataRepository instance = new DataRepository();

    public static DataRepository mInstance = instance;

    // Repository role.
    public Object newsDetail;
    public Object newsList = new ArrayList();
    private String newsListDepartmentId;
    public Object gson = new Gson();

    // Binding roles.
    public View root;
    public Object content;
    public AdView adView;
    public Object container;
    public InfoView infoView;
    public RecyclerView recyclerView;
    public ToolbarViews toolbar;
    public Object companyText;
    public Object dateText;
    public Object numberText;
    public Object feeText;
    public Object typeText;
    public Object firstButton;
    public Object secondButton;
    public Object scannerView;

    public DataRepository() {
    }

    /** The application row of the applications list (kind 23). */
    public DataRepository(TextView companyText, TextView dateText, TextView numberText, TextView feeText,
                          TextView typeText, int kind) {
        this.companyText = companyText;
        this.dateText = dateText;
        this.numberText = numberText;
        this.feeText = feeText;
        this.typeText = typeText;
    }

    /** The large news detail screen (kind 26). */
    public DataRepository(View root, AdView adView, View container, InfoView infoView, RecyclerView recyclerView,
                          ToolbarViews toolbar, int kind) {
        this.root = root;
        this.content = root;
        this.adView = adView;
        this.container = container;
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /** The scan screen (kind 20): root, the two buttons, info view, scanner view, toolbar. */
    public DataRepository(View root, View firstButton, View secondButton, InfoView infoView, View scannerView,
                          Object toolbar, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.infoView = infoView;
        this.scannerView = scannerView;
        this.content = toolbar;
    }

    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = mInstance != null ? mInstance : new DataRepository();
        }
        if (mInstance == null) {
            mInstance = instance;
        }
        return instance;
    }

    private static NewsService service() {
        return api.ApiClient.getService();
    }

    private static void report(Object listener, boolean ok) {
        if (listener instanceof ToggleCallback) {
            ((ToggleCallback) listener).onToggled(ok);
        }
    }

    private Gson gson() {
        return gson instanceof Gson ? (Gson) gson : new Gson();
    }

    /** One post with its content into {@code newsDetail}. */
    public void fetchNewsDetail(Object listener, String newsId) {
        service().getNewsDetail(newsId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject root = new JSONObject(response.body().string());
                    JSONObject post = root.optJSONObject("post");
                    NewsDetail detail = gson().fromJson((post != null ? post : root).toString(), NewsDetail.class);
                    if (detail == null || detail.getId() == null) {
                        throw new IllegalStateException("no post");
                    }
                    newsDetail = detail;
                    DataRepository shared = getInstance();
                    if (shared != DataRepository.this) {
                        shared.newsDetail = detail;
                    }
                    report(listener, true);
                } catch (Exception e) {
                    newsDetail = null;
                    report(listener, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                report(listener, false);
            }
        });
    }

    public void fetchNews(Object listener, String newsId) {
        fetchNewsDetail(listener, newsId);
    }

    public void loadNews(Object listener, String newsId) {
        fetchNewsDetail(listener, newsId);
    }

    /** One page of a department's news into {@code newsList}. */
    public void loadDepartmentNews(Object listener, String departmentId, String category, int maxDay, int page,
                                   int pageSize) {
        service().getNews(departmentId, category == null ? "" : category, maxDay, page, pageSize)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONArray posts = new JSONObject(response.body().string()).getJSONArray("posts");
                            ArrayList list = new ArrayList();
                            for (int i = 0; i < posts.length(); i++) {
                                JSONObject item = posts.optJSONObject(i);
                                if (item == null) {
                                    continue;
                                }
                                try {
                                    News news = gson().fromJson(item.toString(), News.class);
                                    if (news != null) {
                                        list.add(news);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            newsList = list;
                            newsListDepartmentId = departmentId;
                            report(listener, true);
                        } catch (Exception e) {
                            report(listener, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        report(listener, false);
                    }
                });
    }

    /** The last page loaded for the department (an empty list when none); a null id is the "" a load sends. */
    public List getCachedNews(String departmentId) {
        Object last = newsList;
        if (!(departmentId == null ? "" : departmentId).equals(newsListDepartmentId)) {
            return new ArrayList();
        }
        return last instanceof List ? (List) last : new ArrayList();
    }
}
