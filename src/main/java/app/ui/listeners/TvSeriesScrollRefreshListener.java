/*
 * Serves as both the swipe-refresh callback and the nested-scroll callback for a TvSeriesFragment,
 * forwarding each event and its arguments to a static handler on the fragment.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aka.cwaam.fragments.TvSeriesFragment;

public final class TvSeriesScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
  public final TvSeriesFragment fragment;

  public TvSeriesScrollRefreshListener(TvSeriesFragment fragment, int i) {
    this.fragment=fragment;
  }

  @Override
  public void onRefresh() {
    TvSeriesFragment.onSwipeRefresh(fragment);
  }

  @Override
  public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    TvSeriesFragment.onNestedScrollChange(fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
  }
}
