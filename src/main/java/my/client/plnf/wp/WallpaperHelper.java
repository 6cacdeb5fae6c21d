/*
 * Painting and listener helper shared by the wallpaper delegates. It finds the theme lazily
 * through the look and feel that UIManager currently has set, and hands that theme to
 * WallpaperTool for plain or button-state painting. It also adds one lazily built button listener
 * to a component and keeps the button's rollover setting in a client property until uninstall.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicButtonListener;

class WallpaperHelper {

    /**
     * Looked up on first use and then cached for the life of this helper.
     */
    private WallpaperThemeImpl theme;
    private BasicButtonListener buttonListener;
    /** Client property under which each button keeps its own rollover setting while installed. */
    private static final String ROLLOVER_BACKUP = "WallpaperHelper.rolloverBackup";

    public WallpaperThemeImpl getTheme() {
        if (theme == null) {
            // Requires the current look and feel to be a WallpaperLookAndFeel; any other makes
            // this cast throw ClassCastException.
            theme = ((WallpaperLookAndFeel) UIManager.getLookAndFeel()).getWallpaperLookAndFeel().getTheme();
        }
        return theme;
    }

    public void paint(Graphics g, JComponent c) {
        // Plain background from the theme's buffered image, with no button state involved.
        WallpaperTool.paintBackGround(g, c, getTheme().getBufferedImage());
    }

    public void dynamicPaint(Graphics g, JComponent c) {
        // Only for AbstractButton components; the cast fails for anything else.
        WallpaperTool.paintBackGroundWithFocusAndPress(g, (AbstractButton) c, getTheme());
    }


    public BasicButtonListener getButtonListener(JComponent c) {
        if (buttonListener == null) {
            // Built once, bound to the first button passed in; later calls return that same
            // listener whatever component is given.
            buttonListener = new WallpaperHelperButtonListener(this, (AbstractButton) c);
        }
        return buttonListener;
    }

    public void installButtonListener(final JComponent c) {
        final AbstractButton b = (AbstractButton) c;
        // The earlier setting is stored on the button itself, so one helper can keep a separate
        // value for each button.
        b.putClientProperty(ROLLOVER_BACKUP, Boolean.valueOf(b.isRolloverEnabled()));
        b.setRolloverEnabled(true);

        final BasicButtonListener buttonListener = getButtonListener(c);

        c.addMouseListener(buttonListener);
        c.addFocusListener(buttonListener);
        c.addMouseMotionListener(buttonListener);
        c.addPropertyChangeListener(buttonListener);

        b.addChangeListener(buttonListener);


    }

    public void uninstallButtonListener(final JComponent c) {
        final AbstractButton b = (AbstractButton) c;
        // A missing property reads as false, so a button that never went through
        // installButtonListener ends up with rollover off.
        b.setRolloverEnabled(Boolean.TRUE.equals(b.getClientProperty(ROLLOVER_BACKUP)));
        b.putClientProperty(ROLLOVER_BACKUP, null);
        final BasicButtonListener buttonListener = getButtonListener(c);

        c.removeMouseListener(buttonListener);
        c.removeFocusListener(buttonListener);
        c.removeMouseMotionListener(buttonListener);
        c.removePropertyChangeListener(buttonListener);
        b.removeChangeListener(buttonListener);

    }
}
