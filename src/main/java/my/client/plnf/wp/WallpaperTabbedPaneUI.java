/*
 * Tabbed pane delegate that paints each tab's background as wallpaper through the helper, clipped
 * to the tab's rectangle with a small inset that depends on which side the tabs sit. The helper
 * always receives the whole pane, not the tab, so the clip alone limits the drawing to one tab.
 */
package my.client.plnf.wp;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

public final class WallpaperTabbedPaneUI extends BasicTabbedPaneUI {
  WallpaperTabbedPaneUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();
  /**
   * Set only by the one-argument constructor that createUI uses; it is the component handed to the
   * helper for every tab.
   */
  JTabbedPane tab;

  /**
   * createUI passes the pane here so the delegate can reach it while painting individual tabs.
   */
  public WallpaperTabbedPaneUI(JComponent c) {
    tab = (JTabbedPane) c;
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperTabbedPaneUI(c);
  }

  protected void paintTabBackground(Graphics g, int tabPlacement,
          int tabIndex, int x, int y, int w, int h, boolean isSelected) {
    Shape clip;
    // The inset depends on placement. Example for TOP with a tab at (10,5) sized 60x20: the clip
    // becomes (11,6,57,19), one pixel in from the left and top, three off the width and one off
    // the height.
    switch (tabPlacement) {
    case LEFT:
      // The clip is saved and restored in every branch, so later tab painting is not confined to
      // this tab.
      clip = g.getClip();
      g.setClip(x + 1, y + 1, w - 1, h - 3);
      helper.paint(g, tab);
      g.setClip(clip);
      break;
    case BOTTOM: {
      clip = g.getClip();
      g.setClip(x + 1, y, w - 3, h - 1);
      helper.paint(g, tab);
      g.setClip(clip);
    }
      break;
    case RIGHT: {
      clip = g.getClip();
      g.setClip(x, y + 1, w - 2, h - 3);
      helper.paint(g, tab);
      g.setClip(clip);
    }
      break;
    // TOP and any unrecognised placement share the same inset.
    case TOP:
    default: {
      clip = g.getClip();
      g.setClip(x + 1, y + 1, w - 3, h - 1);
      helper.paint(g, tab);
      g.setClip(clip);
    }
      break;
    }
  }
}
