/*
 * Menu bar delegate that skips the basic menu bar painting and lets a WallpaperHelper draw the
 * bar. Its install and uninstall add nothing to the basic behaviour.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuBarUI;

public final class WallpaperMenuBarUI extends BasicMenuBarUI {
  WallpaperMenuBarUI() {
    super();
  }

  /**
   * A single helper per UI class, held in a static field, shared by every menu bar using this
   * delegate.
   */
  public static final WallpaperHelper helper = new WallpaperHelper();

  public void paint(Graphics g, JComponent c) {
    helper.paint(g, c);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperMenuBarUI();
  }

  /**
   * Goes straight to paint without the default background fill, so only the helper draws the bar.
   */
  public void update(Graphics g, JComponent c) {
    paint(g, c);
  }

  public void installUI(JComponent c) {
    super.installUI(c);
  }

  public void uninstallUI(JComponent c) {
    super.uninstallUI(c);
  }
}
