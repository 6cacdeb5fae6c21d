/*
 * Tool bar delegate built on the Metal tool bar UI that hands all drawing to the helper and skips
 * the default background fill in update.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolBarUI;

public final class WallpaperToolBarUI extends MetalToolBarUI {
  WallpaperToolBarUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperToolBarUI();
  }

  /**
   * The Metal tool bar painting is bypassed entirely; the helper draws the whole bar.
   */
  public void paint(Graphics g, JComponent c) {
    helper.paint(g, c);
  }

  public void update(Graphics g, JComponent c) {
    this.paint(g, c);
  }
}
