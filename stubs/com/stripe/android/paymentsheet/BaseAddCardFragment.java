// Stripe stand-in, see README: records the save-card box, takes no payment.
package com.stripe.android.paymentsheet;

import android.widget.CompoundButton;

public class BaseAddCardFragment {
  public boolean saveCard;

  public static void c(BaseAddCardFragment fragment, CompoundButton button, boolean isChecked) {
    fragment.saveCard = isChecked;
  }
}
