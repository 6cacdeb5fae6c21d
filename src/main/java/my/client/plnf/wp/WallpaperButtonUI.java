/*
 * Button delegate that draws each button's background through one helper shared by all instances,
 * passing the button and theme to WallpaperTool, and then paints the standard button on top.
 * Rollover is switched on while the delegate is installed, and the button's earlier setting is put
 * back on removal.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public final class WallpaperButtonUI extends BasicButtonUI {

    WallpaperButtonUI() {
    }

    public final static WallpaperHelper helper = new WallpaperHelper();
    /**
     * Rollover setting the button had before installUI, restored by uninstallUI.
     */
    private boolean rolloverBackup;

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperButtonUI();
    }

    /**
     * Rollover is turned on again at every update, so a setting changed after install is
     * overridden at the next repaint.
     */
    public void update(Graphics g, JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
        // The background goes first so that paint draws text and icon over it; super.update is not
        // called, so its plain opaque fill never runs.
        helper.dynamicPaint(g, c);
        this.paint(g, c);
    }

    public void paint(Graphics g, JComponent c) {
        super.paint(g, c);
    }

    public void installUI(final JComponent c) {
        super.installUI(c);
        final AbstractButton b = (AbstractButton) c;
        rolloverBackup = b.isRolloverEnabled();
        b.setRolloverEnabled(true);
    }

    public void uninstallUI(final JComponent c) {
        final AbstractButton b = (AbstractButton) c;
        b.setRolloverEnabled(rolloverBackup);
        super.uninstallUI(c);
    }
}
