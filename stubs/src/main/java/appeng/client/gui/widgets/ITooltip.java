// Stand-in for AE2 ITooltip: a widget with a hover text.
package appeng.client.gui.widgets;

public interface ITooltip {
    String getMessage();
    int xPos();
    int yPos();
    int getWidth();
    int getHeight();
    boolean isVisible();
}
