/*
 * Serves as both the nested-scroll callback and the swipe-refresh callback for a MoviesFragment,
 * forwarding each event and its arguments to a static handler on the fragment.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aka.cwaam.fragments.MoviesFragment;

public final class MoviesScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
  public final MoviesFragment fragment;

  public MoviesScrollRefreshListener(MoviesFragment fragment, int i) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    MoviesFragment.onNestedScrollChange(fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
  }

  @Override
  public void onRefresh() {
    MoviesFragment.onSwipeRefresh(fragment);
  }
}
