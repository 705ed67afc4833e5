// Stands in for the in-app update library's install state listener (obfuscated g6.b_2).
package g6;

public interface b_2 {

    void a(Object installState);
}
