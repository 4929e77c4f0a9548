/*
 * Adapts UserArea's list of saved strings to grid or list rows. getView splits each item at the
 * literal separator and puts the text, category and date in the row's three views. getItem and
 * getItemId both return the position, not the stored string.
 */
package com.app.iraqijokes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * UserArea's rows. Each saved item is "text,.,.,.category,.,.,.date", shown as its three parts.
 */
class UserItemAdapter extends BaseAdapter {
    private final ArrayList<String> items;
    private final LayoutInflater inflater;

    /**
     * Keeps the caller's list itself, so rows follow later changes to it once the view refreshes.
     */
    UserItemAdapter(UserArea userArea, ArrayList<String> items) {
        this.items = items;
        inflater = (LayoutInflater) userArea.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item's string, so callers must index items themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; all three fields are overwritten below, so nothing stale
        // shows.
        if (view == null) {
            view = inflater.inflate(R.layout.useritem, parent, false);
        }
        // The separator is literal text, and its dots would match any character as a pattern.
        String[] parts = items.get(position).split(Pattern.quote(",.,.,."));
        ((TextView) view.findViewById(R.id.user_text)).setText(parts[0]);
        ((TextView) view.findViewById(R.id.user_category)).setText(parts[1]);
        ((TextView) view.findViewById(R.id.user_date)).setText(parts[2]);
        // Each item must contain the separator twice; with fewer parts, indexing parts[1] or
        // parts[2] throws.
        return view;
    }
}
