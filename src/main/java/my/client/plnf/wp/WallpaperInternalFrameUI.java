/*
 * Internal frame delegate that swaps in the wallpaper title pane as the north pane. Under an
 * opaque frame it paints the theme background before the normal paint.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public final class WallpaperInternalFrameUI extends BasicInternalFrameUI {

    public final static WallpaperHelper helper = new WallpaperHelper();

    WallpaperInternalFrameUI(JInternalFrame b) {
        super(b);
    }

    protected JComponent createNorthPane(final JInternalFrame w) {
        // Assigned to the inherited titlePane field as well as returned, so the base class sees
        // the same pane.
        titlePane = new WallpaperInternalFrameTitlePane(this, w);
        return titlePane;
    }

    public void update(Graphics g, JComponent c) {
        // Non-opaque frames get no background fill at all.
        if (c.isOpaque()) {
            helper.paint(g, c);
        }
        paint(g, c);
    }

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperInternalFrameUI((JInternalFrame) c);
    }
}
