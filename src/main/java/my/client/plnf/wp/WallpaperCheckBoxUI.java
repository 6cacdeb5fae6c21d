/*
 * Check box delegate that makes the box non-opaque and forces rollover while installed. Its update
 * paints a helper-drawn background and then the normal check box. Opacity and rollover are both
 * saved on install and restored on uninstall, so the check box gets back its earlier state when
 * the delegate is replaced.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public final class WallpaperCheckBoxUI extends BasicCheckBoxUI {

   WallpaperCheckBoxUI() {
    }

    public final static WallpaperHelper helper = new WallpaperHelper();
    private boolean rolloverBackup;
    /**
     * Opacity the check box had before installUI.
     */
    private boolean opaque;

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperCheckBoxUI();
    }

    public void update(Graphics g, JComponent c) {
        ((AbstractButton) c).setRolloverEnabled(true);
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
        // Read before it is cleared, so that uninstallUI can restore it.
        opaque = c.isOpaque();
        c.setOpaque(false);
        b.setRolloverEnabled(true);
    }

    public void uninstallUI(final JComponent c) {
        final AbstractButton b = (AbstractButton) c;
        b.setRolloverEnabled(rolloverBackup);
        c.setOpaque(opaque);
        super.uninstallUI(c);
    }
}
