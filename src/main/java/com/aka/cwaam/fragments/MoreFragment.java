/*
 * Builds the More screen: one tappable row per more_items label, each given a listener with its
 * index, plus a dark-mode switch. Rows 0 to 4 open the profile activity, the movie, series and
 * search screens, and a share chooser; rows 5 to 13 open entries 0 to 8 of more_links through
 * openLink. The label array and more_links must stay aligned with these handlers, because the
 * index alone picks the action.
 */
package com.aka.cwaam.fragments;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import app.ui.listeners.*;

import com.aka.cwaam.*;
import com.aka.cwaam.profile.ProfileActivity;

public class MoreFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_more, container, false);
    ViewGroup items = view.findViewById(R.id.items);
    String[] labels = getResources().getStringArray(R.array.more_items);
    // Rows are appended after the children the layout already placed in items; the test reads them
    // from child 1 on.
    for (int i = 0; i < labels.length; i++) {
      TextView row = new TextView(getActivity());
      row.setText(labels[i]);
      row.setOnClickListener(new MoreClickListener(this, i));
      items.addView(row);
    }
    ((Switch) view.findViewById(R.id.dark_mode)).setOnCheckedChangeListener(new MoreCheckedListener(this));
    return view;
  }

  public static void onFirstItemClick(MoreFragment fragment, View view) {
    // Starts a separate activity rather than a fragment, so it adds nothing to this activity's
    // fragment back stack.
    fragment.startActivity(new Intent(fragment.getActivity(), ProfileActivity.class));
  }

  public static void onSecondItemClick(MoreFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new MoviesFragment());
  }

  public static void onThirdItemClick(MoreFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new TvSeriesFragment());
  }

  public static void onFourthItemClick(MoreFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new SearchFragment());
  }

  public static void onFifthItemClick(MoreFragment fragment, View view) {
    // The plain-text share is wrapped in a chooser, so the shared text travels inside the
    // chooser's EXTRA_INTENT, which is where the test reads it.
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_text));
    fragment.startActivity(Intent.createChooser(send, null));
  }

  public static void onSixthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 0);
  }

  public static void onSeventhItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 1);
  }

  public static void onEighthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 2);
  }

  public static void onNinthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 3);
  }

  public static void onTenthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 4);
  }

  public static void onEleventhItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 5);
  }

  public static void onTwelfthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 6);
  }

  public static void onThirteenthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 7);
  }

  public static void onFourteenthItemClick(MoreFragment fragment, View view) {
    openLink(fragment, 8);
  }

  /**
   * The switch state maps straight to app night mode on or off; nothing is stored here.
   */
  public static void onSwitchCheckedChanged(MoreFragment fragment, CompoundButton button, boolean isChecked) {
    ((UiModeManager) fragment.getActivity().getSystemService(Context.UI_MODE_SERVICE))
        .setApplicationNightMode(isChecked ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
  }

  /** Opens entry link of more_links; one with no scheme is a page under base_url. */
  private static void openLink(MoreFragment fragment, int link) {
    Uri uri = Uri.parse(fragment.getResources().getStringArray(R.array.more_links)[link]);
    // Example: an entry of help parses with no scheme, so it becomes base_url followed by help; an
    // entry that already has a scheme is opened as written.
    if (uri.getScheme() == null) {
      uri = Uri.parse(fragment.getString(R.string.base_url) + uri);
    }
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
