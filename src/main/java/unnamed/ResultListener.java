/*
 * Callback that receives a MainActivityHelper through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(MainActivityHelper cast);
}
