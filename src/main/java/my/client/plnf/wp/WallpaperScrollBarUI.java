/*
 * Scroll bar delegate that fills the thumb with one of three theme images, chosen in this order:
 * dragging, then rollover, then normal. The image is tiled through WallpaperTool, and a shadow
 * outline and highlight lines are drawn over it. The track uses the Metal painting. paintThumb
 * saves the clip, colour and paint of the Graphics and restores them before returning.
 */
package my.client.plnf.wp;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

public final class WallpaperScrollBarUI extends MetalScrollBarUI {
  WallpaperScrollBarUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();
  /**
   * Both colours are read from UIManager defaults when the delegate is created, so changing those
   * keys later does not affect an existing delegate.
   */
  private Color thumbShadow = UIManager.getColor("ScrollBar.thumbShadow");
  private Color thumbHighlight = UIManager.getColor("ScrollBar.thumbHighlight");

  protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
    Graphics2D g2d = (Graphics2D) g;
    // Saved here so the rest of the scroll bar painting receives the Graphics in the state it had
    // before.
    Paint paint = g2d.getPaint();
    Color color = g2d.getColor();
    Rectangle rec = g2d.getClipBounds();
    JScrollBar s = (JScrollBar) c;

    // Narrows the clip to the thumb, so the wallpaper tiled across the whole scroll bar shows only
    // inside thumbBounds.
    g2d.clip(thumbBounds);

    // A disabled bar gets no thumb at all; only the clip has changed by this point, so only the
    // clip is restored.
    if (!s.isEnabled()) {
      g2d.setClip(rec);
      return;
    }
    // isDragging comes from the basic scroll bar UI; dragging wins over rollover. The rollover
    // check goes through the version adapter in WallpaperTool.
    if (isDragging) {
      WallpaperTool.paintBackGround(g2d, c, helper.getTheme()
              .getSelectBufferedImage());
    }
    else if (WallpaperTool.isRollover(this, c)) {
      WallpaperTool.paintBackGround(g2d, c, helper.getTheme()
              .getRolloverBufferedImage());
    }
    else {
      WallpaperTool.paintBackGround(g2d, c, helper.getTheme().getBufferedImage());
    }

    g2d.setColor(thumbShadow);
    // The outline is one pixel smaller on the right and bottom. Example: a 15x40 thumb at (0,10)
    // gives a rectangle from (0,10) with size 14x39, covering x 0 to 14 and y 10 to 49.
    g2d.drawRect(thumbBounds.x, thumbBounds.y, thumbBounds.width - 1,
            thumbBounds.height - 1);

    g2d.setColor(thumbHighlight);
    // A one-pixel highlight row just below the top edge, followed by a one-pixel column just right
    // of the left edge.
    g2d.fillRect(thumbBounds.x, thumbBounds.y + 1, thumbBounds.width, 1);
    g2d.fillRect(thumbBounds.x + 1, thumbBounds.y, 1, thumbBounds.height);

    g2d.setClip(rec);
    g2d.setColor(color);
    g2d.setPaint(paint);
  }

  protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
    super.paintTrack(g, c, trackBounds);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperScrollBarUI();
  }
}
