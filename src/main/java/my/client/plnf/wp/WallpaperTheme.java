/*
 * Public theme object that forwards every setting to a package-private WallpaperThemeImpl built in
 * the constructor from an image file and three colours. getWallpaperTheme hands that
 * implementation only to code within the package.
 */
package my.client.plnf.wp;

import javax.swing.plaf.ColorUIResource;

public class WallpaperTheme {
  private WallpaperThemeImpl wallpaperTheme;

  public WallpaperTheme(String imageFile, ColorUIResource defaultColor,
          ColorUIResource shadowColor, ColorUIResource darkColor) {
    wallpaperTheme = new WallpaperThemeImpl(imageFile, defaultColor,
            shadowColor, darkColor);
    // This is registered on the implementation right after it is built, before any setter can be
    // called.
    wallpaperTheme.setBasisObjectForResourceLoad(this);
  }

  public void setDefaultImage(String image) {
    wallpaperTheme.setDefaultImage(image);
  }

  public void setRolloverImage(String rolloverImage) {
    wallpaperTheme.setRolloverImage(rolloverImage);
  }

  public void setSelectImage(String selectImage) {
    wallpaperTheme.setSelectImage(selectImage);
  }

  public void setDefaultFontAsBold(boolean isBold) {
    wallpaperTheme.setDefaultFontAsBold(isBold);
  }

  WallpaperThemeImpl getWallpaperTheme() {
    return wallpaperTheme;
  }
}
