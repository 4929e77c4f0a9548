/*
 * Binds a string array to list rows that show a 1-based number and the text. Tapping a row stores
 * its position in JohhaText.currentIndex and then starts JohhaText. The inflater is static and
 * reassigned by every constructor call, so all instances inflate with the context of the most
 * recent one.
 */
package com.app.iraqijokes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class JohhaAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private final String[] items;
    private final Context context;

    JohhaAdapter(Johha johha, String[] items) {
        this.items = items;
        this.context = johha;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class JohhaViewHolder {
        TextView text;
        TextView number;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        JohhaViewHolder holder =  new JohhaViewHolder();

        if (view == null) {
            view = inflater.inflate(R.layout.johhaprogram_list, parent, false);
        }

        // Both views are looked up again on every bind, recycled or not, because the holder is
        // created fresh and never attached to the view.
        holder.text = view.findViewById(R.id.johhatext);
        holder.number = view.findViewById(R.id.johha_list_number);
        // Numbering starts at 1, so position 0 shows as "1 -".
        holder.number.setText((position + 1) + " -");
        holder.text.setText(items[position]);


        // A new listener is set on each bind so a recycled row opens the position it now shows
        // rather than the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chosen item is handed over through a static field, set before the activity
                // starts, rather than as an Intent extra.
                JohhaText.currentIndex = position;
                Intent intent = new Intent(context, JohhaText.class);
                context.startActivity(intent);
            }
        });
        return view;
    }
}
