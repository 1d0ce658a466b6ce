/*
 * Applies an optional tint list and tint mode to a drawable through DrawableCompat. It returns the
 * object the caller should use from then on, which may be a wrapped, mutated drawable rather than
 * the argument.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintUtils
{

    @Nullable
    public static Drawable applyTint(@Nullable Drawable drawable,
                                     @Nullable final ColorStateList colorStateList,
                                     @Nullable final PorterDuff.Mode tintMode)
    {
        // Below API 23 the drawable is mutated even when no tint list is given
        final boolean forceMutate = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if (drawable == null)
        {
            // A null drawable gives null, whatever tint was passed.
            return null;
        }
        if (colorStateList != null)
        {
            // Wrapping and mutating before tinting keeps the tint off other drawables that share
            // the same constant state; callers must keep the returned drawable, not the argument.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, colorStateList);
            // A null mode leaves the drawable's existing tint mode in place.
            if (tintMode != null)
            {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        }
        else if (forceMutate)
        {
            // On older platforms the drawable is mutated in place with no tint applied, and the
            // original reference is returned.
            drawable.mutate();
        }
        return drawable;
    }
}
