/*
 * Shows news for one Department as a paged two-column grid. onCreate takes the department from the
 * "types" argument. onCreateView builds the adapter, grid and listeners and then requests the
 * first page. fetchNews asks the shared DataRepository for the current page, with refreshListener
 * as the callback. That NewsListRefreshHandler fills the adapter and updates page, isLastPage and
 * isRefreshing.
 */
package app.ui.fragments;

import data.DataRepository;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.MultiViewAdapter;

import structure.GridSpanSizeLookup;

import scrolling.PaginationScrollListener;

import java.util.ArrayList;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;

import bindings.ActivityBinding;

public final class DepartmentNewsFragment extends Fragment
{
	/**
	 * The handler detects the last page by comparing against a literal 10, so this value and that
	 * number must change together.
	 */
	public final int pageSize = 10;

	public final NewsListRefreshHandler refreshListener;

	public final PaginationScrollListener scrollListener;

	/**
	 * Stays an empty Department when the arguments hold none under "types".
	 */
	public Department department;

	public ActivityBinding binding;

	public GridLayoutManager layoutManager;

	public MultiViewAdapter adapter;

	public int page = 1;

	public boolean isRefreshing;

	public boolean isLastPage;


	public DepartmentNewsFragment()
	{
		department = new Department();
		refreshListener = new NewsListRefreshHandler(this);
		scrollListener = new PaginationScrollListener(this, 4);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = ActivityBinding.inflate(getLayoutInflater());

		(adapter = new MultiViewAdapter(requireActivity(), 4, false)).items = new ArrayList<>();
		layoutManager = new GridLayoutManager(requireActivity(), 2);
		layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 5));

		((RecyclerView)binding.recyclerView).setLayoutManager(layoutManager);
		((RecyclerView)binding.recyclerView).setAdapter(adapter);
		((RecyclerView)binding.recyclerView).addOnScrollListener(scrollListener);

		((SwipeRefreshLayout)binding.refreshLayout).setOnRefreshListener(new NewsListRefreshHandler(this));

		// Must run after binding is assigned above, because fetchNews writes to binding.infoView.
		fetchNews(true);

		return (FrameLayout)binding.root;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.host = getHost();
		final var arguments = getArguments();
		final Department department = arguments != null ? (Department)arguments.getSerializable("types") : null;

		if (department != null)
		{
			this.department = department;
		}
	}


	public void fetchNews(boolean showLoading)
	{
		((InfoView)binding.infoView).setLoading(showLoading);
		// Set before the request so the handler ignores swipes during loading. The handler clears
		// it when the load finishes.
		isRefreshing = true;

		if (DataRepository.instance == null) DataRepository.instance = new DataRepository();
		var dataRepository = DataRepository.instance;
		String id = department.getId();
		// A null department id is sent as an empty string.
		dataRepository.loadDepartmentNews(refreshListener, id != null ? id : "", "", department.getMax_day(), page, pageSize);
	}
}
