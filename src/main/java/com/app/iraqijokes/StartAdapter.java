/*
 * Shows the category rows of the start screen, each with its name, its total count from
 * Start.sectionCounts and its liked count from Start.prefsCounts, all read at the row's position.
 * Rows 6 and 7 hide the heart and liked count. A tap picks a screen from an eight-entry Intent
 * table by position; for rows 0 to 5 it first sets that section's start index, either to the index
 * saved in the "IRAQIJOKES_R" file when Start.startChecked is 1 or to 0 otherwise. Indexing that
 * table means only positions 0 to 7 map to a screen.
 */
package com.app.iraqijokes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

class StartAdapter extends BaseAdapter {

        private final ArrayList<String> items;
        private final Context context;
        /**
         * Static and overwritten by each constructor call, so every instance inflates with the
         * most recent context.
         */
        private static LayoutInflater inflater = null;

        StartAdapter(Start start, ArrayList<String> items) {
            this.items = items;
            this.context = start;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

    public static class StartViewHolder {
        TextView category;
        TextView numAll;
        TextView numLikes;
        ImageButton heartIcon;
    }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A fresh holder on each bind; views are looked up again whether or not the row is
            // recycled.
            StartViewHolder holder =  new StartViewHolder();

            if (view == null) {
                view = inflater.inflate(R.layout.startlist, parent, false);
            }

            holder.category = view.findViewById(R.id.startcategory);
            holder.numAll = view.findViewById(R.id.startnumall);

            holder.numLikes = view.findViewById(R.id.startnumlikes);
            holder.heartIcon = view.findViewById(R.id.hearticon);


            holder.category.setText(items.get(position));
            // sectionCounts and prefsCounts are read with the row's position, so their order
            // follows the order of items.
            holder.numAll.setText(String.valueOf(Start.sectionCounts.get(position)));
              // Visibility is set in both branches because a recycled row may still carry the
              // other state from an earlier position.
              if (position != 6 && position != 7 ) {
                  holder.heartIcon.setVisibility(View.VISIBLE);
                  holder.numLikes.setVisibility(View.VISIBLE);
                  holder.numLikes.setText(String.valueOf(Start.prefsCounts.get(position)));
              }else{
                  // INVISIBLE keeps the space of the hidden views, so rows 6 and 7 keep the same
                  // layout as the others.
                  holder.heartIcon.setVisibility(View.INVISIBLE);
                  holder.numLikes.setVisibility(View.INVISIBLE);
              }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Table order follows row order: position 0 opens joke, 5 Puzzels, 6 Johha and
                    // 7 UserArea.
                    Intent[] intents = new Intent[]{
                            new Intent(context, joke.class),
                            new Intent(context, Darmy.class),
                            new Intent(context, Shaer.class),
                            new Intent(context, Amthal.class),
                            new Intent(context, Messejate.class),
                            new Intent(context, Puzzels.class),
                            new Intent(context, Johha.class),
                            new Intent(context, UserArea.class)
                    };
                    // This file holds one saved int per section; getInt returns 0 when the key is
                    // absent, so a section never saved starts at its first item.
                    SharedPreferences prefs = context.getSharedPreferences("IRAQIJOKES_R", Context.MODE_PRIVATE);
                    switch (position) {
                        case 0:
                            // Only the value 1 resumes at the saved index; any other value starts
                            // the section at 0.
                            if (Start.startChecked == 1 ){
                                joke.currentIndex = prefs.getInt("IRAQIJOKES_JOKE", 0);
                            }else{
                                joke.currentIndex = 0;
                            }
                            break;
                        case 1:
                            if (Start.startChecked == 1 ){
                                Darmy.currentIndex = prefs.getInt("IRAQIJOKES_DARMY", 0);
                            }else{
                                Darmy.currentIndex = 0;
                            }
                            break;
                        case 2:
                            if (Start.startChecked == 1 ){
                                Shaer.currentIndex = prefs.getInt("IRAQIJOKES_SHAER", 0);
                            }else{
                                Shaer.currentIndex = 0;
                            }
                            break;
                        case 3:
                            if (Start.startChecked == 1 ){
                                Amthal.currentIndex = prefs.getInt("IRAQIJOKES_AMTHAL", 0);
                            }else{
                                Amthal.currentIndex = 0;
                            }
                            break;
                        case 4:
                            if (Start.startChecked == 1) {
                                Messejate.currentIndex = prefs.getInt("IRAQIJOKES_MESSEJATE", 0);
                            }else{
                                Messejate.currentIndex = 0;
                            }
                            break;
                        case 5:
                            if (Start.startChecked == 1) {
                                // Puzzels keeps its position in index rather than currentIndex.
                                Puzzels.index = prefs.getInt("IRAQIJOKES_PUZZELS", 0);
                            }else{
                                Puzzels.index  = 0;
                            }
                            break;
                    }
                    // Positions 6 and 7 match no case, so Johha and UserArea open with no index
                    // set.
                    context.startActivity(intents[position]);
                }

            });
            return view;
        }
}
