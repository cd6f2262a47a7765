/*
 * Exercises the article screen reached from the home feed. openFromHome finds the home news list,
 * scrolls until the post with the given id is loaded, clicks its card and returns the intent that
 * main recorded; each test then starts it with AppHost. Tests wait until newsDetail is set, then
 * check the adapter's row classes, click holders at fixed positions (image, share, font size,
 * related link) and check the resulting dialogs, intents and stored font size. The tablet test
 * checks that the same tap starts LNewsDetailActivity.
 */
package kh.gov.information.app.ui.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import app.news.adapter.NewsFeedAdapter;
import app.ui.viewholders.ArticleViewHolder;
import app.ui.viewholders.ImageViewHolder;
import app.ui.viewholders.TwoTextViewHolder;

import kh.gov.information.app.R;

import storage.LocalStorage;

import host.AppHost;
import host.HostRunner;

import java.util.List;
import java.util.stream.Collectors;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Article: a tap on a home card opens the detail, which fetches GET /v1/posts/{id} and shows each row type; share, font size, image viewer, links. */
@RunWith(HostRunner.class)
public class NewsDetailActivityTest {
    @Test
    public void homeCardOpensArticleWithAllItsRows() {
        Activity main = AppHost.launch();
        NewsDetailActivity article = (NewsDetailActivity) AppHost.start(openFromHome(main, "101"));

        // newsDetail is set once the fetch completes; until then the rows are not final and the
        // positions used below may not be bound.
        AppHost.idleUntil(() -> article.newsDetail != null, 20000);
        // Mapping each row to its class's simple name checks the order and the count of the rows
        // in one comparison.
        List<String> rows = article.adapter.items.stream().map(o -> o.getClass().getSimpleName()).collect(Collectors.toList());
        // the detail ads of the ad store open and close the rows; between them the
        // preview (feature image, title), then header, paragraph, image, 3 list rows, delimiter,
        // 2 links, 2 embeds, and the media files: audio, video, pdf, image
        assertEquals(List.of("Ad", "NewsImage", "NewsTitle", "NewsHeader", "NewsContent", "NewsImage", "NewsList", "NewsList",
                "NewsList", "NewsDelimiter", "NewsLink", "NewsLink", "NewsVideo", "NewsVideo", "NewsVoice", "NewsVideo",
                "NewsPDF", "NewsImage", "Ad"), rows);
        assertTrue(AppHost.dump(article).contains("Farmers report a record rice harvest"));

        // a tap on an image opens the image viewer
        ((ImageViewHolder) article.binding.recyclerView.findViewHolderForAdapterPosition(5)).image.performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articleSharesSetsFontSizeAndOpensLinkedArticle() {
        NewsDetailActivity article = (NewsDetailActivity) AppHost.start(openFromHome(AppHost.launch(), "102"));
        AppHost.idleUntil(() -> article.newsDetail != null, 20000);
        // Position 2 is the title row after the ad and feature image. Its holder carries the share
        // and font-size controls used below.
        ArticleViewHolder title = (ArticleViewHolder) article.binding.recyclerView.findViewHolderForAdapterPosition(2);

        title.articleImage.performClick();
        // The share goes through a chooser, so the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT and not the started intent itself.
        Intent share = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://information.gov.kh/articles/102", share.getStringExtra(Intent.EXTRA_TEXT));

        title.articleBadge.performClick();
        // The font dialog is added as a fragment tagged "LL" after the click, so its view is read
        // only once the fragment manager holds it.
        AppHost.idleUntil(() -> article.getSupportFragmentManager().findFragmentByTag("LL") != null, 20000);
        View dialog = ((DialogFragment) article.getSupportFragmentManager().findFragmentByTag("LL")).getView();
        ((SeekBar) dialog.findViewById(R.id.seekbar)).setProgress(24);
        dialog.findViewById(R.id.btn_translate).performClick();
        // Moving the seek bar to 24 and pressing the dialog's button must store 24 under
        // "font_size", the key the articles read their text size from.
        assertEquals(24, LocalStorage.getInstance(article).getInt("font_size"));

        // the "Related" row links to another article, which opens by its id
        RecyclerView rows = article.binding.recyclerView;
        // size() - 2 is the last row before the closing ad, which is the related link.
        TwoTextViewHolder link = (TwoTextViewHolder) rows.findViewHolderForAdapterPosition(article.adapter.items.size() - 2);
        link.secondText.performClick();
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        NewsDetailActivity related = (NewsDetailActivity) AppHost.start(opened);
        AppHost.idleUntil(() -> AppHost.dump(related).contains("Leaders meet for the Mekong cooperation summit"), 20000);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensTheTabletArticleWithItsBody() {
        Intent intent = openFromHome(AppHost.launch(), "101");
        assertEquals(LNewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity article = AppHost.start(intent);
        AppHost.idleUntil(() -> AppHost.dump(article).contains("Record harvest"), 20000);
    }

    /** Taps the home card of a post (scrolling on to the page that holds it) and returns the intent of the screen it opens. */
    public static Intent openFromHome(Activity main, String id) {
        RecyclerView list = HomeFragmentTest.findNewsList(main.getWindow().getDecorView());
        NewsFeedAdapter adapter = (NewsFeedAdapter) list.getAdapter();
        // Each pass scrolls one large step to reach the end, then waits until the adapter holds
        // more items than before the scroll. Pages therefore load one by one until the post
        // appears.
        while (adapter.items.stream().noneMatch(o -> o instanceof News && id.equals(((News) o).getId()))) {
            int shown = adapter.items.size();
            list.scrollBy(0, 100000);
            AppHost.idleUntil(() -> adapter.items.size() > shown, 20000);
        }
        int position = 0;
        // The post is known to be present, so this scan stops at its first position.
        while (!(adapter.items.get(position) instanceof News) || !id.equals(((News) adapter.items.get(position)).getId())) {
            position++;
        }
        // The holder exists because the scroll above brought the post's row near the loaded end of
        // the list.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View card = row.findViewById(kh.gov.information.app.R.id.card);
        (card != null && card.hasOnClickListeners() ? card : row).performClick();
        // Returns the intent instead of starting it, so callers can check which activity class the
        // tap chose for phone or tablet.
        return shadowOf(main).getNextStartedActivity();
    }
}
