/*
 * Collects the page indicator's settings in one mutable object that the banner and the drawers
 * share. The banner writes pageSize, currentPosition and slideProgress as pages are built and
 * swiped. The drawers read sizes, gap, colors, style and orientation when they draw. The alias
 * getters read the same fields live, so a value set under the main name is seen under the alias at
 * once.
 */
package options

/**
 * 页面指示器的配置，由 indicator 包中的绘制通道读取
 */
class IndicatorOptions {
    /** 2 and 4 draw rectangles and rounded rectangles, anything else circles (DrawerDelegate). */
    var indicatorStyle = 0

    /** How the checked slider follows a swipe; see DefaultDrawer and IndicatorDrawer. */
    var slideMode = 0

    /** 1 lays the sliders out vertically, anything else horizontally. */
    var orientation = 0

    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var sliderGap = 0f
    var normalSliderColor = 0
    var checkedSliderColor = 0

    /** Number of real pages, set by the banner when its pages are created. */
    var pageSize = 0

    /** Real index of the page the swipe starts from, and how far (0..1) it has gone to the next. */
    var currentPosition = 0
    var slideProgress = 0f

    /** Sliders are half as high as they are wide. */
    fun getSliderHeight(): Float = normalSliderWidth / 2

    // the names IndicatorDrawer reads the same settings under
    val normalWidth get() = normalSliderWidth
    val selectedWidth get() = checkedSliderWidth
    val style get() = indicatorStyle
    val spacing get() = sliderGap
    val normalColor get() = normalSliderColor
    val selectedColor get() = checkedSliderColor
    fun sliderHeight() = getSliderHeight()
}
