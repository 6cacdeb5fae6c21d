/*
 * Panel delegate that draws a wallpaper behind opaque panels and then runs the usual panel
 * painting.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public final class WallpaperPanelUI extends BasicPanelUI {
  WallpaperPanelUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  /**
   * Replaces the default background fill. Opaque panels get the helper's wallpaper, transparent
   * panels get none, and paint follows in both cases.
   */
  public void update(Graphics g, JComponent c) {
    if (c.isOpaque()) {
      helper.paint(g, c);
    }

    this.paint(g, c);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperPanelUI();
  }
}
