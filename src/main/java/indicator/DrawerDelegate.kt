/*
 * Forwards draw and measure to a drawer picked by indicatorStyle. Styles 2 and 4 get ShapeDrawer
 * with shape 0 or 1; any other style gets DefaultDrawer. The constructor makes the first pick, and
 * initDrawer can be called again with new options to swap it.
 */
package indicator

import android.graphics.Canvas
import options.IndicatorOptions

class DrawerDelegate(indicatorOptions: IndicatorOptions) : Drawer{

    /**
     * Assigned by init, so it is always set before draw or measure.
     */
    lateinit var mIDrawer: Drawer


    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    override fun measure(measureX: Int, measureY: Int): BaseDrawer.Size {
        return mIDrawer.measure(measureX, measureY)
    }

    /**
     * 根据指示器外观类型来创建不同的绘制通道
     * @param indicatorOptions 指示器配置
     */
    fun initDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer = when (indicatorOptions.indicatorStyle) {
            2 -> ShapeDrawer(
                indicatorOptions,
                0
            )
            4 -> ShapeDrawer(
                indicatorOptions,
                1
            )
            else -> DefaultDrawer(indicatorOptions)
        } // default circle shape
    }

    init {
        initDrawer(indicatorOptions)
    }
}
