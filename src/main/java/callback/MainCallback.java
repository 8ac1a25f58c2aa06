/*
 * Declares two no-argument callbacks, back2MainActivity and logout, for an implementer to supply.
 */
package callback;

public interface MainCallback {
    void back2MainActivity();

    void logout();
}
