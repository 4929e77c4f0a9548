// Stand-in for the colour picker library, which no registry here serves: a small working picker
// with only the members the app calls, written from its callers.
package colorpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * A dialog of sliders for hue, saturation and, when enabled, brightness and alpha, with an
 * optional swatch of the colour and its hex value. OK hands the colour to the listener.
 */
public class ColorPickerDialog {
    /** Hue, saturation, brightness and alpha, each as a slider position up to its maximum. */
    private static final int[] MAXIMUM = {360, 100, 100, 255};

    private final Builder settings;
    private final int[] channels = new int[4];

    private ColorPickerDialog(Builder settings) {
        this.settings = settings;
        float[] hsv = new float[3];
        Color.colorToHSV(settings.initialColor, hsv);
        channels[0] = Math.round(hsv[0]);
        channels[1] = Math.round(hsv[1] * 100);
        channels[2] = Math.round(hsv[2] * 100);
        channels[3] = settings.alpha ? Color.alpha(settings.initialColor) : 255;
    }

    private int color() {
        return Color.HSVToColor(channels[3],
                new float[]{channels[0], channels[1] / 100f, channels[2] / 100f});
    }

    /** Opens the picker; the chosen colour reaches the listener only through OK. */
    public void show(View view, final ColorSelectedListener listener) {
        Context context = view.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View indicator = new View(context);
        final TextView value = new TextView(context);
        if (settings.indicator) {
            layout.addView(indicator, LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density));
        }
        if (settings.value) {
            layout.addView(value);
        }
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                indicator.setBackgroundColor(color());
                value.setText(String.format(Locale.US, "#%08X", color()));
            }
        };
        for (int i = 0; i < channels.length; i++) {
            if ((i == 2 && !settings.brightness) || (i == 3 && !settings.alpha)) {
                continue;
            }
            final int channel = i;
            SeekBar slider = new SeekBar(context);
            slider.setMax(MAXIMUM[i]);
            slider.setProgress(channels[i]);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    channels[channel] = progress;
                    refresh.run();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        refresh.run();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(settings.okTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onColorSelected(color());
                    }
                })
                .setNegativeButton(settings.cancelTitle, null)
                .show();
    }

    /** Told the colour chosen with OK. */
    public interface ColorSelectedListener {
        void onColorSelected(int color);
    }

    /** The picker's settings. */
    public static class Builder {
        private int initialColor = Color.WHITE;
        private boolean brightness;
        private boolean alpha;
        private boolean indicator;
        private boolean value;
        private String okTitle;
        private String cancelTitle;

        public Builder(Context context) {
            okTitle = context.getString(android.R.string.ok);
            cancelTitle = context.getString(android.R.string.cancel);
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            brightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            alpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            indicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            value = show;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
