/*
 * Routes a View click to one of four static HomeFragment button handlers, chosen by the code given
 * at construction, and passes the stored fragment and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.aka.cwaam.fragments.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
  public final int kind;

  public final HomeFragment target;

  public HomeClickListener(HomeFragment homeFragment, int kind) {
    this.kind=kind;
    target=homeFragment;
  }
  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        HomeFragment.onFirstButtonClick(target, view);
        break;
      case 1:
        HomeFragment.onSecondButtonClick(target, view);
        break;
      case 2:
        HomeFragment.onThirdButtonClick(target, view);
        break;
      // Code 3 and any value outside 0 to 2 end here.
      default:
        HomeFragment.onFourthButtonClick(target, view);
        break;
    }
  }
}
