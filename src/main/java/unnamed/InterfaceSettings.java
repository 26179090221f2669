package unnamed;

/**
 * One RouletteInterface row: the wheel's look, sound and repeat settings.
 */
public class InterfaceSettings {
    // CenterType: the centre (background) theme
    public int centerType;
    // CenterImg
    public String centerImage;
    // CurserType: the pointer (roulette) theme
    public int cursorType;
    // CurserImg
    public String cursorImage;
    // SpinSound: a raw sound id, 0 for the default
    public int spinSound;
    // Unamed1 read as RepeatTimes
    public int repeatTimes;
    // ThemeColor: the colour-theme index
    public int themeColor;
}
