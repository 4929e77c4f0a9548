/*
 * Builds a small editor in which the user styles a text on a panel and then shares the panel as an
 * image. onCreateView sets up the views and fields that every listener uses: the context, the text
 * view and the panel. The listeners change text size, text color, background, alignment and
 * content. Sharing copies the panel's drawing cache into a bitmap. saveBitmap writes it as a PNG
 * to a fixed file in internal storage, and shareScreenshot hands that file to a send chooser.
 * saveBitmap must run first, because it sets the file field that shareScreenshot reads.
 */
package app.ui.share;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import colorpicker.ColorPickerDialog;
import com.app.iraqijokes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ShareFragment extends Fragment {

    /**
     * Holds the text sizes as strings for the spinner adapter. A spinner position indexes straight
     * into this list and is parsed back to a float, so the list order must match the adapter.
     */
    ArrayList<String> sizeItems = new ArrayList<>();
    Button textColorButton;
    private String argParam1;
    private String argParam2;
    private TextView contentText;
    /**
     * Set only in onCreateView and used by every listener, saveBitmap and shareScreenshot, so none
     * of them can work before the view is created.
     */
    private Context context;
    private LinearLayout screenshotLayout;
    /**
     * Written by saveBitmap on each share and read by shareScreenshot right after a successful
     * save.
     */
    private File screenshotFile;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Values
     * come through the arguments bundle instead.
     */
    public ShareFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made without a bundle leaves both fields null.
        if (getArguments() != null) {
            argParam1 = getArguments().getString("param1");
            argParam2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        contentText = view.findViewById(R.id.main_text);
        context = getContext();
        Spinner spinner;
        Button resetButton, pasteButton, backgroundColorButton;
        TextView shareButton;
        resetButton = view.findViewById(R.id.but_reset);
        pasteButton = view.findViewById(R.id.but_paste);
        screenshotLayout = view.findViewById(R.id.screen_shoot_layout);
        spinner = view.findViewById(R.id.spinner);
        shareButton = view.findViewById(R.id.share_button);


        // Text sizes 10, 12, ..., 38. The list outlives the view, so a view made again starts it anew.
        sizeItems.clear();
        for (int i = 10; i < 40; i += 2) {
            sizeItems.add(String.valueOf(i));
        }
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, sizeItems);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        textColorButton = view.findViewById(R.id.text_color_but);
        backgroundColorButton = view.findViewById(R.id.background_color_but);
        spinner.setAdapter(sizeAdapter);
        // Position 4 is the fifth entry, so the list 10, 12, 14, 16, 18 gives a default of 18.
        // setTextSize(float) reads that as scaled pixels.
        spinner.setSelection(4);
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                contentText.setTextSize(Float.parseFloat(sizeItems.get(position)));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        textColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on white, whatever the current text color is. Because
                // alpha is enabled, the chosen text color can be translucent.
                ColorPickerDialog picker = new ColorPickerDialog.Builder(context)
                        .initialColor(Color.WHITE)
                        .enableBrightness(true)
                        .enableAlpha(true)
                        .okTitle(getString(android.R.string.ok))
                        .cancelTitle(getString(android.R.string.cancel))
                        .showIndicator(true)
                        .showValue(false)
                        .build();
                picker.show(v, new ColorPickerDialog.ColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        contentText.setTextColor(color);
                    }
                });
            }
        });
        backgroundColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on gray. The chosen color replaces the panel's
                // background drawable with a flat color, and only reset brings the drawable back.
                ColorPickerDialog picker = new ColorPickerDialog.Builder(context)
                        .initialColor(Color.GRAY)
                        .enableBrightness(true)
                        .enableAlpha(true)
                        .okTitle(getString(android.R.string.ok))
                        .cancelTitle(getString(android.R.string.cancel))
                        .showIndicator(true)
                        .showValue(false)
                        .build();
                picker.show(v, new ColorPickerDialog.ColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        screenshotLayout.setBackgroundColor(color);
                    }
                });

            }
        });

        TextView leftButton = view.findViewById(R.id.but_text_left);
        TextView rightButton = view.findViewById(R.id.but_text_right);
        TextView centerButton = view.findViewById(R.id.but_text_center);
        rightButton.setOnClickListener(new View.OnClickListener() {
            // RIGHT and LEFT are used instead of END and START, so the alignment does not flip in
            // right-to-left layouts. The lint check is suppressed for that reason.
            @SuppressLint("RtlHardcoded")
            @Override
            public void onClick(View v) {
                // The panel's gravity places its children and the text view's gravity aligns its
                // lines, so both are set to keep the text and its box aligned the same way.
                screenshotLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                contentText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
        });
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screenshotLayout.setGravity(Gravity.CENTER);
                contentText.setGravity(Gravity.CENTER);
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onClick(View v) {
                screenshotLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                contentText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        });
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a primary clip whose description lists text/plain is pasted, and only its
                // first item is used. coerceToText turns that item into text. In any other case
                // the click does nothing.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard.hasPrimaryClip()) {
                    ClipDescription description = clipboard.getPrimaryClipDescription();
                    if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData clip = clipboard.getPrimaryClip();
                        ClipData.Item item = clip.getItemAt(0);

                        contentText.setText(item.coerceToText(context).toString());
                    }

                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects position 4 again, which brings back size 18 through the selection
                // listener. It also restores white text, the drawable background, centered
                // alignment and the placeholder prompt.
                spinner.setSelection(4);
                contentText.setTextColor(Color.WHITE);
                screenshotLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.back));
                screenshotLayout.setGravity(Gravity.CENTER);
                contentText.setGravity(Gravity.CENTER);
                contentText.setText("اضغط هنا لاضافة او لصق النص");
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache holds the panel as it is drawn right now, so the shared image
                // shows exactly the current styling.
                screenshotLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = screenshotLayout.getDrawingCache();
                // A failed write is told in saveBitmap, and nothing is shared.
                if (saveBitmap(bitmap)) {
                    shareScreenshot();
                }
                // Turning the cache off frees it, so the next share takes a new drawing of the
                // panel instead of an old bitmap.
                screenshotLayout.setDrawingCacheEnabled(false);
            }
        });
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens an input dialog whose field starts with the current text, so the user
                // edits the text rather than typing it again.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context);
                LayoutInflater inflater1 = LayoutInflater.from(context);
                @SuppressLint("InflateParams")
                View rootView = inflater1.inflate(R.layout.input_text_screen_shoot, v.findViewById(android.R.id.content), false);
                final EditText text = rootView.findViewById(R.id.useraddtext);
                builder.setView(rootView);
                text.setText(contentText.getText());
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String txt = text.getText().toString();
                        // The input is rejected when, after trimming, it is empty or just a
                        // period. For example "  .  " is rejected. Accepted text is stored
                        // untrimmed.
                        if (!txt.trim().equals("") && !txt.trim().equals(".")) {
                            Toast toast = Toast.makeText(context,
                                    "تمت الاضافة بنجاح", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            contentText.setText(txt);
                        } else {
                            // On rejection only a centered toast is shown, and the displayed text
                            // stays as it was.
                            Toast toast = Toast.makeText(context,
                                    "لم تتم الاضافة", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                });

                builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the dialog and leaves the text unchanged.
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
        return view;
    }

    /**
     * Returns true once the PNG is fully written. On any IOException it shows a toast and returns
     * false, and the caller then skips sharing.
     */
    private boolean saveBitmap(Bitmap bitmap) {
        // The name is fixed, so each share overwrites the previous screenshot in the app's
        // internal files directory.
        screenshotFile = new File(context.getFilesDir(), "/screenshot1.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
            // PNG is lossless, so the quality value of 100 is ignored. compress returns false when
            // the write fails.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // A false result from compress is turned into an IOException after the stream is
            // closed. This way both failures reach the same toast and false return.
            if (!written) {
                throw new IOException("screenshot not written");
            }
        } catch (IOException io) {
            Toast.makeText(context, "تعذر حفظ الصورة", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void shareScreenshot() {
        // FileProvider turns the private file into a content URI under this authority.
        // getUriForFile throws IllegalArgumentException if the file is outside the paths set up
        // for that authority.
        Uri uri = FileProvider.getUriForFile(context, "com.app.iraqijokes.fileprovider", screenshotFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard image type lets any app that takes images appear in the chooser. The
        // subject and text extras go along with the image in EXTRA_STREAM.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "من تطبيق نكت عراقية مضحكة");
        intent.putExtra(Intent.EXTRA_TEXT, "تم التصميم بواسطة برنامج نكت عراقية مضحكة");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser asks the user to pick a target app on every share instead of reusing a
        // default.
        startActivity(Intent.createChooser(intent, "مشاركة بواسطة"));
    }

}
