// Stands in for the billing library's consume listener (obfuscated f2.i_2).
package f2;

import android.util.Log;

public class i_2 {

    private final j_2 processor;
    private final String productId;

    public i_2(j_2 processor, String productId, Object unused) {
        this.processor = processor;
        this.productId = productId;
    }

    /** The consume result: 0 = consumed, anything else is passed on as a billing error. */
    public void a(int responseCode) {
        if (responseCode == 0) {
            Log.d("iabv3", "Consumed " + productId);
        } else {
            processor.q(responseCode, null);
        }
    }
}
