/*
 * Contract for indicator painters: measure returns a width and height, and draw paints onto a
 * canvas.
 */
package indicator

import android.graphics.Canvas

/**
 * 测量与绘制的抽象通道
 */
interface Drawer {
    fun draw(canvas: Canvas)

    /**
     * 测量自身，返回指示器的宽高
     */
    fun measure(measureX: Int, measureY: Int): BaseDrawer.Size
}
