/*
 * Unchecked exception that carries the cause of a failed player call.
 */
package app.player;

public class PlayerException extends RuntimeException {
    public PlayerException(Throwable cause) {
        super(cause);
    }
}
