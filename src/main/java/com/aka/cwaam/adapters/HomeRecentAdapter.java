/*
 * Binds each recent title to an item_recent row and sends a tap on that row's remove control to
 * the listener given at construction, passing that row's model.
 */
package com.aka.cwaam.adapters;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.aka.cwaam.R;
import com.aka.cwaam.models.CommonModels;

import java.util.List;

public class HomeRecentAdapter extends ArrayAdapter<CommonModels> {

  public interface OnRemoveRecentItemClickListener {
    void onRemoveRecentItemClickListener(CommonModels model);
  }

  private final OnRemoveRecentItemClickListener listener;

  public HomeRecentAdapter(Context context, List<CommonModels> items, OnRemoveRecentItemClickListener listener) {
    super(context, R.layout.item_recent, R.id.title, items);
    this.listener = listener;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    // super.getView fills the title with toString, which CommonModels doesn't override, so the
    // next line overwrites it with getTitle.
    CommonModels model = getItem(position);
    ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
    // Set again on every bind because recycled rows move between positions; the lambda captures
    // the model for this position.
    view.findViewById(R.id.remove).setOnClickListener(v -> listener.onRemoveRecentItemClickListener(model));
    return view;
  }
}
