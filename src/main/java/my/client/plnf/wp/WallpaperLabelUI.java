/*
 * Label delegate that, for a label that is displayable and showing, paints the theme background
 * under an opaque label before the label itself; any other label goes through the standard update.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

public final class WallpaperLabelUI extends BasicLabelUI {

    WallpaperLabelUI() {
    }

    public final static WallpaperHelper helper = new WallpaperHelper();

    public void update(Graphics g, JComponent c) {
        // Both checks must pass; a label that is not yet on screen takes the base path.
        if (c.isDisplayable() && c.isShowing()) {
            if (c.isOpaque()) {
                helper.paint(g, c);
            }
            paint(g, c);
        } else {
            super.update(g, c);
        }
    }

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperLabelUI();
    }
}
