/*
 * A callback that receives a scale factor and the focus point of a transform.
 */
package app.zoom

interface ScaleListener {
    fun onTransform(scaleFactor: Float, focusX: Float, focusY: Float)
}
