/*
 * Computes the Luhn check digit for a digit string that does not yet include it. Walking from
 * right to left, it doubles every other digit, starting with the rightmost, and folds two-digit
 * products into their digit sum. It then takes the last digit of nine times the total.
 */
package app.rates;

public final class LuhnCalculator {

    public static int LuhnCheckDigit(final String number) {
        final char[] digits = number.toCharArray();

        int total = 0;
        boolean multiply = true;
        int digit;

        for (int i = digits.length - 1; i >= 0; i--) {
            if (multiply) {
                digit = Character.getNumericValue(digits[i]) * 2;
                if (digit > 9) {
                    final String number2 = String.valueOf(digit);
                    digit = 0;
                    for (int k = 0; k < number2.length(); k++) {
                        digit += Character.getNumericValue(number2.charAt(k));
                    }
                }
                multiply = false;
                total += digit;
            } else {
                multiply = true;
                total += Character.getNumericValue(digits[i]);
            }
        }
        // The last digit of total*9 equals (10 - total mod 10) mod 10. For "7992739871" the total
        // is 67, 67*9 is 603, and the check digit is 3.
        total *= 9;
        final String total2 = String.valueOf(total);
        int checkDigit = Integer.parseInt(total2.substring(total2.length() - 1));
        return checkDigit;
    }
}
