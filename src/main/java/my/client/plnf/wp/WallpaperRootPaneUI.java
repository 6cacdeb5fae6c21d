/*
 * Root pane delegate based on the Metal root pane UI, with a paint that draws nothing, so the root
 * pane adds no background of its own.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRootPaneUI;

public final class WallpaperRootPaneUI extends MetalRootPaneUI {
  WallpaperRootPaneUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();

  public void paint(Graphics g, JComponent c) {
  }

  /**
   * Each root pane gets a new delegate; only the static helper is shared.
   */
  public static ComponentUI createUI(JComponent c) {
    return new WallpaperRootPaneUI();
  }
}
