// Stands in for the task library's success listener (obfuscated l6.b_2).
package l6;

public interface b_2 {

    void onSuccess(Object result);
}
