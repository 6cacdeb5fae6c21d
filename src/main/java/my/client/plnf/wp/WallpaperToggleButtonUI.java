/*
 * Toggle button delegate that keeps the button non-opaque and rollover-enabled while installed.
 * update draws the helper's dynamic wallpaper and then the basic toggle painting. Both the
 * original opacity and the original rollover flag are saved at install and restored at uninstall.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public final class WallpaperToggleButtonUI extends BasicToggleButtonUI {
  WallpaperToggleButtonUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();
  private boolean rolloverBackup;
  /**
   * Original opacity captured at install. The button stays non-opaque while installed, so the
   * basic painting fills no colour over the wallpaper.
   */
  private boolean opaque;

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperToggleButtonUI();
  }

  /**
   * Replaces the default update. Rollover is re-enabled on every call, then the wallpaper is
   * drawn, then the basic paint runs on top.
   */
  public void update(Graphics g, JComponent c) {
    ((AbstractButton) c).setRolloverEnabled(true);
    helper.dynamicPaint(g, c);
    this.paint(g, c);
  }

  public void paint(Graphics g, JComponent c) {
    super.paint(g, c);
  }

  public void installUI(JComponent c) {
    super.installUI(c);

    AbstractButton b = (AbstractButton) c;
    rolloverBackup = b.isRolloverEnabled();

    opaque = c.isOpaque();
    c.setOpaque(false);
    b.setRolloverEnabled(true);
  }

  public void uninstallUI(JComponent c) {
    AbstractButton b = (AbstractButton) c;
    // State is restored before the basic uninstall, the reverse of the install order.
    b.setRolloverEnabled(rolloverBackup);

    c.setOpaque(opaque);

    super.uninstallUI(c);
  }
}
