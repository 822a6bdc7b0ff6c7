/*
 * Lets an object store and report an integer click area through a getter and setter pair.
 */
package app.ui.listener;

public interface ClickAreaHolder {
    int getClickArea();

    void setClickArea(int area);
}
