/*
 * Declares a single-method callback interface that receives an int index argument.
 */
package app.ui.resources;

public interface IndexCallback {
    public void onIndexChanged(int index);
}
