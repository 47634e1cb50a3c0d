/*
 * Classifies card numbers by prefix and length with regular expressions to pick a label string or
 * card image, and checks that a card has the fields needed for payment. The brand patterns are
 * tried first and the broad commonPattern last. A number matching none of them makes the label and
 * new-image methods throw IllegalArgumentException.
 */
package com.eldezo.driverApp.util;

import android.content.Context;
import android.text.TextUtils;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.api.CreditCard;

import java.util.regex.Pattern;

public class CreditCardUtil {

    private static final Pattern visaPattern = Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$");
    private static final Pattern masterPattern = Pattern.compile("^5[1-5][0-9]{14}$");
    private static final Pattern amexPattern = Pattern.compile("^3[47][0-9]{13}$");
    /**
     * Accepts 6011, or 65 followed by two digits, then 12 more digits, for 16 digits in all.
     */
    private static final Pattern discoverPattern = Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$");
    /**
     * Union of the four brand patterns plus 14-digit numbers starting 300 to 305, 36 or 38;
     * 15-digit numbers starting 2131 or 1800; and 16-digit numbers starting 35.
     */
    private static final Pattern commonPattern = Pattern.compile(
                                "^(?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14}|6(?:011|5" +
                                "[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])" +
                                "[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})$");

    public static String getCCLabel(Context context, CreditCard creditCard)
    {
        if (visaPattern.matcher(creditCard.number).matches())
        {
            return context.getString(R.string.visa);
        }
        else if (masterPattern.matcher(creditCard.number).matches())
        {
            return context.getString(R.string.mastercard);
        }
        else if (amexPattern.matcher(creditCard.number).matches())
        {
            return context.getString(R.string.american_express);
        }
        else if (discoverPattern.matcher(creditCard.number).matches())
        {
            return context.getString(R.string.discover);
        }
        else if (commonPattern.matcher(creditCard.number).matches())
        {
            // Example: a 14-digit number starting 36 misses all four brand patterns but matches
            // commonPattern, so it gets the visa string.
            return context.getString(R.string.visa);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public static int getCcImageResId(CreditCard card) {
        int image = R.drawable.credit_card_visa;

        // Works from the stored label, not the number. A label containing none of the words keeps
        // the credit_card_visa default, and "ame" selects credit_card_american_express.
        if (card.label.toLowerCase().contains("visa")) {
            image = R.drawable.credit_card_visa;
        } else if (card.label.toLowerCase().contains("master")) {
            image = R.drawable.credit_card_master;
        } else if (card.label.toLowerCase().contains("discover")) {
            image = R.drawable.credit_card_discover;
        } else if (card.label.toLowerCase().contains("ame")) {
            image = R.drawable.credit_card_american_express;
        }
        return image;
    }

    public static int getNewCcImageResId(CreditCard card)
    {
        int image = -1;

        if (visaPattern.matcher(card.number).matches())
        {
            image = R.drawable.credit_card_visa;
        }
        else if (masterPattern.matcher(card.number).matches())
        {
            image = R.drawable.credit_card_master;
        }
        else if (amexPattern.matcher(card.number).matches())
        {
            image = R.drawable.credit_card_american_express;
        }
        else if (discoverPattern.matcher(card.number).matches())
        {
            image = R.drawable.credit_card_discover_new;
        }
        else if (commonPattern.matcher(card.number).matches())
        {
            // Numbers that only the broad pattern accepts get -1 rather than a drawable id, so the
            // result must be checked before being used as a resource.
            image = -1;
        }
        else
        {
            throw new IllegalArgumentException();
        }

        return image;
    }

    public static boolean isCcValid (CreditCard creditCard)
    {
        // TextUtils.isEmpty treats null as empty, so a null number returns false before the regex
        // runs.
        return !TextUtils.isEmpty(creditCard.number) && !TextUtils.isEmpty(creditCard.zip) && !TextUtils.isEmpty(creditCard.cvv)
                && !TextUtils.isEmpty(creditCard.expShort)
                && commonPattern.matcher(creditCard.number).matches();
    }

}
