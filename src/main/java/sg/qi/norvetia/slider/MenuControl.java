/*
 * Open, close, toggle and query the menu; build() returns its implementation.
 */
package sg.qi.norvetia.slider;

public interface MenuControl {

    void setMenuOpen(boolean open);

    void toggleMenu();

    boolean isMenuOpen();
}
