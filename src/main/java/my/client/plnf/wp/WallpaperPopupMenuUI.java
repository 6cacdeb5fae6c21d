/*
 * Popup menu delegate whose paint and update both hand all drawing to the helper, so popup menus
 * show the wallpaper with no basic background.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

public final class WallpaperPopupMenuUI extends BasicPopupMenuUI {
  WallpaperPopupMenuUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  public void paint(Graphics g, JComponent c) {
    helper.paint(g, c);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperPopupMenuUI();
  }

  /**
   * Calls the helper directly rather than going through paint; both routes produce the same
   * drawing.
   */
  public void update(Graphics g, JComponent c) {
    helper.paint(g, c);
  }
}
