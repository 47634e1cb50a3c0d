/*
 * Parses a pipe-delimited rate string into Rate2 objects held in one shared, lazily created table.
 * Inflate reads a leading mode token and then repeatedly cuts pipe-terminated fields off the front
 * of the string. It reads guid, description and price for Accept, or guid and description for
 * Pick. toString renders the parsed list one rate per line in the layout of the mode.
 */
package app.rates;

import com.google.common.base.Strings;

import java.util.ArrayList;

public final class RateTable {
    /**
     * Created on the first getInstance call and shared from then on.
     */
    public static RateTable instance;
    /**
     * Holds Rate2 objects. Inflate only appends to it, so ClearRates must run first or earlier
     * rates remain.
     */
    public ArrayList rates = new ArrayList();
    public RateMode ratesType;
    
    public static RateTable getInstance() {
        if (instance == null) {
            instance = new RateTable();
        }
        return instance;
    }

    public void ClearRates() {
        rates = new ArrayList();
    }

    public void Inflate(String ratesString) {
        String currentRate;
        Rate2 rate;
        String mode;
        
        // The mode token includes its trailing pipe. If there is no pipe, indexOf gives -1, the
        // token is empty, and the mode falls to Pick.
        mode = ratesString.substring(0, ratesString.indexOf('|') + 1);
        ratesType = mode.equalsIgnoreCase(RateMode.Accept.name() + '|') ? RateMode.Accept : RateMode.Pick;
        ratesString = ratesString.replace(mode, "");
        
        if ( ratesType == RateMode.Accept ) {
            // For example, "Accept|g1|Coffee|2.50|g2|Tea|1.80" yields g1/Coffee/2.50, then
            // g2/Tea/1.80. The last field has no pipe, so the rest of the string becomes the price
            // and the loop ends.
            while (!Strings.nullToEmpty(ratesString).isEmpty()) {
                rate = new Rate2();
                // The field is taken with its pipe, and deleteCharAt then drops it. A field with
                // no pipe gives an empty string and deleteCharAt(-1), which throws
                // StringIndexOutOfBoundsException.
                currentRate = ratesString.substring(0, ratesString.indexOf('|') + 1);
                rate.setGuid(new StringBuilder(currentRate).deleteCharAt(currentRate.indexOf('|')).toString());
                // currentRate is the current prefix, so its first occurrence is at index 0 and
                // exactly that field is cut off.
                ratesString = removeFirstOccurrence(ratesString, currentRate);
                currentRate = ratesString.substring(0, ratesString.indexOf('|') + 1);
                rate.setDescription(new StringBuilder(currentRate).deleteCharAt(currentRate.indexOf('|')).toString());
                ratesString = removeFirstOccurrence(ratesString, currentRate);
                if (ratesString.indexOf('|') != -1) {
                    currentRate = ratesString.substring(0, ratesString.indexOf('|') + 1);
                    rate.setPrice(new StringBuilder(currentRate).deleteCharAt(currentRate.indexOf('|')).toString());
                    ratesString = removeFirstOccurrence(ratesString, currentRate);
                } else {
                    rate.setPrice(ratesString);
                    ratesString = "";
                }
                this.rates.add(rate);
            }
        } else {
            while (!Strings.nullToEmpty(ratesString).isEmpty()) {
                rate = new Rate2();
                currentRate = ratesString.substring(0, ratesString.indexOf('|') + 1);
                rate.setGuid(new StringBuilder(currentRate).deleteCharAt(currentRate.indexOf('|')).toString());
                ratesString = removeFirstOccurrence(ratesString, currentRate);
                // In Pick mode the description is the final field of a rate. When no pipe remains,
                // the rest of the string is used and the loop stops.
                if (ratesString.indexOf('|') != -1) {
                    currentRate = ratesString.substring(0, ratesString.indexOf('|') + 1);
                    rate.setDescription(new StringBuilder(currentRate).deleteCharAt(currentRate.indexOf('|')).toString());
                    ratesString = removeFirstOccurrence(ratesString, currentRate);
                } else {
                    rate.setDescription(ratesString);
                    ratesString = "";
                }
                this.rates.add(rate);
            }
        }       
    }

    /**
     * Returns the source unchanged when toRemove is not found. Otherwise it splices out the first
     * match, so removing "b|" from "a|b|b|" gives "a|b|".
     */
    public static String removeFirstOccurrence(final String source, final String toRemove) {
        final int index = source.indexOf(toRemove);
        return index < 0 ? source : source.substring(0, index) + source.substring(index + toRemove.length());
    }
    
    public RateMode getRatesType() {
        return this.ratesType;
    }

    @Override
    public String toString() {
        String value = "";
        // A ratesType that is still null, because Inflate has not run, takes the Accept-style
        // branch.
        if(this.ratesType == RateMode.Pick) {
            for(Object rate : this.rates) {
                value += ((Rate2)rate).getDescription() + '\n';
            }
        } else {
            for(Object rate : this.rates) {
                value += ((Rate2)rate).getDescription() + " - " + ((Rate2)rate).getPrice() + '\n';
            }
        }
        return value;
    }

    public void setSelectedRate(Rate2 selectedRate) {
    }
}
