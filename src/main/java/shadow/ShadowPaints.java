/*
 * Holds the paints, path and colors used to draw a shadow from one base color. setBaseColor
 * derives three shades of that color with alpha 68, 20 and 0 and gives the strongest one to
 * startPaint. fillPaint is a dithered fill paint, and edgePaint starts as a copy of it.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPaints {

  public static final int[] SHADOW_COLORS_3 = new int[3];
  public static final float[] SHADOW_STOPS_3 = new float[] {0f, .5f, 1f};

  public static final int[] SHADOW_COLORS_4 = new int[4];
  /**
   * The four stops begin with two zeros, so the first two colors share position 0.
   */
  public static final float[] SHADOW_STOPS_4 = new float[] {0f, 0f, .5f, 1f};

  @NonNull public final Paint fillPaint;
  @NonNull public final Paint edgePaint;
  @NonNull public final Paint startPaint;

  public final Path path = new Path();
  public Paint clearPaint;
  public int startColor;
  public int midColor;
  public int endColor;

  public ShadowPaints() {
    startPaint = new Paint();
    clearPaint = new Paint();

    // Must run after startPaint is created because setBaseColor sets its color. With black,
    // startColor becomes black at alpha 68.
    setBaseColor(Color.BLACK);

    clearPaint.setColor(Color.TRANSPARENT);

    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    // Copies fillPaint's dither flag and fill style as set so far.
    edgePaint = new Paint(fillPaint);
  }

  public void setBaseColor(int baseColor) {
    startColor = ColorUtils.setAlphaComponent(baseColor, 68);
    midColor = ColorUtils.setAlphaComponent(baseColor, 20);
    endColor = ColorUtils.setAlphaComponent(baseColor, 0);

    startPaint.setColor(startColor);
  }
}
