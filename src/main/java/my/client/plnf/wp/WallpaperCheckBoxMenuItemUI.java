/*
 * Check box menu item delegate whose background comes from the shared helper instead of the given
 * color. The helper's button listener is added on install and removed on uninstall.
 */
package my.client.plnf.wp;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

public final class WallpaperCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

   WallpaperCheckBoxMenuItemUI() {
    }

    public final static WallpaperHelper helper = new WallpaperHelper();

    public void paint(Graphics g, JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        // Like update in the button delegates, this forces rollover on at every paint.
        super.paint(g, c);
    }

    /**
     * bgColor is ignored; the helper paints the item's background.
     */
    protected void paintBackground(final Graphics g, final JMenuItem menuItem, final Color bgColor) {
        helper.dynamicPaint(g, menuItem);
    }

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperCheckBoxMenuItemUI();
    }

    public void installUI(final JComponent c) {
        super.installUI(c);
        // The helper also saves the item's rollover setting here and restores it in
        // uninstallButtonListener.
        helper.installButtonListener(c);
    }

    public void uninstallUI(final JComponent c) {
        super.uninstallUI(c);
        helper.uninstallButtonListener(c);
    }
}
