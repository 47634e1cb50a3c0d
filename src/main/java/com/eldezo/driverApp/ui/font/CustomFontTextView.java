/*
 * Text view that applies an asset font named by the first CustomFont attribute. Typefaces are
 * cached by name in a map shared by all instances of this class, so repeated labels reuse one
 * object.
 */
package com.eldezo.driverApp.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eldezo.driverApp.R;

import java.util.HashMap;
import java.util.Map;

public class CustomFontTextView extends TextView {

    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>(5);

    public CustomFontTextView(final Context context) {
        this(context, null);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs);

        // Layout previews skip the attribute read and the asset load entirely and show the default
        // typeface.
        if (!isInEditMode()) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
            // first attribute of the CustomFont styleable
            final String fontName = a.getString(0);
            // No attribute means no lookup. A missing or unreadable font file throws inside the
            // try, is printed, and leaves the view unchanged.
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
