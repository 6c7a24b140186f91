/*
 * Shows catalogue titles as one text block, PAGE titles at a time: reaching the bottom of the
 * scroll view adds a page, and a swipe refresh goes back to one page. The constructor fixes the
 * catalogue array, and register installs the listener, which a subclass can replace.
 */
package com.aka.cwaam.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listeners.MoviesScrollRefreshListener;

import com.aka.cwaam.R;

import java.util.Arrays;

/** Pages of the movie catalogue, or of TvSeriesFragment's. */
public class MoviesFragment extends Fragment {
  public static final int PAGE = 5;

  private final int catalogue;
  private String[] titles;
  /**
   * Number of pages shown; show prints pages times PAGE titles, capped at the array length.
   */
  private int pages;
  private TextView list;
  private SwipeRefreshLayout refresh;

  public MoviesFragment() {
    this(R.array.movies);
  }

  protected MoviesFragment(int catalogue) {
    this.catalogue = catalogue;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_list, container, false);
    titles = getResources().getStringArray(catalogue);
    list = view.findViewById(R.id.list);
    refresh = view.findViewById(R.id.refresh);
    // titles, list and refresh must be set before this point, because onSwipeRefresh calls show
    // and clears the spinner.
    register(refresh, view.findViewById(R.id.scroll));
    onSwipeRefresh(this);
    return view;
  }

  protected void register(SwipeRefreshLayout refresh, NestedScrollView scroll) {
    MoviesScrollRefreshListener listener = new MoviesScrollRefreshListener(this, 0);
    refresh.setOnRefreshListener(listener);
    scroll.setOnScrollChangeListener(listener);
  }

  public static void onNestedScrollChange(MoviesFragment fragment, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Example with 8 titles: one page shows 5; at the bottom 5 < 8 adds page 2, which shows all 8;
    // at the bottom again 10 < 8 fails, so nothing more happens.
    if (scrollY + view.getHeight() >= view.getChildAt(0).getHeight()
        && fragment.pages * PAGE < fragment.titles.length) {
      fragment.pages++;
      fragment.show();
    }
  }

  public static void onSwipeRefresh(MoviesFragment fragment) {
    fragment.pages = 1;
    fragment.show();
    fragment.refresh.setRefreshing(false);
  }

  private void show() {
    list.setText(TextUtils.join("\n", Arrays.copyOf(titles, Math.min(titles.length, pages * PAGE))));
  }
}
