/*
 * Check box that sets an asset font named by the first CustomFont attribute, caching each loaded
 * Typeface by name in a static map. A name is loaded from "fonts/<name>" only until one load
 * succeeds, and later boxes reuse that object.
 */
package com.eldezo.driverApp.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.eldezo.driverApp.R;

import java.util.HashMap;
import java.util.Map;

public class CustomFontCheckBox extends CheckBox {

    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>(5);

    public CustomFontCheckBox(final Context context) {
        // Goes straight to CheckBox, so a box built in code with only a Context gets no custom
        // font lookup.
        super(context, null);
    }

    public CustomFontCheckBox(final Context context, final AttributeSet attrs) {
        // Uses the platform checkbox style attribute as the default, so the box keeps its standard
        // appearance.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CustomFontCheckBox(final Context context, final AttributeSet attrs, final int defStyle) {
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
            a.recycle();
        }
    }

}
