/*
 * Edit field that sets an asset font named by the first CustomFont attribute in layout XML. The
 * one- and two-argument constructors delegate to the three-argument one. That constructor looks
 * the name up in a static per-class cache, loads "fonts/<name>" on a miss and applies the result.
 */
package com.eldezo.driverApp.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.eldezo.driverApp.R;

import java.util.HashMap;
import java.util.Map;

public class CustomFontEditText extends EditText {

    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>(5);

    public CustomFontEditText(final Context context) {
        this(context, null);
    }

    public CustomFontEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs);

        // There is no edit-mode check, so layout previews also attempt the asset load; any failure
        // is caught and printed.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        // first attribute of the CustomFont styleable
        final String fontName = a.getString(0);
        if (fontName != null) {
            try {
                if (!fonts.containsKey(fontName)) {
                    final Typeface typeface = Typeface.createFromAsset(
                            context.getAssets(),
                            "fonts/" + fontName);
                    fonts.put(fontName, typeface);
                }
                setTypeface(fonts.get(fontName));
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        // Also reached after a caught load failure, so the TypedArray is recycled either way.
        a.recycle();
    }

}
