/*
 * Combo box delegate that paints the theme background behind an opaque combo box and behind its
 * current-value area. It keeps the combo box from createUI because the current-value callback is
 * not handed the component.
 */
package my.client.plnf.wp;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalComboBoxUI;

public final class WallpaperComboBoxUI extends MetalComboBoxUI {

    WallpaperComboBoxUI() {
    }

    public final static WallpaperHelper helper = new WallpaperHelper();
    /**
     * The combo box passed to createUI; the current-value background is painted for this
     * component.
     */
    private JComboBox c;

    public WallpaperComboBoxUI(JComboBox c) {
        this.c = c;
    }

    public static ComponentUI createUI(final JComponent c) {
        return new WallpaperComboBoxUI((JComboBox) c);
    }

    public void update(Graphics g, JComponent c) {
        // A combo box that is not displayable or not showing uses the standard update instead.
        if (c.isDisplayable() && c.isShowing()) {
            if (c.isOpaque()) {
                helper.paint(g, c);
            }
            paint(g, c);
        } else {
            super.update(g, c);
        }
    }

    public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
       	// bounds and hasFocus are unused; the background is drawn for the stored combo box.
       	helper.paint(g, c);
    }

}
