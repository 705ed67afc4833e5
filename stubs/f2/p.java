// Stands in for the billing library's purchase info (obfuscated f2.p).
package f2;

import java.util.Date;

public class p {

    public final Data d;

    public p(String purchaseToken, Date purchaseTime, boolean autoRenewing) {
        d = new Data(purchaseToken, purchaseTime, autoRenewing);
    }

    /** The purchase data. */
    public static class Data {

        public final String q;
        public final Date d;
        public final boolean r;

        public Data(String purchaseToken, Date purchaseTime, boolean autoRenewing) {
            q = purchaseToken;
            d = purchaseTime;
            r = autoRenewing;
        }
    }
}
