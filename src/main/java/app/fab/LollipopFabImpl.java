package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;

import app.ripple.RippleColors;
import app.shadow.ShadowDelegate;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.e_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.b_2;

import java.util.ArrayList;

/**
 * Elevation handling for API 21 and up. On API 21 itself k() sets elevation and translationZ
 * directly. On later levels l() installs a StateListAnimator that does the same work.
 */
@RequiresApi(21)
public class LollipopFabImpl extends e_2 {
    public LollipopFabImpl(FloatingActionButton floatingActionButton, ShadowDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public float d() {
        // Reads the platform elevation straight from y, so it always matches what is currently
        // drawn.
        return y.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void e(@NonNull Rect rect) {
        // With the flag set, the superclass padding is used as is. Otherwise t() decides between
        // an even inset and none.
        if (((FloatingActionButton.b_2) z).this$0.o) {
            super.e(rect);
        } else if (!t()) {
            // Half the gap between k and y's size, the same on every side. For example, k 56 and
            // size 40 give 8. Integer division drops an odd remainder: 49 and 40 give 4. A size
            // larger than k gives a negative inset.
            int sizeDimension = (k - this.y.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void f(ColorStateList colorStateList, @Nullable PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        Drawable drawable;
        b_2 shapeModel = this.a;
        Preconditions.checkNotNull(shapeModel);
        // Each call builds a new fill and replaces b, d, c and e. A null mode leaves the
        // drawable's default tint mode.
        this.b = new StatefulShapeDrawable(shapeModel);
        this.b.setTintList(colorStateList);
        if (mode != null) {
            this.b.setTintMode(mode);
        }
        this.b.n(this.y.getContext());
        // A border is built only for a positive width. Zero or a negative value leaves d null and
        // uses the fill alone.
        if (i > 0) {
            Context context = this.y.getContext();
            b_2 borderShapeModel = this.a;
            Preconditions.checkNotNull(borderShapeModel);
            BorderDrawable borderDrawable = new BorderDrawable(borderShapeModel);
            int color = ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int color2 = ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int color3 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int color4 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            borderDrawable.topOuterStrokeColor = color;
            borderDrawable.topInnerStrokeColor = color2;
            borderDrawable.endInnerStrokeColor = color3;
            borderDrawable.endOuterStrokeColor = color4;
            float f = (float) i;
            // Stroke and shader are refreshed only when the width changes. The stroke is 1.3333
            // times the width, so 3 gives about 4.
            if (borderDrawable.borderWidth != f) {
                borderDrawable.borderWidth = f;
                borderDrawable.paint.setStrokeWidth(f * 1.3333f);
                borderDrawable.shaderDirty = true;
                borderDrawable.invalidateSelf();
            }
            borderDrawable.setBorderTint(colorStateList);
            this.d = borderDrawable;
            // The LayerDrawable draws d first, so the fill b sits on top of the border.
            Drawable[] drawableArr = {Preconditions.checkNotNull(this.d), Preconditions.checkNotNull(this.b)};
            drawable = new LayerDrawable(drawableArr);
        } else {
            this.d = null;
            drawable = this.b;
        }
        this.c = new RippleDrawable(RippleColors.toRippleColor(colorStateList2), drawable, null);
        // c and e end up pointing to the same ripple.
        this.e = this.c;
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void i() {
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void j() {
        v();
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void k(int[] iArr) {
        // API 21 has no state list animator here, so elevation and translation are set directly
        if (Build.VERSION.SDK_INT == 21) {
            // When disabled, elevation and translationZ are both cleared. Pressed takes precedence
            // over focused or hovered.
            if (this.y.isEnabled()) {
                this.y.setElevation(h);
                if (this.y.isPressed()) {
                    this.y.setTranslationZ(j);
                } else if (this.y.isFocused() || this.y.isHovered()) {
                    this.y.setTranslationZ(i);
                } else {
                    this.y.setTranslationZ(0.0f);
                }
            } else {
                this.y.setElevation(0.0f);
                this.y.setTranslationZ(0.0f);
            }
        }
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void l(float f, float f2, float f3) {
        // A StateListAnimator uses the first state set that matches. Moving these addState calls
        // therefore changes which state wins: G, then H, I, J, K, L.
        if (Build.VERSION.SDK_INT != 21) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(e_2.G, createElevationAnimator(f, f3));
            stateListAnimator.addState(e_2.H, createElevationAnimator(f, f2));
            stateListAnimator.addState(e_2.I, createElevationAnimator(f, f2));
            stateListAnimator.addState(e_2.J, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.y, "elevation", f).setDuration(0L));
            // Only on API 22 to 24, translationZ is first animated to its current value for 100 ms
            // before dropping to 0. This makes the step 200 ms instead of 100.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                ImageButton button = this.y;
                arrayList.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, button.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.y, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(e_2.F);
            stateListAnimator.addState(e_2.K, animatorSet);
            // State L forces elevation and translationZ to zero.
            stateListAnimator.addState(e_2.L, createElevationAnimator(0.0f, 0.0f));
            this.y.setStateListAnimator(stateListAnimator);
        } else {
            this.y.refreshDrawableState();
        }
        // v() runs only when r() is true.
        if (r()) {
            v();
        }
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void p(@Nullable ColorStateList colorStateList) {
        Drawable drawable = this.c;
        // A ripple gets its color changed. Any other non-null drawable is tinted instead. A null c
        // is ignored.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleColors.toRippleColor(colorStateList));
        } else if (drawable != null) {
            DrawableCompat.setTintList(drawable, RippleColors.toRippleColor(colorStateList));
        }
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public boolean r() {
        // True in exactly the cases where e() does not zero the padding.
        return ((FloatingActionButton.b_2) z).this$0.o || !t();
    }

    @NonNull
    public final Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps in 0 ms while translationZ animates over 100 ms. Both start together and
        // use interpolator F.
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.y, "elevation", new float[]{f}).setDuration(0L);
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(this.y, View.TRANSLATION_Z, new float[]{f2}).setDuration(100L);
        animatorSet.play(duration).with(duration2);
        animatorSet.setInterpolator(e_2.F);
        return animatorSet;
    }

    @Override // com.google.android.material.floatingactionbutton.e_2
    public void u() {
    }

    /** Shape drawable that always reports itself as stateful. */
    public static class StatefulShapeDrawable extends MaterialShapeDrawable {
        public StatefulShapeDrawable(b_2 shapeModel) {
            super(shapeModel);
        }

        @Override // com.google.android.material.shape.MaterialShapeDrawable
        public boolean isStateful() {
            // Views push state only to stateful drawables, so returning true keeps the tint list
            // following state changes.
            return true;
        }
    }
}
