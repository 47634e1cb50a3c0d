/*
 * Button that applies an asset font named by the first CustomFont attribute in its layout XML,
 * loading "fonts/<name>" once per name into a cache shared by all instances of this class.
 * Constructors chain down to the three-argument one, and a font that fails to load is printed and
 * leaves the default typeface.
 */
package com.eldezo.driverApp.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.eldezo.driverApp.R;

import java.util.HashMap;
import java.util.Map;

public class CustomFontButton extends Button {

    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>(5);

    public CustomFontButton(final Context context) {
        this(context, null);
    }

    public CustomFontButton(final Context context, final AttributeSet attrs) {
        // Defaulting to the platform button style attribute keeps the normal button look when the
        // layout gives no style.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CustomFontButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            // first attribute of the CustomFont styleable
            final String fontName = a.getString(0);
            if (fontName != null) {
                try {
                    if (!fonts.containsKey(fontName)) {
                        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                        fonts.put(fontName, typeface);
                    }
                    setTypeface(fonts.get(fontName));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            // Also reached after a caught load failure, so outside edit mode the TypedArray is
            // recycled either way.
            a.recycle();
        }
    }
}
