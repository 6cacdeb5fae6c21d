/*
 * Scroll pane delegate that makes the pane non-opaque when created and has the helper paint the
 * wallpaper before the Metal update runs.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

public final class WallpaperScrollPaneUI extends MetalScrollPaneUI {
  WallpaperScrollPaneUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  public void update(Graphics g, JComponent c) {
    helper.paint(g, c);
    super.update(g, c);
  }

  public static ComponentUI createUI(JComponent c) {
    // Opacity is cleared at creation, so the default update fills no background colour over the
    // wallpaper drawn just before it.
    c.setOpaque(false);
    return new WallpaperScrollPaneUI();
  }
}
