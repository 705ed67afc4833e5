// Stand-in for the realtime database's DatabaseException.
package z7;

public class b_2 extends RuntimeException {

    public b_2(String message) {
        super(message);
    }
}
