/*
 * Routes a View click to one of fourteen static MoreFragment item handlers by a code fixed at
 * construction, and passes the fragment and the clicked view through unchanged.
 */
package app.ui.listeners;

import android.view.View;

import com.aka.cwaam.fragments.MoreFragment;

public final class MoreClickListener implements View.OnClickListener {
  public final int kind;

  public final MoreFragment target;

  public MoreClickListener(MoreFragment moreFragment, int kind) {
    this.kind = kind;
    target = moreFragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes map in order to handlers: 0 to the first, 1 to the second, up to 12 to the thirteenth;
    // for example, a listener built with code 4 calls onFifthItemClick.
    switch (kind) {
      case 0:
        MoreFragment.onFirstItemClick(target, view);
        break;
      case 1:
        MoreFragment.onSecondItemClick(target, view);
        break;
      case 2:
        MoreFragment.onThirdItemClick(target, view);
        break;
      case 3:
        MoreFragment.onFourthItemClick(target, view);
        break;
      case 4:
        MoreFragment.onFifthItemClick(target, view);
        break;
      case 5:
        MoreFragment.onSixthItemClick(target, view);
        break;
      case 6:
        MoreFragment.onSeventhItemClick(target, view);
        break;
      case 7:
        MoreFragment.onEighthItemClick(target, view);
        break;
      case 8:
        MoreFragment.onNinthItemClick(target, view);
        break;
      case 9:
        MoreFragment.onTenthItemClick(target, view);
        break;
      case 10:
        MoreFragment.onEleventhItemClick(target, view);
        break;
      case 11:
        MoreFragment.onTwelfthItemClick(target, view);
        break;
      case 12:
        MoreFragment.onThirteenthItemClick(target, view);
        break;
      // Code 13 and any value outside 0 to 12, negatives included, reach the fourteenth handler.
      default:
        MoreFragment.onFourteenthItemClick(target, view);
        break;
    }
  }
}
