/*
 * Routes a View click to one of four static SearchFragment button handlers by the code fixed at
 * construction, and passes the fragment and the clicked view unchanged.
 */
package app.ui.listeners;

import android.view.View;

import com.aka.cwaam.fragments.SearchFragment;

public final class SearchClickListener implements View.OnClickListener {
  public final SearchFragment target;
  public final int kind;
  public SearchClickListener(SearchFragment searchFragment, int kind) {
    this.kind = kind;
    target = searchFragment;
  }
  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        SearchFragment.onFirstButtonClick(target, view);
        break;
      case 1:
        SearchFragment.onSecondButtonClick(target, view);
        break;
      case 2:
        SearchFragment.onThirdButtonClick(target, view);
        break;
      // Code 3 and any value outside 0 to 2 end here.
      default:
        SearchFragment.onFourthButtonClick(target, view);
        break;
    }
  }
}
