/*
 * Auto-complete field whose typeface comes from an asset font named by the first CustomFont
 * attribute in its layout XML. All constructors end in the three-argument one, which loads
 * "fonts/<name>" once into a class-wide cache and applies it. A load failure is printed and the
 * default typeface stays.
 */
package com.eldezo.driverApp.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.ui.InstantAutoComplete;

import java.util.HashMap;
import java.util.Map;

public class CustomFontAutoCompleteTextView extends InstantAutoComplete {

    /**
     * Shared by all instances of this class and only ever grows; a failed load stores nothing, so
     * the next instance tries again.
     */
    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>(5);

    public CustomFontAutoCompleteTextView(final Context context) {
        this(context, null);
    }

    public CustomFontAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontAutoCompleteTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs);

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
                    // A second field with the same name, e.g. "Bold.ttf", gets the cached Typeface
                    // without reading the assets.
                    setTypeface(fonts.get(fontName));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            a.recycle();
        }
    }

}
