/*
 * Reuses the paging list for the series catalogue; only register differs, installing a
 * TvSeriesScrollRefreshListener on the refresh layout and the scroll view.
 */
package com.aka.cwaam.fragments;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listeners.TvSeriesScrollRefreshListener;

import com.aka.cwaam.R;

public class TvSeriesFragment extends MoviesFragment {

  public TvSeriesFragment() {
    super(R.array.tv_series);
  }

  @Override
  protected void register(SwipeRefreshLayout refresh, NestedScrollView scroll) {
    TvSeriesScrollRefreshListener listener = new TvSeriesScrollRefreshListener(this, 0);
    refresh.setOnRefreshListener(listener);
    scroll.setOnScrollChangeListener(listener);
  }
}
