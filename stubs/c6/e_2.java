// Stands in for the in-app update library's component (obfuscated c6.e_2).
package c6;

public class e_2 {

    public final Provider a = new Provider();

    public e_2(j_2 module) {
    }

    /** Gives the update manager. */
    public static class Provider {

        public b_2 zza() {
            return b_2.get();
        }
    }
}
