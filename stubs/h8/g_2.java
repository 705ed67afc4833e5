// Stand-in for the realtime database's push id state: the random source, last time, last random digits.
package h8;

import java.util.Random;

public final class g_2 {

    public static Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];

    private g_2() {
    }
}
