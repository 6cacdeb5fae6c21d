/*
 * Static helpers that tile a wallpaper image or texture across components so the pattern lines up
 * throughout a window. Each component's offset from its root container is computed from screen
 * positions, and tiles are drawn at multiples of the image size shifted back by that offset. A
 * VersionAdapter, chosen by reflection when the class loads according to the Java specification
 * version, answers rollover questions. paintBackGroundWithFocusAndPress uses button state to pick
 * one of a theme's three textures.
 */
package my.client.plnf.wp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.JViewport;

class WallpaperTool {
  /**
   * Rollover detection sits behind this interface; implementations are loaded by class name, so
   * only the adapter chosen for the running runtime has to be loadable.
   */
  public interface VersionAdapter {
    boolean isRollover(AbstractButton button) throws HeadlessException;

    boolean isRollover(WallpaperScrollBarUI barUI, JComponent c);
  }

  /**
   * Assigned once by the static initializer; if loading throws, the exception is only printed and
   * the field stays null.
   */
  static VersionAdapter versionAdapter;

  static {
    try {
      // The property defaults to "1.0" when it is absent, and that value selects the 1.4 adapter.
      String specVersion = System.getProperty("java.specification.version",
              "1.0");
      // Example: "1.8" against "1.5" gives 1 = 1, then 8 > 5, so it is true and the 1.5 adapter
      // loads. "1.4" gives 4 < 5, so it is false and the 1.4 adapter loads.
      if (isCompatible(specVersion, "1.5")) {
        versionAdapter = getVersionAdapter("my.client.plnf.wp.JREVersion1Dot5Adapter");
      }
      else {
        versionAdapter = getVersionAdapter("my.client.plnf.wp.JREVersion1Dot4Adapter");
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Compares dot-separated numeric parts from left to right: the first larger part returns true
   * and the first smaller returns false. If vmVersion runs out of parts first, the result is true
   * ("1.5" against "1.5"). If softwareVersion runs out first, the result is false ("1.5.0" against
   * "1.5"). A non-numeric part throws NumberFormatException, which the static initializer catches.
   */
  private final static boolean isCompatible(String vmVersion,
          String softwareVersion) {
    StringTokenizer vmToken = new StringTokenizer(vmVersion, ".");
    StringTokenizer softwareToken = new StringTokenizer(softwareVersion, ".");

    int vm;
    int software;
    while (vmToken.hasMoreTokens()) {
      if (softwareToken.hasMoreTokens()) {
        vm = Integer.parseInt(vmToken.nextToken());
        software = Integer.parseInt(softwareToken.nextToken());
        if (vm > software) {
          return true;
        }
        else if (vm < software) {
          return false;
        }
      }
      else {
        return false;
      }
    }
    return true;
  }

  private final static VersionAdapter getVersionAdapter(String className)
          throws SecurityException, NoSuchMethodException,
          ClassNotFoundException, IllegalArgumentException,
          InstantiationException, IllegalAccessException,
          InvocationTargetException {
    // Loads the class and calls its declared no-argument constructor. The cast fails with
    // ClassCastException if the class does not implement VersionAdapter; the static initializer
    // catches that too.
    Class aClass = Class.forName(className);
    Constructor constructor = aClass.getDeclaredConstructor(new Class[0]);
    return (VersionAdapter) constructor.newInstance(new Object[0]);
  }

  /**
   * Precedence: selected, focused or pressed state gets the select texture; otherwise an enabled,
   * rolled-over button gets the rollover texture; anything else gets the normal texture.
   */
  static final void paintBackGroundWithFocusAndPress(Graphics g,
          AbstractButton b, WallpaperThemeImpl theme) {
    if (isSelected(b)) {
      WallpaperTool.paintBackGround(g, b, theme.getSelectBufferedImage());
    }
    else if (b.isEnabled() && versionAdapter.isRollover(b)) {
      // clear the armed state while the button is only rolled over
      b.getModel().setArmed(false);
      WallpaperTool.paintBackGround(g, b, theme.getRolloverBufferedImage());
    }
    else {
      WallpaperTool.paintBackGround(g, b, theme.getBufferedImage());
    }
  }

  /**
   * Disabled buttons are never selected. Plain toggle buttons count when toggled on; check boxes,
   * radio buttons and all other buttons count when focus painting is on and they hold focus. After
   * that, non-menu buttons count when pressed and menus count when selected. Example: a focused
   * JButton with focus painting returns true, while a ticked JCheckBox without focus or press
   * returns false.
   */
  private static boolean isSelected(AbstractButton b) {
    if (b.isEnabled()) {
      if (b instanceof JToggleButton && !(b instanceof JCheckBox)
              && !(b instanceof JRadioButton)) {
        if (b.getModel().isSelected()) {
          return true;
        }
      }
      else if (b.isFocusPainted() && b.hasFocus()) {
        return true;
      }

      if (!(b instanceof JMenu)) {
        if (b.getModel().isPressed()) {
          return true;
        }
      }
      else if (b.getModel().isSelected()) {
        return true;
      }
    }
    return false;
  }

  private static final void paintBackGround(Graphics g, Component c,
          TexturePaint texture) {
    Graphics2D g2d = (Graphics2D) g;
    Paint paint = g2d.getPaint();

    g2d.setPaint(texture);

    // The root search starts at the parent, so c must have a non-null parent.
    Container root = getRoot(c.getParent());
    Point rootLocation = null;
    if (root.isDisplayable() && root.isShowing()) {
      rootLocation = root.getLocationOnScreen();
    }
    else {
      return;
    }

    Point componentLocation = null;
    if (c.isDisplayable() && c.isShowing()) {
      componentLocation = c.getLocationOnScreen();
    }
    else {
      return;
    }
    // Component position expressed in the root's coordinate space, which is where the tile grid is
    // anchored.
    int compx = componentLocation.x - rootLocation.x;
    int compy = componentLocation.y - rootLocation.y;

    // The texture's anchor rectangle sets the tile size; its offset is not used.
    Rectangle2D image = texture.getAnchorRect();
    int imageWidth = (int) image.getWidth();
    int imageHeight = (int) image.getHeight();

    int bottom = compy + c.getHeight();
    int right = compx + c.getWidth();
    // Tile indices cover the component from its left and top edges through its right and bottom
    // edges; the end indices are exclusive but padded by one.
    int startX = compx / imageWidth;
    int endX = (right / imageWidth + 1);
    int startY = compy / imageHeight;
    int endY = (bottom / imageHeight + 1);
    for (int x = startX; x < endX; ++x) {
      for (int y = startY; y < endY; ++y) {
        g2d.fillRect(x * imageWidth - compx, y * imageHeight - compy, imageWidth,
                imageHeight);
      }
    }
    g2d.setPaint(paint);
  }

  final static void paintBackGround(Graphics g, Component c, Image image) {
    Graphics2D g2d = (Graphics2D) g;
    Point componentLocation = null;
    if (c.isDisplayable() && c.isShowing()) {
      componentLocation = c.getLocationOnScreen();
    }
    else {
      return;
    }
    // Unlike the texture variant, a component that is itself a Container becomes the starting
    // point of the root search.
    Container root = getRoot(c instanceof Container ? (Container) c : c
            .getParent());
    Point rootLocation = null;
    if (root.isDisplayable() && root.isShowing()) {
      rootLocation = root.getLocationOnScreen();
    }
    else {
      return;
    }
    int compx = componentLocation.x - rootLocation.x;
    int compy = componentLocation.y - rootLocation.y;
    int compWidth = c.getWidth();
    int compHeight = c.getHeight();
    paint(image, g2d, compx, compy, compWidth, compHeight);
  }

  /**
   * Draws whole tiles relative to the component's origin. Example: compx = 130, compWidth = 50,
   * image width 64 gives startX = 2 and endX = 180 / 64 + 1 = 3, so one column is drawn at 128 -
   * 130 = -2, covering 0 to 50. Sizes are read with a null observer; AWT reports -1 for an image
   * whose size is not yet known.
   */
  static void paint(Image image, Graphics2D g2d, int compx, int compy,
          int compWidth, int compHeight) {
    int imageWidth = image.getWidth(null);
    int imageHeight = image.getHeight(null);

    int bottom = compy + compHeight;
    int right = compx + compWidth;
    int startX = compx / imageWidth;
    int endX = (right / imageWidth + 1);
    int startY = compy / imageHeight;
    int endY = (bottom / imageHeight + 1);
    for (int x = startX; x < endX; ++x) {
      for (int y = startY; y < endY; ++y) {
        g2d.drawImage(image, x * imageWidth - compx, y * imageHeight - compy,
                null);
      }
    }
  }

  /**
   * The clip is limited to the given rectangle, and the same x and y serve as the tiling offset;
   * the previous clip is put back afterwards.
   */
  static void paintWithClip(Image image, Graphics2D g2d, int x, int y,
          int width, int height) {
    Shape clip = g2d.getClip();
    g2d.setClip(x, y, width, height);
    paint(image, g2d, x, y, width, height);
    g2d.setClip(clip);
  }

  /**
   * Walks up the parent chain and returns the topmost container, stopping at a
   * JInternalFrame or at a container whose parent is a JViewport.
   */
  final static Container getRoot(Container c) {
    // Stopping at a viewport's view keeps the offset relative to the scrolled content, so the
    // pattern moves with it. Stopping at an internal frame anchors the tiles to that frame.
    if (c.getParent() != null && !(c instanceof JInternalFrame)
            && !(c.getParent() instanceof JViewport)) {
      return getRoot(c.getParent());
    }
    return c;
  }

  /**
   * Forwards to the adapter chosen at class load.
   */
  static boolean isRollover(WallpaperScrollBarUI barUI, JComponent c) {
    return versionAdapter.isRollover(barUI, c);
  }
}
