/*
 * Menu delegate that draws no background during paint; instead update lays down the helper's
 * wallpaper for opaque menus before the basic painting runs. A helper button listener is attached
 * before the basic install and removed before the basic uninstall.
 */
package my.client.plnf.wp;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public final class WallpaperMenuUI extends BasicMenuUI {
  WallpaperMenuUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  public void paint(Graphics g, JComponent c) {
    super.paint(g, c);
  }

  /**
   * Left empty so the basic menu painting does not cover the wallpaper that update has already
   * drawn.
   */
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
  }

  public void installUI(JComponent c) {
    helper.installButtonListener(c);

    super.installUI(c);
  }

  public void uninstallUI(JComponent c) {
    helper.uninstallButtonListener(c);

    super.uninstallUI(c);
  }

  /**
   * Transparent menus get no wallpaper here, so whatever lies behind them shows through.
   */
  public void update(Graphics g, JComponent c) {
    if (c.isOpaque()) {
      helper.dynamicPaint(g, c);
    }
    // Runs after the wallpaper, so the default painting puts text and icons on top of it.
    super.update(g, c);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperMenuUI();
  }
}
