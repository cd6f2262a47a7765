/*
 * Renders one news article as a vertical list of typed rows. onCreate reads a News under "data"
 * and a NewsDetail under "detail". onCreateView builds the view and adapter, then takes newsDetail
 * from the shared DataRepository instead and turns its content blocks into row objects in document
 * order. The rows are, in order: a3_2.l's j list, an optional feature image, the title, the
 * converted blocks and a3_2.l's k list. When there is no detail, the info view shows "Content Not
 * Found!" instead.
 */
package app.ui.fragments;

import data.DataRepository;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsDetailAdapter;

import app.ui.binding.FrameInfoBinding;

import strings.StringUtils;

import com.google.android.gms.internal.ads.a3_2;

import java.util.ArrayList;
import java.util.Objects;

import media.MediaUtils;

import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.ui.news.models.NewsDetail;
import kh.gov.information.app.ui.news.models.detail.NewsContent;
import kh.gov.information.app.ui.news.models.detail.NewsDelimiter;
import kh.gov.information.app.ui.news.models.detail.NewsHeader;
import kh.gov.information.app.ui.news.models.detail.NewsImage;
import kh.gov.information.app.ui.news.models.detail.NewsLink;
import kh.gov.information.app.ui.news.models.detail.NewsList;
import kh.gov.information.app.ui.news.models.detail.NewsPDF;
import kh.gov.information.app.ui.news.models.detail.NewsTitle;
import kh.gov.information.app.ui.news.models.detail.NewsVideo;
import kh.gov.information.app.ui.news.models.detail.NewsVoice;

import androidx.viewbinding.ViewBindings;

public final class NewsDetailFragment extends Fragment
{
	public News news;

	public NewsDetail newsDetail;

	/**
	 * The next index given to a NewsImage. Images are numbered in the order they are added,
	 * starting from 0 on a new fragment.
	 */
	public int imageIndex;

	public FrameInfoBinding binding;

	public LinearLayoutManager linearLayoutManager;

	public NewsDetailAdapter adapter;

	private Object host;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The layout is inflated and its two children are looked up by resource id. A missing
		// child throws a NullPointerException that names that id.
		View view = inflater.inflate(2131558530, container, false);

		InfoView infoView = (InfoView)ViewBindings.findChildViewById(view, 2131362175);
		if (infoView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362175)));

		RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362380);
		if (recyclerView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362380)));

		binding = new FrameInfoBinding((FrameLayout)view, infoView, recyclerView);

		linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);

		binding.recyclerView.setLayoutManager(linearLayoutManager);

		// Throws here if "data" was missing or was not a News, so news is non-null for the rest of
		// the method.
		adapter = new NewsDetailAdapter(requireActivity(), Objects.requireNonNull(news), getChildFragmentManager());
		binding.recyclerView.setAdapter(adapter);

		if (DataRepository.instance == null) DataRepository.instance = new DataRepository();
		var dataRepository = DataRepository.instance;
		// Replaces any NewsDetail that onCreate read from the arguments.
		newsDetail = (NewsDetail)dataRepository.newsDetail;
		// Runs before the null check, so the adapter's department is set to null when no detail is
		// available.
		adapter.news.setDepartment(newsDetail != null ? newsDetail.getDepartment() : null);

		if (newsDetail != null)
		{
			binding.infoView.hide();

			var items = new ArrayList<Object>();
			if (a3_2.l == null) a3_2.l = new a3_2();
			var adRepository = a3_2.l;
			items.addAll((ArrayList)adRepository.j);

			// Video articles skip the feature image. Otherwise it takes the next index, so a new
			// fragment with two image blocks numbers them 0, 1 and 2.
			if (!"video".equals(news != null ? news.getKind() : null))
			{
				items.add(new NewsImage(newsDetail.getFeature_image().getUrl(), imageIndex));
				imageIndex++;
			}

			items.add(new NewsTitle(newsDetail.getTitle(), newsDetail.getPublishedAt(), newsDetail.getPostUrl(), newsDetail.getCategory(), newsDetail.getAuthor(), newsDetail.getDepartment()));

			// Blocks are collected in their own list so that they land between the title and the
			// trailing items.
			var additionalItems = new ArrayList<Object>();

			// A block whose type matches none of the branches below adds no row.
			for (var entry : newsDetail.getContents())
			{
				// Types are tested in a fixed order and the first match wins. Link blocks read
				// getLink for linkTool but getUrl for link_field, and embed reads getSource.
				if (StringUtils.equalsText(entry.getType(), "paragraph")) additionalItems.add(new NewsContent(entry.getData().getText()));
				else if (StringUtils.equalsText(entry.getType(), "delimiter")) additionalItems.add(new NewsDelimiter("**********"));
				else if (StringUtils.equalsText(entry.getType(), "list"))
				{
					// Each item in a list block becomes its own NewsList row.
					for (int j = 0, l = entry.getData().getItems().size(); j < l; j++)
						additionalItems.add(new NewsList(entry.getData().getItems().get(j)));
				}
				else if (StringUtils.equalsText(entry.getType(), "header")) additionalItems.add(new NewsHeader(entry.getData().getText()));
				else if (StringUtils.equalsText(entry.getType(), "image"))
				{
					additionalItems.add(new NewsImage(entry.getData().getUrl(), imageIndex));
					imageIndex++;
				}
				else if (StringUtils.equalsText(entry.getType(), "linkTool")) additionalItems.add(new NewsLink(entry.getData().getLabel(), entry.getData().getName(), entry.getData().getLink()));
				else if (StringUtils.equalsText(entry.getType(), "link_field")) additionalItems.add(new NewsLink(entry.getData().getLabel(), entry.getData().getName(), entry.getData().getUrl()));
				else if (StringUtils.equalsText(entry.getType(), "embed")) additionalItems.add(new NewsVideo(entry.getData().getSource()));
				else if (StringUtils.equalsText(entry.getType(), "facebook")) additionalItems.add(new NewsVideo(entry.getData().getUrl()));
				else if (StringUtils.equalsText(entry.getType(), "media_file"))
				{
					// media_file blocks are tested for audio, video, pdf and then image, and a
					// block that matches none adds no row. Audio and PDF rows take their id and
					// title from news, not from the detail.
					if (MediaUtils.hasMediaType(entry, "audio")) additionalItems.add(new NewsVoice(news.getId(), entry.getData().getUrl(), news.getTitle(), news.getFeatureImage()));
					else if (MediaUtils.hasMediaType(entry, "video")) additionalItems.add(new NewsVideo(entry.getData().getUrl()));
					else if (MediaUtils.hasMediaType(entry, "pdf")) additionalItems.add(new NewsPDF(news.getId(), news.getTitle(), entry.getData().getUrl()));
					else if (MediaUtils.hasMediaType(entry, "image"))
					{
						additionalItems.add(new NewsImage(entry.getData().getUrl(), imageIndex));
						imageIndex++;
					}
				}
			}

			items.addAll(additionalItems);
			if (a3_2.l == null) a3_2.l = new a3_2();
			adRepository = a3_2.l;
			items.addAll((ArrayList)adRepository.k);
			// The adapter receives the full list once, after every row is built.
			adapter.setItems((java.util.List) items);
		}
		else
		{
			binding.infoView.showMessage("Content Not Found!");
		}

		return binding.frameLayout;
	}


	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// Dropping the binding lets the view hierarchy be collected while the fragment lives on.
		// The next onCreateView builds a new binding.
		binding = null;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.host = getHost();

		if (getArguments() != null)
		{
			final var arguments = requireArguments();
			Object object = arguments.getSerializable("data");
			// Only a value of the expected type is kept; anything else under "data" or "detail"
			// leaves the field null.
			news = object instanceof News ? (News)object : null;
			object = arguments.getSerializable("detail");
			newsDetail = object instanceof NewsDetail ? (NewsDetail)object : null;
		}
	}
}
