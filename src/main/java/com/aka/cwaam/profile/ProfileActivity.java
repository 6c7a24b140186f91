/*
 * Shows one button labelled with the saved language, or with the first entry of languages when
 * none is saved. Tapping it opens a dialog of those languages; onOptionSelected relabels the
 * button and stores the choice under the language key in the profile preferences, which the next
 * onCreate reads back.
 */
package com.aka.cwaam.profile;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ui.listeners.DialogOptionListener;

import com.aka.cwaam.R;

/** The preferred language, kept. */
public class ProfileActivity extends Activity {
  private static final String LANGUAGE = "language";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    String[] options = getResources().getStringArray(R.array.languages);
    Button button = findViewById(R.id.language);
    button.setText(preferences(this).getString(LANGUAGE, options[0]));
    button.setOnClickListener(view -> new AlertDialog.Builder(this)
        .setItems(options, new DialogOptionListener(this, view, options))
        .show());
  }

  public static void onOptionSelected(ProfileActivity activity, View view, String[] options, DialogInterface dialog, int which) {
    ((Button) view).setText(options[which]);
    // apply writes to disk in the background but updates the in-memory preferences at once, so an
    // activity created right after reads the new value.
    preferences(activity).edit().putString(LANGUAGE, options[which]).apply();
    dialog.dismiss();
  }

  private static SharedPreferences preferences(ProfileActivity activity) {
    return activity.getSharedPreferences("profile", MODE_PRIVATE);
  }
}
