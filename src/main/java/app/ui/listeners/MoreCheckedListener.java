/*
 * Routes a checked-state change to a static handler on whichever owner was stored, MoreFragment or
 * BaseAddCardFragment; the constructor used fixes the code, so the cast in each branch matches the
 * stored object.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.aka.cwaam.fragments.MoreFragment;
import com.stripe.android.paymentsheet.BaseAddCardFragment;

public final class MoreCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final Object target;
  public MoreCheckedListener(MoreFragment moreFragment) {
    kind = 0;
    target = moreFragment;
  }
  public MoreCheckedListener(BaseAddCardFragment baseAddCardFragment) {
    kind=1;
    target = baseAddCardFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (kind){
      case 0:
        MoreFragment.onSwitchCheckedChanged((MoreFragment) target, button, isChecked);
        break;
      // Only the BaseAddCardFragment constructor sets code 1.
      default:
        BaseAddCardFragment.c((BaseAddCardFragment) target, button, isChecked);
        break;
    }
  }
}
