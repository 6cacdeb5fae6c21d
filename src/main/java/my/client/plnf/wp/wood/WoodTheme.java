/*
 * Defines a wood-grain wallpaper theme. Three fixed colors and one image file name go to the
 * wallpaper base theme, and a second image is then given for the selected state.
 */
package my.client.plnf.wp.wood;

import javax.swing.plaf.ColorUIResource;

import my.client.plnf.wp.WallpaperTheme;

/**
 * 木目の壁紙調のテーマ
 */
public class WoodTheme extends WallpaperTheme {
    /**
     * 通常の色
     */
    private static final ColorUIResource NORMAL_COLOR =
        new ColorUIResource(178, 111, 0);

    /**
     * 影の色
     */
    private static final ColorUIResource SHADOW_COLOR =
        new ColorUIResource(200, 151, 87);

    /**
     * 暗い色
     */
    private static final ColorUIResource DARK_COLOR =
        new ColorUIResource(224, 190, 129);

    /**
     * 壁紙に使用される画像
     */
    private static final String IMAGE_FILE = "hout.gif";

    /**
     * 壁紙に使用される画像(選択時)
     */
    private static final String SELECT_IMAGE_FILE = "hout-active.gif";

    /**
     * コンストラクタ
     */
    public WoodTheme() {
        super(IMAGE_FILE, NORMAL_COLOR, SHADOW_COLOR, DARK_COLOR);
        // The selected-state image is set after construction, not passed to the base constructor.
        setSelectImage(SELECT_IMAGE_FILE);
        setDefaultFontAsBold(false);
    }
}
