// Stands in for the HTTP library's abstract request.
package d2;

public abstract class o_2 {

    /** Retry policy; the library's default until a caller sets one. */
    public f u = new f(2500, 1, 1.0f);

    /** Makes the request and delivers its result; the queue calls it on a background thread. */
    protected abstract void perform();
}
