// Stand-in for the billing library's purchase info: d holds the token (q), purchase time (d) and auto-renew flag (r).
package f2;

import java.util.Date;

public class p {
    public final Data d;

    public p(String purchaseToken, Date purchaseTime, boolean autoRenewing) {
        d = new Data();
        d.q = purchaseToken;
        d.d = purchaseTime;
        d.r = autoRenewing;
    }

    public static class Data {
        public String q;
        public Date d;
        public boolean r;
    }
}
