/*
 * Routes a View click to one of three static SearchFragment handlers by the code fixed at
 * construction, handing each the fragment, the stored options array and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.aka.cwaam.fragments.SearchFragment;

public final class SearchOptionsClickListener implements View.OnClickListener {

  public final int kind;

  public final SearchFragment target;

  public final String[] options;

  public SearchOptionsClickListener(SearchFragment searchFragment, String[] options, int kind) {
    this.kind = kind;
    target = searchFragment;
    this.options = options;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        SearchFragment.onFirstOptionsButtonClick(target, options, view);
        break;
      case 1:
        SearchFragment.onSecondOptionsButtonClick(target, options, view);
        break;
      // Code 2 and any code other than 0 or 1 end here.
      default:
        SearchFragment.onThirdOptionsButtonClick(target, options, view);
        break;
    }
  }
}
