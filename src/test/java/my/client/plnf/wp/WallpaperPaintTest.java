/*
 * Checks the wallpaper look and feel by painting live components offscreen and comparing single
 * pixels with what the images predict. One shared frame, holding one of each tested component, is
 * built once on the event dispatch thread and disposed at the end. The tests change component
 * state and paint through painted. They compare the result with tiled, which gives the default
 * tile's pixel at the same point tiled from a chosen origin, or with the flat SELECT and ROLLOVER
 * colours. A Robot drives the real mouse for rollover and press states, so the tests need a
 * display.
 */
package my.client.plnf.wp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Installs a custom theme whose default tile gives every pixel its own colour, so a painted pixel
 * tells both which image was used and where its tiling started.
 */
class WallpaperPaintTest {
  static class TestTheme extends WallpaperTheme {
    TestTheme() {
      super("tile.png", new ColorUIResource(10, 20, 30), new ColorUIResource(40, 50, 60),
              new ColorUIResource(70, 80, 90));
      setSelectImage("select.png");
      setRolloverImage("rollover.png");
      setDefaultFontAsBold(true);
    }
  }

  /**
   * These are the colours the tests expect wherever the select and rollover images are painted;
   * they are compared after the alpha byte is masked off.
   */
  private static final int SELECT = 0x0000FF;
  private static final int ROLLOVER = 0x00FF00;

  private static BufferedImage tile;
  private static Robot robot;
  private static JFrame frame;
  private static JMenuBar menuBar;
  private static JMenu menu;
  private static JToolBar toolBar;
  private static JButton button;
  private static JToggleButton toggle;
  private static JLabel label;
  private static JComboBox combo;
  private static JTabbedPane tabs;
  private static JScrollPane scrollPane;
  private static JScrollBar scrollBar;
  private static JPopupMenu popup;
  private static JInternalFrame first;
  private static JInternalFrame second;

  @BeforeAll
  static void showFrame() throws Exception {
    UIManager.setLookAndFeel(new WallpaperLookAndFeel(new TestTheme()));
    tile = ImageIO.read(WallpaperPaintTest.class.getResource("tile.png"));
    robot = new Robot();
    // Each Robot action waits until the event queue is idle, so a paint check sees the effect of
    // the move or press before it.
    robot.setAutoWaitForIdle(true);
    onEdt(() -> {
      frame = new JFrame();
      menuBar = new JMenuBar();
      menu = new JMenu("Menu");
      menu.add(new JMenuItem("Item"));
      menuBar.add(menu);
      frame.setJMenuBar(menuBar);
      toolBar = new JToolBar();
      toolBar.add(new JButton("Tool"));
      frame.add(toolBar, BorderLayout.NORTH);

      JPanel panel = new JPanel(new FlowLayout());
      // The buttons and the label carry no text, so their centre pixel shows only background.
      button = new JButton();
      button.setPreferredSize(new Dimension(40, 30));
      toggle = new JToggleButton();
      toggle.setPreferredSize(new Dimension(40, 30));
      label = new JLabel();
      label.setOpaque(true);
      label.setPreferredSize(new Dimension(30, 20));
      combo = new JComboBox(new String[] {"One"});
      tabs = new JTabbedPane();
      // Titles of blank spaces give the tabs width without drawing any text over their middles.
      tabs.addTab("      ", new JPanel());
      tabs.addTab("      ", new JPanel());
      scrollPane = new JScrollPane(new JPanel());
      scrollPane.setPreferredSize(new Dimension(60, 60));
      scrollBar = new JScrollBar(JScrollBar.VERTICAL, 0, 50, 0, 100);
      scrollBar.setPreferredSize(new Dimension(20, 200));
      panel.add(button);
      panel.add(toggle);
      panel.add(label);
      panel.add(combo);
      panel.add(tabs);
      panel.add(scrollPane);
      panel.add(scrollBar);
      frame.add(panel, BorderLayout.CENTER);

      JDesktopPane desktop = new JDesktopPane();
      desktop.setPreferredSize(new Dimension(500, 160));
      first = new JInternalFrame();
      first.setBounds(10, 10, 200, 100);
      second = new JInternalFrame();
      second.setBounds(250, 30, 200, 100);
      for (JInternalFrame internal : new JInternalFrame[] {first, second}) {
        internal.setVisible(true);
        desktop.add(internal);
      }
      frame.add(desktop, BorderLayout.SOUTH);

      popup = new JPopupMenu();
      popup.add(new JMenuItem("Popup"));
      // On screen the frame spans (50, 50) to (750, 550), well clear of the point that
      // moveMouseAway uses.
      frame.setBounds(50, 50, 700, 500);
      frame.setVisible(true);
      return null;
    });
    // The frame must be showing before the popup opens, because showing a popup needs its
    // invoker's place on screen.
    robot.waitForIdle();
    onEdt(() -> {
      popup.show(frame.getContentPane(), 300, 100);
      return null;
    });
    // The pointer starts outside every component, so no rollover state colours the first checks.
    moveMouseAway();
  }

  @AfterAll
  static void closeFrame() throws Exception {
    onEdt(() -> {
      frame.dispose();
      return null;
    });
  }

  @Test
  void customThemeIsInstalled() throws Exception {
    MetalTheme theme = MetalLookAndFeel.getCurrentTheme();
    assertEquals(new Color(10, 20, 30), theme.getControlDarkShadow());
    assertEquals(new Color(40, 50, 60), theme.getPrimaryControlShadow());
    assertEquals(new Color(70, 80, 90), theme.getControl());
    assertTrue(UIManager.getFont("Button.font").isBold());
    assertTrue(theme.getMenuTextFont().isBold());
  }

  @Test
  void containersShowOneContinuousWallpaper() throws Exception {
    JComponent[] containers = {(JComponent) frame.getContentPane(), menuBar, popup, toolBar,
        scrollPane, label, combo};
    ComponentUI[] uis = {((JPanel) frame.getContentPane()).getUI(), menuBar.getUI(),
        popup.getUI(), toolBar.getUI(), scrollPane.getUI(), label.getUI(), combo.getUI()};
    for (int i = 0; i < containers.length; i++) {
      JComponent c = containers[i];
      // Each container's expected tiling starts at the origin of its window, so the wallpaper runs
      // on without a seam across component borders.
      Window root = SwingUtilities.getWindowAncestor(c);
      // The test point sits two pixels in from the right edge and halfway down, away from text
      // that these components draw from the left.
      int x = c.getWidth() - 2;
      int y = c.getHeight() / 2;
      assertEquals(tiled(c, root, x, y), painted(c, uis[i], x, y), c.getClass().getName());
    }
    // An internal frame starts its own tiling.
    assertEquals(tiled(first, first, 30, 40), painted(first, first.getUI(), 30, 40));

    // The first tab added is the selected one, so tab 1 is unselected and its middle should show
    // plain wallpaper tiled from the frame.
    Rectangle tab = tabs.getUI().getTabBounds(tabs, 1);
    int x = tab.x + tab.width / 2;
    int y = tab.y + tab.height / 2;
    assertEquals(tiled(tabs, frame, x, y), painted(tabs, tabs.getUI(), x, y));
  }

  @Test
  void buttonsAndMenuItemsFollowTheirState() throws Exception {
    int x = button.getWidth() / 2;
    int y = button.getHeight() / 2;
    assertEquals(tiled(button, frame, x, y), painted(button, button.getUI(), x, y));

    // Armed and pressed together are the model state of a mouse press held over the button.
    button.getModel().setArmed(true);
    button.getModel().setPressed(true);
    assertEquals(SELECT, painted(button, button.getUI(), x, y));
    button.getModel().setPressed(false);
    button.getModel().setArmed(false);

    // Keyboard focus, like a press, should bring up the select image.
    onEdt(() -> button.requestFocusInWindow());
    robot.waitForIdle();
    assertTrue(button.hasFocus());
    assertEquals(SELECT, painted(button, button.getUI(), x, y));

    toggle.setSelected(true);
    assertEquals(SELECT, painted(toggle, toggle.getUI(), x, y));
    toggle.setSelected(false);

    // Moving the real pointer over the toggle sets its rollover state through the button's mouse
    // listener.
    Point onToggle = toggle.getLocationOnScreen();
    robot.mouseMove(onToggle.x + x, onToggle.y + y);
    robot.waitForIdle();
    assertEquals(ROLLOVER, painted(toggle, toggle.getUI(), x, y));
    moveMouseAway();

    JMenuItem item = (JMenuItem) popup.getComponent(0);
    // The point is kept near the right edge of the item, away from its text at the left.
    int itemX = item.getWidth() - 3;
    int itemY = item.getHeight() / 2;
    assertEquals(tiled(item, frame, itemX, itemY), painted(item, item.getUI(), itemX, itemY));
    item.getModel().setArmed(true);
    item.getModel().setPressed(true);
    assertEquals(SELECT, painted(item, item.getUI(), itemX, itemY));
    item.getModel().setPressed(false);
    item.getModel().setArmed(false);

    assertEquals(tiled(menu, frame, 2, 2), painted(menu, menu.getUI(), 2, 2));
    menu.setSelected(true);
    assertEquals(SELECT, painted(menu, menu.getUI(), 2, 2));
    menu.setSelected(false);
  }

  @Test
  void activeInternalFrameTitleShowsSelectImage() throws Exception {
    first.setSelected(true);
    // The north pane is the title bar; it is painted through the component itself, so no delegate
    // is passed to painted.
    JComponent active = ((BasicInternalFrameUI) first.getUI()).getNorthPane();
    JComponent inactive = ((BasicInternalFrameUI) second.getUI()).getNorthPane();
    // Both frames are 200 wide, so the same point lies inside either title bar.
    int x = active.getWidth() / 2;
    int y = active.getHeight() / 2;
    assertEquals(SELECT, painted(active, null, x, y));
    assertEquals(tiled(inactive, second, x, y), painted(inactive, null, x, y));
  }

  @Test
  void scrollBarThumbFollowsTheMouse() throws Exception {
    // The thumb covers the upper half of the track.
    int x = scrollBar.getWidth() / 2;
    // With the preferred height of 200, y is 50.
    int y = scrollBar.getHeight() / 4;
    assertEquals(tiled(scrollBar, frame, x, y), painted(scrollBar, scrollBar.getUI(), x, y));

    Point onThumb = scrollBar.getLocationOnScreen();
    robot.mouseMove(onThumb.x + x, onThumb.y + y);
    robot.waitForIdle();
    assertEquals(ROLLOVER, painted(scrollBar, scrollBar.getUI(), x, y));
    // Pressing on the thumb starts a drag, which should show the select image; the finally block
    // releases the button and moves away, so later tests do not start mid-drag.
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    try {
      assertEquals(SELECT, painted(scrollBar, scrollBar.getUI(), x, y));
    } finally {
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      moveMouseAway();
    }

    // The outline lies inside the thumb on all four sides.
    int shadow = UIManager.getColor("ScrollBar.thumbShadow").getRGB() & 0xFFFFFF;
    assertEquals(shadow, (int) onEdt(() -> {
      BufferedImage image = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      ((WallpaperScrollBarUI) scrollBar.getUI()).paintThumb(g, scrollBar,
              new Rectangle(2, 2, 10, 20));
      g.dispose();
      // The rectangle's last column is 2 + 10 - 1 = 11 and its last row is 2 + 20 - 1 = 21, so
      // finding the shadow colour there shows that the outline reaches the thumb's corner and goes
      // no further.
      return image.getRGB(11, 21) & 0xFFFFFF;
    }));

    scrollBar.setEnabled(false);
    // When disabled, the thumb must no longer show plain wallpaper at that point.
    assertNotEquals(tiled(scrollBar, frame, x, y), painted(scrollBar, scrollBar.getUI(), x, y));
    scrollBar.setEnabled(true);
  }

  private static void moveMouseAway() {
    // The point (1200, 1000) lies outside the frame's screen bounds, which end at (750, 550).
    robot.mouseMove(1200, 1000);
    robot.waitForIdle();
  }

  /**
   * Runs the task on the event dispatch thread and waits for it. The FutureTask catches any
   * exception, and get rethrows it wrapped in an ExecutionException, so a failure inside still
   * fails the test.
   */
  private static <T> T onEdt(Callable<T> task) throws Exception {
    FutureTask<T> future = new FutureTask<T>(task);
    SwingUtilities.invokeAndWait(future);
    return future.get();
  }

  /** What the component's UI delegate, or without one the component itself, paints at (x, y). */
  private static int painted(final JComponent c, final ComponentUI ui, final int x, final int y)
          throws Exception {
    return onEdt(() -> {
      BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(),
              BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      // The delegate's update is called rather than paint because update is where a component's
      // background gets filled. The alpha byte is masked off at the end so results compare with
      // plain RGB constants.
      g.setClip(0, 0, c.getWidth(), c.getHeight());
      if (ui == null) {
        c.paint(g);
      } else {
        ui.update(g, c);
      }
      g.dispose();
      return image.getRGB(x, y) & 0xFFFFFF;
    });
  }

  /** The default tile's pixel at (x, y) of c, tiled from the origin of root. */
  private static int tiled(final Component c, final Component root, final int x, final int y)
          throws Exception {
    return onEdt(() -> {
      // For example, point (5, 8) of c, whose origin lies at (120, 70) in root, becomes (125, 78).
      // Each coordinate is then reduced modulo the tile's width and height. c must lie inside
      // root, or a negative offset would give a negative index.
      Point offset = SwingUtilities.convertPoint(c, x, y, root);
      return tile.getRGB(offset.x % tile.getWidth(), offset.y % tile.getHeight()) & 0xFFFFFF;
    });
  }
}
