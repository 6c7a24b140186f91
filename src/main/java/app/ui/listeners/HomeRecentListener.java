/*
 * Serves as both the remove-recent callback and the swipe-refresh callback for a HomeFragment. The
 * code picks one of two removal handlers; refresh ignores it and always calls the same handler.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aka.cwaam.adapters.HomeRecentAdapter;
import com.aka.cwaam.fragments.HomeFragment;
import com.aka.cwaam.models.CommonModels;

public final class HomeRecentListener implements HomeRecentAdapter.OnRemoveRecentItemClickListener, SwipeRefreshLayout.OnRefreshListener {
  public final int kind;

  public final HomeFragment target;

  public HomeRecentListener(HomeFragment homeFragment, int kind) {
    this.kind=kind;
    target=homeFragment;
  }

  @Override
  public void onRemoveRecentItemClickListener(CommonModels model) {
    switch (kind) {
      case 0:
        HomeFragment.onFirstRecentItemRemoved(target, model);
        break;
      // Any code other than 0 takes the second removal handler.
      default:
        HomeFragment.onSecondRecentItemRemoved(target, model);
        break;
    }
  }

  @Override
  public void onRefresh() {
    HomeFragment.onSwipeRefresh(target);
  }
}
