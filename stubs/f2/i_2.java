// Stand-in for the billing library's consume listener: a result other than 0 is reported as a billing error.
package f2;

public class i_2 {
    public final j_2 processor;
    public final String productId;

    public i_2(j_2 processor, String productId, Object payload) {
        this.processor = processor;
        this.productId = productId;
    }

    public void a(int responseCode) {
        if (responseCode != 0) {
            processor.q(responseCode, null);
        }
    }
}
