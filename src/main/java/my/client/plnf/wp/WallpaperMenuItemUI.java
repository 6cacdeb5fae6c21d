/*
 * Menu item delegate that draws each item's background through the helper's dynamic painting
 * instead of a flat colour. It also keeps a helper button listener attached between installUI and
 * uninstallUI.
 */
package my.client.plnf.wp;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

public final class WallpaperMenuItemUI extends BasicMenuItemUI {
  WallpaperMenuItemUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();
  private boolean rolloverBackup;

  public void paint(Graphics g, JComponent c) {
    ((AbstractButton) c).setRolloverEnabled(true);
    super.paint(g, c);
  }

  /**
   * The bgColor argument is ignored; the background always comes from the helper, drawn under the
   * item's text and icons.
   */
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
    helper.dynamicPaint(g, menuItem);
  }

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperMenuItemUI();
  }

  public void installUI(JComponent c) {
    super.installUI(c);
    // The listener is added after the basic install and removed after the basic uninstall, so both
    // calls wrap the same basic state.
    helper.installButtonListener(c);
  }

  public void uninstallUI(JComponent c) {
    super.uninstallUI(c);
    helper.uninstallButtonListener(c);
  }
}
