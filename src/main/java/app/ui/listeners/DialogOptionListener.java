/*
 * Routes a dialog choice to one of four static handlers, passing along the stored owner, the view,
 * the options array and the dialog's own arguments. Three codes serve SearchFragment and are given
 * by the caller; the ProfileActivity constructor fixes code 3.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.aka.cwaam.fragments.SearchFragment;
import com.aka.cwaam.profile.ProfileActivity;

public final class DialogOptionListener implements DialogInterface.OnClickListener {

  public final int kind;

  public final Object target;

  public final String[] options;

  public final View view;

  /**
   * A code outside 0 to 2 falls to the default branch, whose ProfileActivity cast then fails with
   * ClassCastException.
   */
  public DialogOptionListener(SearchFragment searchFragment, View view, String[] options, int kind) {
    this.kind = kind;
    target = searchFragment;
    this.view = view;
    this.options = options;
  }

  public DialogOptionListener(ProfileActivity profileActivity, View view, String[] options) {
    kind = 3;
    target = profileActivity;
    this.view = view;
    this.options = options;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        SearchFragment.onFirstOptionSelected((SearchFragment) target, view, options, dialog, which);
        break;
      case 1:
        SearchFragment.onSecondOptionSelected((SearchFragment) target, view, options, dialog, which);
        break;
      case 2:
        SearchFragment.onThirdOptionSelected((SearchFragment) target, view, options, dialog, which);
        break;
      default:
        ProfileActivity.onOptionSelected((ProfileActivity) target, view, options, dialog, which);
        break;
    }
  }
}
