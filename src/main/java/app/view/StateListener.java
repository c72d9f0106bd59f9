/*
 * Callback interface that receives an index change and a boolean flag change.
 */
package app.view;

public interface StateListener {

    void onIndexChanged(int index);

    void onFlagChanged(boolean flag);
}
