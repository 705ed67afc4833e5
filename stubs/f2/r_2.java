// Stand-in for the billing library's product details: product id (a) and price (f).
package f2;

public class r_2 {
    public final String a;
    public final double f;

    public r_2(String productId, double price) {
        a = productId;
        f = price;
    }
}
