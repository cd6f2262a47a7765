/*
 * Kotlin one-argument function that fills the Bundle passed to invoke and returns Unit. This makes
 * it usable as the extras builder of ActivityNavigator.openActivity. Mode picks which keys are
 * written.
 */
package app.news.extras;

import android.os.Bundle;

import java.util.List;

import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.news.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extras for opening a news item. Modes 0, 1, 4, 5 (video screens) and 3 (detail): the News
 * under "data" and "is_pushed" = false. Mode 2 (PDF viewer): "title", "url" of the first short
 * content entry and "ID".
 */
public final class NewsBundleInitializer extends Lambda implements Function1 {

    public final News news;
    public final int mode;

    public NewsBundleInitializer(News news, int mode) {
        // Arity 1 for the Lambda base, matching the single Bundle argument.
        super(1);
        this.news = news;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        switch (mode) {
            case 2: {
                bundle.putString("title", news.getTitle());
                List shortContent = news.getShortContent();
                // url stays null when short content is null or empty, so the "url" key is still
                // written, with a null value.
                String url = null;
                if (shortContent != null && !shortContent.isEmpty()) {
                    url = ((Data) shortContent.get(0)).getUrl();
                }
                bundle.putString("url", url);
                bundle.putString("ID", news.getId());
                return Unit.INSTANCE;
            }
            // Every mode except 2 lands here, including values not named above.
            default:
                bundle.putBoolean("is_pushed", false);
                bundle.putSerializable("data", news);
                return Unit.INSTANCE;
        }
    }
}
