/*
 * Checks the Wood look and feel from outside. It must install by class name with its name, ID,
 * description, Wallpaper UI delegates, colours, plain fonts and images. Switching away from it
 * must hand back each button's rollover and opaque settings. Each test installs the look and feel
 * it starts from itself, so neither relies on what the other left behind.
 */
package my.client.plnf.wp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import org.junit.jupiter.api.Test;

class WoodLookAndFeelTest {
  private static final String WOOD = "my.client.plnf.wp.wood.WoodLookAndFeel";

  @Test
  void installsByClassName() throws Exception {
    // Installing by name creates the class reflectively, so this also proves it can be built with
    // no arguments.
    UIManager.setLookAndFeel(WOOD);
    LookAndFeel laf = UIManager.getLookAndFeel();
    assertEquals("wood", laf.getName());
    assertEquals("Wood", laf.getID());
    assertEquals("Wood look and feel", laf.getDescription());

    String[] keys = {"Button", "CheckBoxMenuItem", "CheckBox", "ComboBox", "InternalFrame",
        "Label", "Menu", "MenuBar", "MenuItem", "Panel", "PopupMenu", "RadioButtonMenuItem",
        "RadioButton", "RootPane", "ScrollBar", "ScrollPane", "TabbedPane", "ToggleButton",
        "ToolBar"};
    for (String key : keys) {
      // Each key maps to a delegate named after it, for example Button to WallpaperButtonUI;
      // getUIClass also proves that the class loads.
      String className = "my.client.plnf.wp.Wallpaper" + key + "UI";
      assertEquals(className, UIManager.getString(key + "UI"), key);
      assertEquals(className, UIManager.getDefaults().getUIClass(key + "UI").getName(), key);
    }

    MetalTheme theme = MetalLookAndFeel.getCurrentTheme();
    // Metal takes primary control dark shadow from primary 1, control shadow from secondary 2 and
    // control from secondary 3, so these check the theme's first, second and third colours.
    assertEquals(new Color(178, 111, 0), theme.getPrimaryControlDarkShadow());
    assertEquals(new Color(200, 151, 87), theme.getControlShadow());
    assertEquals(new Color(224, 190, 129), theme.getControl());
    assertFalse(theme.getControlTextFont().isBold());
    assertFalse(UIManager.getFont("Menu.font").isBold());

    WallpaperThemeImpl images = ((WallpaperLookAndFeel) laf).getWallpaperLookAndFeel().getTheme();
    BufferedImage image = images.getBufferedImage();
    // The rollover getter returns the default image object itself when no rollover name is set,
    // which is what this expects of Wood.
    assertSame(image, images.getRolloverBufferedImage());
    assertTrue(brightness(images.getSelectBufferedImage()) > brightness(image));
  }

  /**
   * Sums the three channels of the top-left pixel, giving 0 to 765.
   */
  private static int brightness(BufferedImage image) {
    Color c = new Color(image.getRGB(0, 0));
    return c.getRed() + c.getGreen() + c.getBlue();
  }

  @Test
  void switchingAwayRestoresButtons() throws Exception {
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    final AbstractButton[] buttons = {new JButton(), new JToggleButton(), new JCheckBox(),
        new JRadioButton(), new JCheckBoxMenuItem(), new JCheckBoxMenuItem()};
    final JPanel panel = new JPanel();
    boolean[] rollover = new boolean[buttons.length];
    boolean[] opaque = new boolean[buttons.length];
    for (int i = 0; i < buttons.length; i++) {
      // Menu items share one helper, so the last one keeps a setting of its own.
      buttons[i].setRolloverEnabled(i == buttons.length - 1);
      buttons[i].setOpaque(true);
      // The values are read back after being set, so the arrays hold what Metal actually keeps.
      rollover[i] = buttons[i].isRolloverEnabled();
      opaque[i] = buttons[i].isOpaque();
      panel.add(buttons[i]);
    }

    UIManager.setLookAndFeel(WOOD);
    // Changing the default delegates does not touch existing components until their tree is
    // updated, which is done on the event dispatch thread.
    SwingUtilities.invokeAndWait(() -> SwingUtilities.updateComponentTreeUI(panel));
    // Wood turns rollover on for a plain button and opacity off for a toggle, so these differ from
    // the recorded values before switching back.
    assertTrue(buttons[0].isRolloverEnabled());
    assertFalse(buttons[1].isOpaque());

    UIManager.setLookAndFeel(new MetalLookAndFeel());
    SwingUtilities.invokeAndWait(() -> SwingUtilities.updateComponentTreeUI(panel));
    for (int i = 0; i < buttons.length; i++) {
      assertEquals(rollover[i], buttons[i].isRolloverEnabled(), buttons[i].getClass().getName());
      assertEquals(opaque[i], buttons[i].isOpaque(), buttons[i].getClass().getName());
    }
  }
}
