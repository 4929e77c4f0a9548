package app.theme.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme-aware color utilities.
 * Provides methods to resolve theme colors and apply alpha channel transformations.
 */
public class ThemeColors {

    /**
     * Resolve the data of a theme attribute.
     *
     * @param context The context containing the theme.
     * @param attrResId The resource ID of the theme attribute.
     * @param fallback The value returned if the theme attribute is not found.
     * @return The resolved data, or the fallback.
     */
    public static int resolveIntAttr(Context context, int attrResId, int fallback) {
        // A null TypedValue from MaterialAttributes is the not-found case, and only then is the fallback
        // returned.
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        return value != null ? value.data : fallback;
    }

    /**
     * Resolve the data of a theme attribute, or throw when the theme does not set it.
     *
     * @param context The context containing the theme.
     * @param attrResId The resource ID of the theme attribute.
     * @param componentName The name of what needs the attribute, told in the error.
     * @return The resolved data.
     */
    public static int resolveIntOrThrow(Context context, int attrResId, String componentName) {
        // componentName is handed to MaterialAttributes unchanged. This method has no fallback
        // parameter.
        return MaterialAttributes.resolveOrThrow(context, attrResId, componentName);
    }

    /**
     * Resolve a color from the theme of the view's context.
     *
     * @param view The view to get the context from.
     * @param attrResId The resource ID of the theme attribute.
     * @return The resolved color data.
     */
    public static int resolveColorAttr(View view, int attrResId) {
        return MaterialAttributes.resolveOrThrow(view, attrResId);
    }

    /**
     * Resolve a color from the theme with a fallback default value.
     *
     * @param view The view to get the context from.
     * @param attrResId The resource ID of the theme attribute.
     * @param defaultColor The default color value if the theme attribute is not found.
     * @return The resolved color data.
     */
    public static int resolveColorAttrOrDefault(View view, int attrResId, int defaultColor) {
        // Same lookup as resolveIntAttr, so defaultColor is returned when the attribute is not
        // found. resolveColorAttr takes no fallback.
        return resolveIntAttr(view.getContext(), attrResId, defaultColor);
    }

    /**
     * Blend two colors with alpha transformation.
     * Scales the foreground's alpha before compositing it over the background.
     *
     * @param background The background color integer.
     * @param foreground The foreground color integer.
     * @param alpha The alpha multiplier (0.0 to 1.0).
     * @return The blended color integer.
     */
    public static int blendColors(int background, int foreground, float alpha) {
        // The scaled alpha is rounded, e.g. foreground alpha 200 at 0.5 gives 100 and at 0.333
        // gives 67. The product goes to setAlphaComponent without clamping, so a multiplier outside 0.0 to
        // 1.0 leaves the 0 to 255 range.
        int alphaValue = ColorUtils.setAlphaComponent(
                foreground, Math.round(Color.alpha(foreground) * alpha));
        // The first argument is the layer drawn on top. Swapping the arguments would put the
        // background over the foreground.
        return ColorUtils.compositeColors(alphaValue, background);
    }

    /**
     * Composite the overlay color over the background color.
     *
     * @param background The background color integer.
     * @param overlay The color drawn over the background.
     * @return The composited color integer.
     */
    public static int composite(int background, int overlay) {
        // No alpha is scaled here. The overlay is composited with its own alpha as given.
        return ColorUtils.compositeColors(overlay, background);
    }

    /**
     * Blend two theme color attributes with alpha transformation.
     * Convenience method that combines resolveColorAttr and blendColors.
     *
     * @param view The view to get the context from.
     * @param backgroundAttrResId The resource ID of the background theme attribute.
     * @param foregroundAttrResId The resource ID of the foreground theme attribute.
     * @param foregroundAlpha The alpha multiplier for the foreground (0.0 to 1.0).
     * @return The blended color integer.
     */
    public static int blendThemeColors(View view, int backgroundAttrResId,
                                       int foregroundAttrResId, float foregroundAlpha) {
        // Both attributes are resolved against the same view's context before blending.
        int background = resolveColorAttr(view, backgroundAttrResId);
        int foreground = resolveColorAttr(view, foregroundAttrResId);
        return blendColors(background, foreground, foregroundAlpha);
    }
}
