/*
 * Hosts every screen in the content frame; show replaces the current one and records a back-stack
 * entry, so Back returns to it.
 */
package com.aka.cwaam;

import android.app.*;
import android.os.Bundle;

import com.aka.cwaam.fragments.HomeFragment;

/** The start: shows the home screen, then the screens opened from it. */
public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped on recreation, when the restored fragments are already present.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
    }
  }

  public void show(Fragment fragment) {
    getFragmentManager().beginTransaction()
        .replace(android.R.id.content, fragment)
        .addToBackStack(null)
        .commit();
  }
}
