/*
 * Shows the favorites of the section chosen by Liked.section (0 to 5) as rows with copy, share,
 * go-to and remove buttons. Each section keeps its favorites in a static list on its own class,
 * mirrored into a separate SharedPreferences file whose keys are the list indices. Removing
 * deletes from that static list, rewrites and rereads the file, then rebinds Liked.adapter to
 * Liked.gridView while keeping the scroll position. Go-to looks the favorite up in the section's
 * full array and opens that section's screen at the found index. Row text, copy and share read
 * items, while remove and go-to read the section's static list at the same position.
 */
package com.app.iraqijokes;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

public class LikedAdapter extends BaseAdapter {
    private final List<String> items;
    private final Context context;
    /**
     * Static and overwritten by each constructor call, so every instance inflates rows with the
     * context passed most recently.
     */
    private static LayoutInflater inflater = null;
    /**
     * Set by saveToPrefs and reused by the remove handler to clear the file; it holds whichever
     * section's editor saveToPrefs opened last.
     */
    private SharedPreferences.Editor editor;

    LikedAdapter(Liked liked, List<String> items) {
        this.items = items;
        this.context = liked;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Rebuilds the section's static favorites from its preference file. Entries are read under
     * the keys "0" up to count minus one, so list order follows key order. A key missing from that
     * range adds the string "0" instead of failing.
     */
    private void loadFromPrefs(){
        // Each section is tested with its own if, so a Liked.section outside 0 to 5 leaves every
        // list untouched.
        if (Liked.section == 0) {
            joke.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIJOKES", Context.MODE_PRIVATE);
            // The bound counts every entry in the file and is reread on each pass; it equals the
            // favorites count only while the file holds just the index keys written by
            // saveToPrefs.
            for (int i = 0; i < prefs.getAll().size(); i++) {
                joke.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }
        if (Liked.section == 1) {
            Darmy.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIDARMY", Context.MODE_PRIVATE);
            for (int i = 0; i < prefs.getAll().size(); i++) {
                Darmy.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }
        if (Liked.section == 2) {
            Shaer.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQISHAER", Context.MODE_PRIVATE);
            for (int i = 0; i < prefs.getAll().size(); i++) {
                Shaer.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }
        if (Liked.section == 3) {
            Amthal.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIAMTHAL", Context.MODE_PRIVATE);
            for (int i = 0; i < prefs.getAll().size(); i++) {
                Amthal.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }
        if (Liked.section == 4) {
            Messejate.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIMESSEJATE", Context.MODE_PRIVATE);
            for (int i = 0; i < prefs.getAll().size(); i++) {
                Messejate.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }
        if (Liked.section == 5) {
            Puzzels.favorites.clear();
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIPUZZELS", Context.MODE_PRIVATE);
            for (int i = 0; i < prefs.getAll().size(); i++) {
                Puzzels.favorites.add(prefs.getString(String.valueOf(i), String.valueOf(0)));
            }
        }

    }

    /**
     * Rewrites the section's preference file from its favorites. Each item is stored under its
     * list index, so the keys stay contiguous from "0" and loadFromPrefs can read them back using
     * only the entry count.
     */
    private void saveToPrefs(){
        if (Liked.section == 0) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIJOKES", Context.MODE_PRIVATE);
            editor = prefs.edit();
            // The clear is applied before any put, so keys left over from a longer list do not
            // survive; shrinking from three items to two drops key "2".
            editor.clear().apply();
            for (int i = 0; i < joke.favorites.size(); i++) {
                editor.putString(String.valueOf(i), joke.favorites.get(i));
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // loadFromPrefs right after this loop already sees every entry.
                editor.apply();
            }
        }
        if (Liked.section == 1) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIDARMY", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.clear().apply();
            for (int i = 0; i < Darmy.favorites.size(); i++) {
                editor.putString(String.valueOf(i), Darmy.favorites.get(i));
                editor.apply();
            }
        }
        if (Liked.section == 2) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQISHAER", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.clear().apply();
            for (int i = 0; i < Shaer.favorites.size(); i++) {
                editor.putString(String.valueOf(i), Shaer.favorites.get(i));
                editor.apply();
            }
        }
        if (Liked.section == 3) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIAMTHAL", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.clear().apply();
            for (int i = 0; i < Amthal.favorites.size(); i++) {
                editor.putString(String.valueOf(i), Amthal.favorites.get(i));
                editor.apply();
            }
        }
        if (Liked.section == 4) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIMESSEJATE", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.clear().apply();
            for (int i = 0; i < Messejate.favorites.size(); i++) {
                editor.putString(String.valueOf(i), Messejate.favorites.get(i));
                editor.apply();
            }
        }
        if (Liked.section == 5) {
            SharedPreferences prefs = context.getSharedPreferences("PREFS_IRAQIPUZZELS", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.clear().apply();
            for (int i = 0; i < Puzzels.favorites.size(); i++) {
                editor.putString(String.valueOf(i), Puzzels.favorites.get(i));
                editor.apply();
            }
        }
    }

    /**
     * Holds the row's text and its four buttons; a fresh one is built on every bind.
     */
    public static class LikedViewHolder {
        TextView text;
        ImageButton copyButton;
        ImageButton shareButton;
        ImageButton gotoButton;
        ImageButton removeButton;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the favorite string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Views are looked up again on every bind, because the holder is not attached to the view.
        LikedViewHolder holder =  new LikedViewHolder();

        if (view == null) {
            view = inflater.inflate(R.layout.programlist, parent, false);
        }

        holder.text = view.findViewById(R.id.textView1);
        holder.copyButton  = view.findViewById(R.id.liked_copy);
        holder.shareButton  = view.findViewById(R.id.liked_share);
        holder.gotoButton  = view.findViewById(R.id.liked_goto);
        holder.removeButton  = view.findViewById(R.id.liked_removelike);

        // Text comes from items, but the remove and go-to handlers below index the section's
        // static favorites with the same position.
        holder.text.setText(items.get(position));

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brings favorites in line with storage before the removal and assigns the editor
                // used below. If Liked.section is outside 0 to 5, editor stays unset by this call.
                loadFromPrefs();
                saveToPrefs();

                if (Liked.section == 0) {
                    // Taken before the list changes so the same top row can be restored after the
                    // adapter is reset.
                    int index = Liked.gridView.getFirstVisiblePosition();
                    // position is the row index captured at bind time and must still match this
                    // item's index in favorites.
                    joke.favorites.remove(position);

                    // Wipes the file; saveToPrefs then writes the shortened list under keys "0" up
                    // to size minus one, and loadFromPrefs rebuilds the list from that file so
                    // list and storage match.
                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    // The grid is redrawn with the new data and the adapter is set again, which
                    // returns the grid to its start, so setSelection(index) scrolls back to the
                    // row that was first visible before the removal.
                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    // Each section shows its own removal toast; only the list touched and this
                    // text differ between the six branches.
                    Toast.makeText(context, "تم ازالة النكتة من المفضلة", Toast.LENGTH_SHORT).show();
                }
                // Same sequence as section 0, applied to Darmy.favorites.
                if (Liked.section == 1) {
                    int index = Liked.gridView.getFirstVisiblePosition();
                    Darmy.favorites.remove(position);

                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    Toast.makeText(context, "تم ازالة الدارمي من المفضلة", Toast.LENGTH_SHORT).show();
                }
                // Same sequence as section 0, applied to Shaer.favorites.
                if (Liked.section == 2) {
                    int index = Liked.gridView.getFirstVisiblePosition();
                    Shaer.favorites.remove(position);

                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    Toast.makeText(context, "تم ازالة الابوذية من المفضلة", Toast.LENGTH_SHORT).show();
                }
                // Same sequence as section 0, applied to Amthal.favorites.
                if (Liked.section == 3) {
                    int index = Liked.gridView.getFirstVisiblePosition();
                    Amthal.favorites.remove(position);

                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    Toast.makeText(context, "تم ازالة المثل من المفضلة", Toast.LENGTH_SHORT).show();
                }
                // Same sequence as section 0, applied to Messejate.favorites.
                if (Liked.section == 4) {
                    int index = Liked.gridView.getFirstVisiblePosition();
                    Messejate.favorites.remove(position);

                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    Toast.makeText(context, "تم ازالة الرسالة من المفضلة", Toast.LENGTH_SHORT).show();
                }
                // Same sequence as section 0, applied to Puzzels.favorites.
                if (Liked.section == 5) {
                    int index = Liked.gridView.getFirstVisiblePosition();
                    Puzzels.favorites.remove(position);

                    editor.clear().apply();
                    saveToPrefs();
                    loadFromPrefs();

                    Liked.adapter.notifyDataSetChanged();
                    Liked.gridView.invalidateViews();
                    Liked.gridView.setAdapter(Liked.adapter);
                    Liked.gridView.setSelection(index);
                    Toast.makeText(context, "تم ازالة الحزورة من المفضلة", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Holds the favorite text that is matched against the section's full array by
                // string equality.
                String fromListItem;
                if (Liked.section == 0) {
                    fromListItem = joke.favorites.get(position);
                    // indexOf returns the first equal entry, or -1 when the text is not in
                    // allItems, in which case nothing is opened; a favorite stored as "0" for a
                    // missing key opens nothing unless the array contains that exact string.
                    if (Arrays.asList(joke.allItems).indexOf(fromListItem) >=0) {
                        // The same found index goes into Liked.openedIndex and the section's
                        // currentIndex before the screen starts.
                        Liked.openedIndex = Arrays.asList(joke.allItems).indexOf(fromListItem);
                        joke.currentIndex = Arrays.asList(joke.allItems).indexOf(fromListItem);
                        // The Intent is built with the application context, but started through
                        // the adapter's context.
                        Intent intent = new Intent(context.getApplicationContext(), joke.class);
                        context.startActivity(intent);
                    }

                }
                // Same lookup as section 0, against Darmy.allItems.
                if (Liked.section == 1) {
                    fromListItem = Darmy.favorites.get(position);
                    if (Arrays.asList(Darmy.allItems).indexOf(fromListItem) >=0) {
                        Liked.openedIndex = Arrays.asList(Darmy.allItems).indexOf(fromListItem);
                        Darmy.currentIndex = Arrays.asList(Darmy.allItems).indexOf(fromListItem);
                        Intent intent = new Intent(context.getApplicationContext(), Darmy.class);
                        context.startActivity(intent);
                    }
                }
                // Same lookup as section 0, against Shaer.allItems.
                if (Liked.section == 2) {
                    fromListItem = Shaer.favorites.get(position);
                    if (Arrays.asList(Shaer.allItems).indexOf(fromListItem) >=0) {
                        Liked.openedIndex = Arrays.asList(Shaer.allItems).indexOf(fromListItem);
                        Shaer.currentIndex = Arrays.asList(Shaer.allItems).indexOf(fromListItem);
                        Intent intent = new Intent(context.getApplicationContext(), Shaer.class);
                        context.startActivity(intent);
                    }
                }
                // Same lookup as section 0, against Amthal.allItems.
                if (Liked.section == 3) {
                    fromListItem = Amthal.favorites.get(position);
                    if (Arrays.asList(Amthal.allItems).indexOf(fromListItem) >=0) {
                        Liked.openedIndex = Arrays.asList(Amthal.allItems).indexOf(fromListItem);
                        Amthal.currentIndex = Arrays.asList(Amthal.allItems).indexOf(fromListItem);
                        Intent intent = new Intent(context.getApplicationContext(), Amthal.class);
                        context.startActivity(intent);
                    }
                }
                // Same lookup as section 0, against Messejate.allItems.
                if (Liked.section == 4) {
                    fromListItem = Messejate.favorites.get(position);
                    if (Arrays.asList(Messejate.allItems).indexOf(fromListItem) >=0) {
                        Liked.openedIndex = Arrays.asList(Messejate.allItems).indexOf(fromListItem);
                        Messejate.currentIndex = Arrays.asList(Messejate.allItems).indexOf(fromListItem);
                        Intent intent = new Intent(context.getApplicationContext(), Messejate.class);
                        context.startActivity(intent);
                    }
                }
                if (Liked.section == 5) {
                    fromListItem = Puzzels.favorites.get(position);
                    // Puzzle favorites are matched against Puzzels.answers, not an allItems array,
                    // and the found index goes into Puzzels.index.
                    if (Arrays.asList(Puzzels.answers).indexOf(fromListItem) >=0) {
                        Liked.openedIndex = Arrays.asList(Puzzels.answers).indexOf(fromListItem);
                        Puzzels.index = Arrays.asList(Puzzels.answers).indexOf(fromListItem);
                        Intent intent = new Intent(context.getApplicationContext(), Puzzels.class);
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Shares the row's text from items as plain text through the system chooser; the
                // subject extra is a single space.
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, items.get(position));
                intent.putExtra(Intent.EXTRA_SUBJECT, " ");
                context.startActivity(Intent.createChooser(intent,"مشاركة بواسطة..."));
            }
        });

        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the clipboard service comes back null, nothing is copied and no toast
                // appears.
                ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", items.get(position));
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    // The toast wording depends on the section; for a section outside 0 to 5 the
                    // text is copied without a toast.
                    if (Liked.section == 0) {
                        Toast.makeText(context, "تم نسخ النكتة", Toast.LENGTH_SHORT).show();
                    }
                    if (Liked.section == 1) {
                        Toast.makeText(context, "تم نسخ الدارمي", Toast.LENGTH_SHORT).show();
                    }
                    if (Liked.section == 2) {
                        Toast.makeText(context, "تم نسخ الابوذية", Toast.LENGTH_SHORT).show();
                    }
                    if (Liked.section == 3) {
                        Toast.makeText(context, "تم نسخ المثل", Toast.LENGTH_SHORT).show();
                    }
                    if (Liked.section == 4) {
                        Toast.makeText(context, "تم نسخ الرسالة", Toast.LENGTH_SHORT).show();
                    }
                    if (Liked.section == 5) {
                        Toast.makeText(context, "تم نسخ الحزورة", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        return view;
    }
}
