/*
 * Supplies a Metal theme that maps three colours onto the primary and secondary slots, and lazily
 * loads and caches up to three wallpaper images. Each image getter loads its named resource on the
 * first call and reuses it afterwards. A setter clears the matching cache so that the next call
 * reloads. The select and rollover getters fall back to the default image when no name was set.
 * The basis object must be set before any image getter runs, because names resolve against its
 * class.
 */
package my.client.plnf.wp;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Metal theme holding the wallpaper images. The three colours, darkest first, stand as both the
 * primary and the secondary colours. Images are resources beside the basis object's class, loaded
 * when first asked for; an image that was never set is the default image.
 */
class WallpaperThemeImpl extends DefaultMetalTheme {
  /**
   * Each colour backs one primary and one secondary slot; Metal takes its control colour from
   * secondary 3, so that colour is darkColor.
   */
  private final ColorUIResource defaultColor;
  private final ColorUIResource shadowColor;
  private final ColorUIResource darkColor;

  private Object basisObject;
  private String defaultImage;
  private String selectImage;
  private String rolloverImage;
  /**
   * Null means the image for the current name is not loaded yet.
   */
  private BufferedImage defaultBufferedImage;
  private BufferedImage selectBufferedImage;
  private BufferedImage rolloverBufferedImage;
  private boolean defaultFontBold = true;

  WallpaperThemeImpl(String imageFile, ColorUIResource defaultColor,
          ColorUIResource shadowColor, ColorUIResource darkColor) {
    this.defaultImage = imageFile;
    this.defaultColor = defaultColor;
    this.shadowColor = shadowColor;
    this.darkColor = darkColor;
  }

  void setBasisObjectForResourceLoad(Object basisObject) {
    this.basisObject = basisObject;
  }

  void setDefaultImage(String image) {
    defaultImage = image;
    // Dropping the cached image makes the next getter load the new name instead of returning the
    // old picture.
    defaultBufferedImage = null;
  }

  void setSelectImage(String image) {
    selectImage = image;
    selectBufferedImage = null;
  }

  void setRolloverImage(String image) {
    rolloverImage = image;
    rolloverBufferedImage = null;
  }

  void setDefaultFontAsBold(boolean isBold) {
    defaultFontBold = isBold;
  }

  BufferedImage getBufferedImage() {
    if (defaultBufferedImage == null) {
      defaultBufferedImage = load(defaultImage);
    }
    return defaultBufferedImage;
  }

  BufferedImage getSelectBufferedImage() {
    // Without a name of its own, the default image object itself is returned, so both getters give
    // the same instance.
    if (selectImage == null) {
      return getBufferedImage();
    }
    if (selectBufferedImage == null) {
      selectBufferedImage = load(selectImage);
    }
    return selectBufferedImage;
  }

  BufferedImage getRolloverBufferedImage() {
    if (rolloverImage == null) {
      return getBufferedImage();
    }
    if (rolloverBufferedImage == null) {
      rolloverBufferedImage = load(rolloverImage);
    }
    return rolloverBufferedImage;
  }

  private BufferedImage load(String image) {
    try {
      // A relative name resolves in the package of the basis object's runtime class; a leading
      // slash starts from the classpath root instead.
      return ImageIO.read(basisObject.getClass().getResource(image));
    }
    catch (IOException e) {
      // Read errors become unchecked, so none of the image getters has to declare an exception.
      throw new IllegalStateException("cannot read wallpaper image " + image, e);
    }
  }

  protected ColorUIResource getPrimary1() {
    return defaultColor;
  }

  protected ColorUIResource getPrimary2() {
    return shadowColor;
  }

  protected ColorUIResource getPrimary3() {
    return darkColor;
  }

  protected ColorUIResource getSecondary1() {
    return defaultColor;
  }

  protected ColorUIResource getSecondary2() {
    return shadowColor;
  }

  protected ColorUIResource getSecondary3() {
    return darkColor;
  }

  public FontUIResource getControlTextFont() {
    return withDefaultStyle(super.getControlTextFont());
  }

  public FontUIResource getMenuTextFont() {
    return withDefaultStyle(super.getMenuTextFont());
  }

  private FontUIResource withDefaultStyle(FontUIResource font) {
    // deriveFont keeps family and size but replaces the whole style, so an italic base font comes
    // back plain or bold; the UIResource wrapper lets a later look and feel replace the font.
    return new FontUIResource(font.deriveFont(defaultFontBold ? Font.BOLD : Font.PLAIN));
  }
}
