/*
 * Radio button delegate where update first draws the helper's dynamic wallpaper and then calls
 * paint. paint runs the basic radio painting with opacity briefly switched off, so the basic code
 * draws no fill over the wallpaper. installUI saves the button's rollover flag and turns rollover
 * on; uninstallUI puts the saved flag back.
 */
package my.client.plnf.wp;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public final class WallpaperRadioButtonUI extends BasicRadioButtonUI {
  WallpaperRadioButtonUI() {
    super();
  }

  public static final WallpaperHelper helper = new WallpaperHelper();
  private boolean rolloverBackup;

  public static ComponentUI createUI(JComponent c) {
    return new WallpaperRadioButtonUI();
  }

  public void update(Graphics g, JComponent c) {
    ((AbstractButton) c).setRolloverEnabled(true);
    helper.dynamicPaint(g, c);
    this.paint(g, c);
  }

  public void paint(Graphics g, JComponent c) {
    boolean opaque = c.isOpaque();
    // Example: an opaque button is set non-opaque, painted by the basic code as if transparent,
    // then set back to true, so callers still see the original value.
    c.setOpaque(false);
    super.paint(g, c);
    c.setOpaque(opaque);
  }

  public void installUI(JComponent c) {
    super.installUI(c);

    AbstractButton b = (AbstractButton) c;
    // rolloverBackup holds the value from before install and is written back at uninstall, so
    // install and uninstall must be paired on the same button.
    rolloverBackup = b.isRolloverEnabled();
    b.setRolloverEnabled(true);
  }

  public void uninstallUI(JComponent c) {
    AbstractButton b = (AbstractButton) c;
    b.setRolloverEnabled(rolloverBackup);

    super.uninstallUI(c);
  }
}
