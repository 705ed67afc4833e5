// Stands in for the billing library's product details (obfuscated f2.r_2).
package f2;

public class r_2 {

    /** Product id. */
    public final String a;
    /** Price. */
    public final double f;

    public r_2(String productId, double price) {
        a = productId;
        f = price;
    }
}
