/*
 * Internal frame title bar that fills its background with the theme's select image while the frame
 * is selected and with its plain image otherwise. It also makes the system menu non-opaque so that
 * this fill shows behind the menu.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

final class WallpaperInternalFrameTitlePane extends BasicInternalFrameTitlePane {

    final WallpaperInternalFrameUI owner;

    WallpaperInternalFrameTitlePane(final WallpaperInternalFrameUI ui, final JInternalFrame frame) {
        super(frame);
        owner = ui;
    }

    protected void paintTitleBackground(Graphics g) {
        if (frame.isSelected()) {
            WallpaperTool.paintBackGround(g, this, WallpaperInternalFrameUI.helper.getTheme().getSelectBufferedImage());
        } else {
            WallpaperTool.paintBackGround(g, this, WallpaperInternalFrameUI.helper.getTheme().getBufferedImage());
        }
    }

    protected JMenu createSystemMenu() {
        final JMenu menu = super.createSystemMenu();
        // Without this the opaque menu would paint over the image behind it.
        menu.setOpaque(false);
        return menu;
    }
}
