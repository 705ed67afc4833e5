// Stand-in for the in-app update library's holder of its shared component.
package c6;

public class d_2 {
    public static e_2 a;
}
