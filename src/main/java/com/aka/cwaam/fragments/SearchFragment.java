/*
 * Searches the movie and series titles for a case-insensitive substring, shaped by three option
 * buttons for type, order and count. Each option button opens a dialog listing its string array;
 * the chosen index is kept in choices and shown as the button label. The four action buttons
 * search, clear, reset the options and close the screen by popping the back stack.
 */
package com.aka.cwaam.fragments;

import android.app.*;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import app.ui.listeners.*;

import com.aka.cwaam.R;

import java.util.*;

public class SearchFragment extends Fragment {
  /**
   * These three arrays line up by index k: the option strings, their button, and slot k of choices
   * and optionButtons.
   */
  private static final int[] OPTIONS = {R.array.search_types, R.array.search_orders, R.array.search_counts};
  private static final int[] OPTION_BUTTONS = {R.id.type, R.id.order, R.id.count};
  /**
   * Indexed by choices[2]; search_counts must list its entries in this order, and MAX_VALUE means
   * no limit.
   */
  private static final int[] COUNTS = {5, 10, Integer.MAX_VALUE};

  /**
   * choices[0] picks the type: 0 both catalogues, 1 movies only, 2 series only; choices[1] is 0
   * for ascending order, and any other value gives descending.
   */
  private final int[] choices = new int[OPTIONS.length];
  private final Button[] optionButtons = new Button[OPTIONS.length];
  private EditText query;
  private TextView results;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search, container, false);
    query = view.findViewById(R.id.query);
    results = view.findViewById(R.id.results);
    for (int k = 0; k < OPTIONS.length; k++) {
      optionButtons[k] = view.findViewById(OPTION_BUTTONS[k]);
      optionButtons[k].setOnClickListener(
          new SearchOptionsClickListener(this, getResources().getStringArray(OPTIONS[k]), k));
    }
    int[] buttons = {R.id.search, R.id.clear, R.id.reset, R.id.close};
    for (int i = 0; i < buttons.length; i++) {
      view.findViewById(buttons[i]).setOnClickListener(new SearchClickListener(this, i));
    }
    // Runs the reset once so every option starts at index 0 and each button shows its first label.
    onThirdButtonClick(this, view);
    return view;
  }

  public static void onFirstOptionsButtonClick(SearchFragment fragment, String[] options, View view) {
    showOptions(fragment, options, view, 0);
  }

  public static void onSecondOptionsButtonClick(SearchFragment fragment, String[] options, View view) {
    showOptions(fragment, options, view, 1);
  }

  public static void onThirdOptionsButtonClick(SearchFragment fragment, String[] options, View view) {
    showOptions(fragment, options, view, 2);
  }

  public static void onFirstOptionSelected(SearchFragment fragment, View view, String[] options, DialogInterface dialog, int which) {
    select(fragment, view, options, dialog, which, 0);
  }

  public static void onSecondOptionSelected(SearchFragment fragment, View view, String[] options, DialogInterface dialog, int which) {
    select(fragment, view, options, dialog, which, 1);
  }

  public static void onThirdOptionSelected(SearchFragment fragment, View view, String[] options, DialogInterface dialog, int which) {
    select(fragment, view, options, dialog, which, 2);
  }

  public static void onFirstButtonClick(SearchFragment fragment, View view) {
    // Both the query and the titles are lower-cased with Locale.ROOT; an empty query matches every
    // title.
    String query = fragment.query.getText().toString().toLowerCase(Locale.ROOT);
    List<String> titles = new ArrayList<>();
    if (fragment.choices[0] != 2) {
      titles.addAll(Arrays.asList(fragment.getResources().getStringArray(R.array.movies)));
    }
    if (fragment.choices[0] != 1) {
      titles.addAll(Arrays.asList(fragment.getResources().getStringArray(R.array.tv_series)));
    }
    titles.removeIf(title -> !title.toLowerCase(Locale.ROOT).contains(query));
    titles.sort(fragment.choices[1] == 0 ? String.CASE_INSENSITIVE_ORDER : String.CASE_INSENSITIVE_ORDER.reversed());
    // Example: 8 matching titles with count index 0 keep 5; with index 2 the bound is MAX_VALUE,
    // so all 8 stay.
    titles = titles.subList(0, Math.min(titles.size(), COUNTS[fragment.choices[2]]));
    fragment.results.setText(titles.isEmpty() ? fragment.getString(R.string.no_results) : TextUtils.join("\n", titles));
  }

  public static void onSecondButtonClick(SearchFragment fragment, View view) {
    // The options stay as chosen; only the reset button restores them.
    fragment.query.setText("");
    fragment.results.setText("");
  }

  public static void onThirdButtonClick(SearchFragment fragment, View view) {
    for (int k = 0; k < OPTIONS.length; k++) {
      fragment.choices[k] = 0;
      fragment.optionButtons[k].setText(fragment.getResources().getStringArray(OPTIONS[k])[0]);
    }
  }

  public static void onFourthButtonClick(SearchFragment fragment, View view) {
    fragment.getFragmentManager().popBackStack();
  }

  private static void showOptions(SearchFragment fragment, String[] options, View view, int kind) {
    new AlertDialog.Builder(fragment.getActivity())
        .setItems(options, new DialogOptionListener(fragment, view, options, kind))
        .show();
  }

  /**
   * view is the option button that opened the dialog, so its label follows the choice; which
   * indexes options.
   */
  private static void select(SearchFragment fragment, View view, String[] options, DialogInterface dialog, int which, int kind) {
    fragment.choices[kind] = which;
    ((Button) view).setText(options[which]);
    dialog.dismiss();
  }
}
