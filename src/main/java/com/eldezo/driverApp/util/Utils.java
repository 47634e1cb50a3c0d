/*
 * Gathers static helpers for the app: intents for dialing, map directions, email and restarting,
 * white label text drawn onto marker bitmaps, action bar height, soft keyboard control, and small
 * checks and conversions. The methods keep no state, and the two constants only size and place the
 * label text. Each method works from its arguments and the system services it looks up.
 */
package com.eldezo.driverApp.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.eldezo.driverApp.R;

import java.util.Locale;

public class Utils {

    // region Fields

    private static final int BITMAP_TEXT_OFFSET = 7;
    /**
     * Multiplied by screen density before use, so at density 2.0 the text size is 28 pixels.
     */
    private static final int BITMAP_TEXT_SIZE = 14; //dp

    // endregion

    // region Public methods

    public static void callPhoneNumber(Context context, String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(callIntent);
    }

    public static int convertDpToPixel(float dp) {
        // Uses the system display metrics rather than a given context's; 7 dp at density 3.0 gives
        // 21 pixels, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text) {

        float scale = context.getResources().getDisplayMetrics().density;

        Bitmap bitmapWithText = null;

        try {

            // Draws on a mutable ARGB_8888 copy, so the passed bitmap stays unchanged.
            bitmapWithText = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmapWithText);

            canvas.save();

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize((int) (BITMAP_TEXT_SIZE * scale));

            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);

            // The text is centered BITMAP_TEXT_OFFSET dp left of the middle, with its baseline at
            // mid-height; for a 100-pixel-wide bitmap at density 2.0, it is centered at x = 50 -
            // 14 = 36.
            canvas.drawText(text, bitmap.getWidth() / 2 - convertDpToPixel(BITMAP_TEXT_OFFSET), bitmap.getHeight() / 2, paint);

            canvas.restore();

        } catch (Throwable t) {

        }

        // After a swallowed error, this is null if the copy failed, or the partly drawn copy if
        // drawing failed later.
        return bitmapWithText;
    }

    public static Bitmap drawTextToPriceTag(Context context, Bitmap bitmap, String text,
                                            float highlightScale) {
        float scale = context.getResources().getDisplayMetrics().density;

        Bitmap bitmapWithText = null;

        try {

            bitmapWithText = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmapWithText);

            canvas.save();

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // highlightScale multiplies the size; for example, 14 dp at density 2.0 with scale 1.5
            // gives 42 pixels. A scale of exactly 0 skips bold text and also gives size 0.
            paint.setTextSize((int) (BITMAP_TEXT_SIZE * scale * highlightScale));
            if (highlightScale != 0)
                paint.setFakeBoldText(true);

            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);

            // Same placement as drawTextToBitmap, but with the baseline 10 pixels lower.
            canvas.drawText(text, bitmap.getWidth() / 2 - convertDpToPixel(BITMAP_TEXT_OFFSET),
                    bitmap.getHeight() / 2 + 10, paint);

            canvas.restore();

        } catch (Throwable ignored) {
        }

        return bitmapWithText;

    }

    public static int getActionBarHeight(ActionBarActivity activity) {
        int actionBarHeight;

        ActionBar activityActionBar = activity.getSupportActionBar();
        // When the action bar call returns 0, the method falls back to the theme's actionBarSize;
        // below API 11, or if that attribute does not resolve, it returns 0.
        if ((actionBarHeight = activityActionBar.c()) == 0) {
            TypedValue tv = new TypedValue();
            if (Build.VERSION.SDK_INT >= 11) {
                if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity
                            .getResources().getDisplayMetrics());
            }
        }

        return actionBarHeight;
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isEmailInvalid(String email) {
        // A coarse check: null or empty fails, while any text of at least 3 characters holding
        // both "@" and "." passes, so "a@." counts as valid.
        return TextUtils.isEmpty(email) || email.length() < 3 || !email.contains("@") || !email
                .contains(".");
    }

    public static boolean isZero(float epsilon) {
        // The argument is the value being tested, not a tolerance; the fixed tolerance is 1e-7, so
        // 0.00000005 counts as zero.
        return Math.abs(epsilon) < 0.0000001f;
    }

    public static Location latLngToLocation(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    public static void launchMapsDirections(Context context, String locationName, float lat,
                                            float lng) {
        // Locale.ENGLISH keeps a dot as the decimal mark, since locales that write a comma would
        // break the coordinate pair; %f prints six decimals, so 1.5 becomes 1.500000.
        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)",
                lat, lng, locationName);
        context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static Intent newEmailIntent(String emailAddr, String subject, String body, String cc) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddr});
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_CC, cc);
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }

    public static void relaunchApp(Activity originalActivity) {
        Intent mStartActivity = new Intent(originalActivity, originalActivity.getClass());
        // Request code of the restart PendingIntent; FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent with the same code.
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(originalActivity,
                mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) originalActivity.getSystemService(Context.ALARM_SERVICE);
        // The alarm starts the same activity class about 100 ms from now, and System.exit(0) then
        // ends the current process, so nothing after this call runs.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void showNoConnectionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.no_internet_connection));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(context.getString(R.string.no_connection_error));
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    // endregion
}
