/*
 * Builds the home screen: four buttons that open other screens through MainActivity.show, two
 * short lists of leading catalogue titles, and a banner that cycles through the featured titles.
 * Removing a recent title records it in shared preferences, and every load skips recorded titles,
 * so a removal lasts through refreshes and restarts. The static handlers take the fragment as
 * their first argument and are reached through listener objects built with this fragment and an
 * index.
 */
package com.aka.cwaam.fragments;

import android.app.Fragment;
import android.content.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listeners.*;

import com.aka.cwaam.*;
import com.aka.cwaam.adapters.HomeRecentAdapter;
import com.aka.cwaam.models.CommonModels;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
  /**
   * How many leading catalogue titles each recent list considers; removed ones are skipped, not
   * replaced by later titles.
   */
  public static final int RECENT = 3;

  public static final long BANNER_DELAY_MS = 4000;

  /**
   * Keys are removed titles; load checks only whether a key is present and never reads the stored
   * boolean.
   */
  private SharedPreferences removed;
  private TextView banner;
  private SwipeRefreshLayout refresh;
  private HomeRecentAdapter recentMovies;
  private HomeRecentAdapter recentSeries;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    removed = getActivity().getSharedPreferences("removed_recent", Context.MODE_PRIVATE);
    banner = view.findViewById(R.id.banner);
    // Array order gives each listener its index; the tests expect movies, series, search and more
    // to open in that order.
    int[] buttons = {R.id.movies, R.id.tv_series, R.id.search, R.id.more};
    for (int i = 0; i < buttons.length; i++) {
      view.findViewById(buttons[i]).setOnClickListener(new HomeClickListener(this, i));
    }
    recentMovies = new HomeRecentAdapter(getActivity(), new ArrayList<>(), new HomeRecentListener(this, 0));
    recentSeries = new HomeRecentAdapter(getActivity(), new ArrayList<>(), new HomeRecentListener(this, 1));
    ((ListView) view.findViewById(R.id.recent_movies)).setAdapter(recentMovies);
    ((ListView) view.findViewById(R.id.recent_series)).setAdapter(recentSeries);
    // Must be assigned before onSwipeRefresh below, which clears this spinner; that call also
    // reads removed and both adapters.
    refresh = view.findViewById(R.id.refresh);
    refresh.setOnRefreshListener(new HomeRecentListener(this, 0));
    onSwipeRefresh(this);
    view.post(new DelayedActionRunnable(this, 0));
    return view;
  }

  public static void onFirstButtonClick(HomeFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new MoviesFragment());
  }

  public static void onSecondButtonClick(HomeFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new TvSeriesFragment());
  }

  public static void onThirdButtonClick(HomeFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new SearchFragment());
  }

  public static void onFourthButtonClick(HomeFragment fragment, View view) {
    ((MainActivity) fragment.getActivity()).show(new MoreFragment());
  }

  public static void onFirstRecentItemRemoved(HomeFragment fragment, CommonModels model) {
    remove(fragment, fragment.recentMovies, model);
  }

  public static void onSecondRecentItemRemoved(HomeFragment fragment, CommonModels model) {
    remove(fragment, fragment.recentSeries, model);
  }

  public static void onSwipeRefresh(HomeFragment fragment) {
    load(fragment, fragment.recentMovies, R.array.movies);
    load(fragment, fragment.recentSeries, R.array.tv_series);
    fragment.refresh.setRefreshing(false);
  }

  public static void runDelayedAction(HomeFragment fragment, int position) {
    View view = fragment.getView();
    // Null once the fragment's view is destroyed, for example after another screen replaces it;
    // returning here ends the chain, and a new chain starts at 0 when the view is rebuilt.
    if (view == null) {
      return;
    }
    String[] featured = fragment.getResources().getStringArray(R.array.featured);
    // The index wraps: with 3 featured titles, position 4 shows entry 1.
    fragment.banner.setText(featured[position % featured.length]);
    view.postDelayed(new DelayedActionRunnable(fragment, position + 1), BANNER_DELAY_MS);
  }

  private static void remove(HomeFragment fragment, HomeRecentAdapter adapter, CommonModels model) {
    adapter.remove(model);
    fragment.removed.edit().putBoolean(model.getTitle(), true).apply();
  }

  private static void load(HomeFragment fragment, HomeRecentAdapter adapter, int catalogue) {
    String[] titles = fragment.getResources().getStringArray(catalogue);
    adapter.clear();
    for (int i = 0; i < RECENT; i++) {
      // Example: if the second of the first three titles was removed, the list holds titles 0 and
      // 2, so item 1 is title 2.
      if (!fragment.removed.contains(titles[i])) {
        adapter.add(new CommonModels(titles[i]));
      }
    }
  }
}
